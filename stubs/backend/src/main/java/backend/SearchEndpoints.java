// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Global search: one search over the stored courses, learning paths, books,
 * events, snippets and topics — a summary with the first matches of each kind, and each kind's
 * matches page by page. A match contains the search text (case-insensitive) in the name, the
 * description (HTML tags aside) or a tag; a blank search matches everything. Courses are the
 * Store's published, unarchived ones; snippets only those the caller sees; events those not
 * withdrawn. The data is in {@link FeedStore}, the learning paths in {@link LearningPathCatalog}.
 * Every call needs a live bearer token.
 */
public final class SearchEndpoints implements Endpoints {
    /** How many items of each kind the summary carries. */
    static final int SUMMARY_ITEMS = 5;

    private final FeedStore feed;
    /** The learning paths are those of the learning-path endpoints' store. */
    private final LearningPathEndpoints paths;

    public SearchEndpoints(Store store) {
        this.feed = FeedStore.of(store);
        this.paths = new LearningPathEndpoints(store);
    }

    @Override
    public void register(Routes routes) {
        routes.get("mobile/global-search", this::summary);
        routes.get("mobile/global-search/courses", this::courses);
        routes.get("mobile/global-search/learning-paths", this::learningPaths);
        routes.get("mobile/global-search/books", this::books);
        routes.get("mobile/global-search/events", this::events);
        routes.get("mobile/global-search/snippets", this::snippets);
        routes.get("mobile/global-search/topics", this::topics);
    }

    /**
     * GET mobile/global-search?search — the app's GlobalSearchData: topics, events, courses,
     * learning_paths, snippets and books, the first matches of each; a kind without matches is
     * null (the app reads a search with no matches as every kind but topics null).
     */
    private Reply summary(Call call) {
        User user = call.user();
        String search = call.query("search");
        JsonObject result = new JsonObject();
        result.add("topics", first(feed.searchTopics(search)));
        result.add("events", first(feed.searchEvents(user, search)));
        result.add("courses", first(feed.courses(user, search, null, true)));
        result.add("learning_paths", first(paths.search(user, search)));
        result.add("snippets", first(feed.searchSnippets(user, search)));
        result.add("books", first(feed.books(user, search, null)));
        return Reply.ok(result);
    }

    /** GET mobile/global-search/courses?search&page&pageSize — a page of {id, name, description, image_url, type, is_enrolled}. */
    private Reply courses(Call call) {
        User user = call.user();
        return Reply.ok(Paging.page(call, feed.courses(user, call.query("search"), null, true)));
    }

    /** GET mobile/global-search/learning-paths?search&page&pageSize — a page of learning paths. */
    private Reply learningPaths(Call call) {
        User user = call.user();
        return Reply.ok(Paging.page(call, paths.search(user, call.query("search"))));
    }

    /** GET mobile/global-search/books?search&page&pageSize — a page of GlobalSearchBookData. */
    private Reply books(Call call) {
        User user = call.user();
        return Reply.ok(Paging.page(call, feed.books(user, call.query("search"), null)));
    }

    /** GET mobile/global-search/events?search&page&pageSize — a page of GlobalSearchEventData. */
    private Reply events(Call call) {
        User user = call.user();
        return Reply.ok(Paging.page(call, feed.searchEvents(user, call.query("search"))));
    }

    /** GET mobile/global-search/snippets?search&page&pageSize — a page of GlobalSearchSnippetData. */
    private Reply snippets(Call call) {
        User user = call.user();
        return Reply.ok(Paging.page(call, feed.searchSnippets(user, call.query("search"))));
    }

    /** GET mobile/global-search/topics?search — every matching topic as {id, tag}. */
    private Reply topics(Call call) {
        call.user();
        return Reply.ok(feed.searchTopics(call.query("search")));
    }

    private static JsonArray first(JsonArray all) {
        JsonArray result = new JsonArray();
        for (int i = 0; i < Math.min(SUMMARY_ITEMS, all.size()); i++) {
            result.add(all.get(i));
        }
        return result.size() == 0 ? null : result;
    }

    private static JsonArray first(List<JsonElement> all) {
        JsonArray result = new JsonArray();
        for (JsonElement e : all.subList(0, Math.min(SUMMARY_ITEMS, all.size()))) {
            result.add(e);
        }
        return result.size() == 0 ? null : result;
    }
}
