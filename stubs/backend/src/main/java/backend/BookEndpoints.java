// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Books: the browse list (paged, with search and category, level and topic
 * filters), a topic's books, and a book's preview with its units and pages. Books are read from
 * books.json. An archived book is not listed and its preview answers 422; a book kept for some
 * users shows as locked (is_available false) to the others and its preview answers 422 for them.
 * Every call needs a live bearer token.
 */
public final class BookEndpoints implements Endpoints {
    public static final String DEFAULT_SEED = "/backend/books.json";

    /** Books published this recently are marked new. */
    static final Duration NEW_FOR = Duration.ofDays(30);

    private final Store store;
    private final Map<String, JsonObject> books = new LinkedHashMap<>();

    public BookEndpoints(Store store) {
        this.store = store;
        try (InputStream in = BookEndpoints.class.getResourceAsStream(DEFAULT_SEED)) {
            if (in == null) {
                throw new IllegalStateException("Missing seed resource " + DEFAULT_SEED);
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (JsonElement e : seed.getAsJsonArray("books")) {
                JsonObject book = e.getAsJsonObject();
                books.put(book.get("id").getAsString(), book);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void register(Routes routes) {
        routes.get("mobile/browse-books", this::browse);
        routes.get("mobile/tags/{tag}/landing-books", this::topicBooks);
        routes.get("mobile/book/{id}/preview", this::preview);
    }

    /**
     * GET mobile/browse-books?page&pageSize&search&filters[category][]&filters[level][]&filters[topic][]
     * — the books listed for the caller, newest first, as a page of BrowseBook cards.
     */
    private Reply browse(Call call) {
        User user = call.user();
        String search = call.query("search");
        Set<Integer> categories = ints(call, "filters[category][]");
        Set<Integer> levels = ints(call, "filters[level][]");
        Set<String> topics = lower(call.queryAll("filters[topic][]"));
        return Reply.ok(Paging.page(call, cards(user, search, categories, levels, topics)));
    }

    /**
     * GET mobile/tags/{tag}/landing-books?page&pageSize&filters[category][]&filters[level][] — the
     * listed books carrying the tag.
     */
    private Reply topicBooks(Call call) {
        User user = call.user();
        Set<String> topic = new HashSet<>();
        topic.add(call.pathParam("tag").toLowerCase(Locale.ROOT));
        return Reply.ok(Paging.page(call,
                cards(user, null, ints(call, "filters[category][]"), ints(call, "filters[level][]"), topic)));
    }

    /** GET mobile/book/{id}/preview — the book with its units and pages (BooksDetailsData). */
    private Reply preview(Call call) {
        User user = call.user();
        JsonObject book = books.get(call.pathParam("id"));
        if (book == null) {
            throw ApiException.notFound("Book");
        }
        if (archived(book)) {
            throw ApiException.invalid("This book has been archived.");
        }
        if (!availableTo(book, user)) {
            throw ApiException.invalid("This book is not available to you.");
        }
        JsonObject result = new JsonObject();
        result.add("id", book.get("id"));
        copy(book, result, "name", "description", "contributors", "image_url", "image_thumb_url",
                "category", "subcategory", "book_level", "tags");
        result.add("image", book.get("image_url"));
        result.addProperty("access_right", "view");
        result.addProperty("is_available", true);
        JsonArray structure = new JsonArray();
        for (JsonElement u : book.getAsJsonArray("structure")) {
            JsonObject unit = u.getAsJsonObject();
            JsonObject section = new JsonObject();
            copy(unit, section, "name", "description", "secondaries");
            JsonObject entry = new JsonObject();
            entry.add("id", unit.get("id"));
            entry.add("order", unit.get("order"));
            entry.addProperty("is_available", true);
            entry.add("book_section", section);
            structure.add(entry);
        }
        result.add("structure", structure);
        return Reply.ok(result);
    }

    // ---- helpers ----

    /** The listed books for the user matching the search and filters, newest first. */
    private List<JsonElement> cards(User user, String search, Set<Integer> categories, Set<Integer> levels,
                                    Set<String> topics) {
        List<JsonObject> matching = new ArrayList<>();
        String needle = search == null || search.isBlank() ? null : search.trim().toLowerCase(Locale.ROOT);
        for (JsonObject book : books.values()) {
            if (archived(book)) {
                continue;
            }
            if (needle != null && !(text(book, "name").contains(needle)
                    || text(book, "description").contains(needle) || text(book, "contributors").contains(needle))) {
                continue;
            }
            if (!categories.isEmpty() && !categories.contains(idOf(book, "category"))) {
                continue;
            }
            if (!levels.isEmpty() && !levels.contains(idOf(book, "book_level"))) {
                continue;
            }
            if (!topics.isEmpty() && !hasTopic(book, topics)) {
                continue;
            }
            matching.add(book);
        }
        matching.sort(Comparator.comparing((JsonObject b) -> Store.instantOf(b.get("published").getAsString()))
                .reversed());
        List<JsonElement> cards = new ArrayList<>();
        for (JsonObject book : matching) {
            JsonObject card = new JsonObject();
            card.addProperty("id", book.get("id").getAsString());
            card.add("name", book.get("name"));
            card.addProperty("category_name", book.getAsJsonObject("category").get("name").getAsString());
            JsonObject level = book.getAsJsonObject("book_level");
            JsonObject cardLevel = new JsonObject();
            cardLevel.addProperty("id", level.get("id").getAsString());
            cardLevel.add("name", level.get("name"));
            card.add("book_level", cardLevel);
            card.add("image_url", book.get("image_url"));
            card.addProperty("is_new", Store.instantOf(book.get("published").getAsString())
                    .isAfter(store.now().minus(NEW_FOR)));
            card.addProperty("is_available", availableTo(book, user));
            cards.add(card);
        }
        return cards;
    }

    private static boolean archived(JsonObject book) {
        return book.has("is_archived") && book.get("is_archived").getAsBoolean();
    }

    /** A book with for_users opens only for those users; others see it locked. */
    private static boolean availableTo(JsonObject book, User user) {
        if (!book.has("for_users") || book.getAsJsonArray("for_users").isEmpty()) {
            return true;
        }
        for (JsonElement id : book.getAsJsonArray("for_users")) {
            if (id.getAsInt() == user.id()) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasTopic(JsonObject book, Set<String> topics) {
        for (JsonElement t : book.getAsJsonArray("tags")) {
            if (topics.contains(t.getAsJsonObject().get("tag").getAsString().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static Integer idOf(JsonObject book, String key) {
        return book.has(key) ? book.getAsJsonObject(key).get("id").getAsInt() : null;
    }

    private static String text(JsonObject book, String key) {
        return book.has(key) ? book.get(key).getAsString().toLowerCase(Locale.ROOT) : "";
    }

    private static Set<Integer> ints(Call call, String key) {
        Set<Integer> out = new HashSet<>();
        for (String v : call.queryAll(key)) {
            try {
                out.add(Integer.parseInt(v.trim()));
            } catch (NumberFormatException e) {
                throw ApiException.invalid("The " + key + " values must be integers.");
            }
        }
        return out;
    }

    private static Set<String> lower(List<String> values) {
        Set<String> out = new HashSet<>();
        for (String v : values) {
            if (!v.isBlank()) {
                out.add(v.trim().toLowerCase(Locale.ROOT));
            }
        }
        return out;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
    }
}
