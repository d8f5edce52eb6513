// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Feed content: learning snippets (list with search and filters, details, posting,
 * marking helpful, reporting, their authors and tags, a video link's title), events (list with
 * search and filters, details, registering and unregistering) and topic pages (a topic's landing
 * with its courses, events, snippets, learning paths and books; its paged events and snippets;
 * subscribing). The data is in {@link FeedStore}. Every call needs a live bearer token.
 */
public final class FeedEndpoints implements Endpoints {
    /** The permission needed to post a snippet. */
    static final String CREATE_PERMISSION = "create_snippets";
    /** How many items of each kind a topic's landing carries. */
    static final int LANDING_ITEMS = 5;

    private final Store store;
    private final FeedStore feed;

    public FeedEndpoints(Store store) {
        this(store, FeedStore.of(store));
    }

    public FeedEndpoints(Store store, FeedStore feed) {
        this.store = store;
        this.feed = feed;
    }

    @Override
    public void register(Routes routes) {
        routes.get("mobile/learning-snippets", this::snippets);
        routes.post("mobile/learning-snippets", this::addSnippet);
        routes.get("mobile/learning-snippets/posted-users", this::postedUsers);
        routes.get("mobile/learning-snippets/video-url-summary", this::videoSummary);
        routes.get("mobile/learning-snippets/tags", this::topicTags);
        routes.get("mobile/learning-snippets/{id}/details", this::snippet);
        routes.post("mobile/learning-snippets/{id}/mark-as-helpful", this::markHelpful);
        routes.post("mobile/learning-snippets/{id}/report", this::report);
        routes.get("mobile/tags", this::tagNames);

        routes.get("mobile/browse-events", this::events);
        routes.get("mobile/events/tags", this::topicTags);
        routes.get("mobile/browse-events/{id}", this::event);
        routes.patch("mobile/event/{id}/registration", this::registerForEvent);
        routes.post("mobile/event/{id}/unregister", this::unregister);

        routes.get("mobile/tags/{tag}/landing", this::landing);
        routes.get("mobile/tags/{tag}/subscription", this::subscription);
        routes.get("mobile/tags/{tag}/landing-events", this::landingEvents);
        routes.get("mobile/tags/{tag}/landing-snippets", this::landingSnippets);
    }

    // ---- snippets ----

    /**
     * GET mobile/learning-snippets?page&pageSize&search&filters[created_by][]&filters[tags][] —
     * the snippets the caller sees (unrestricted, their own, or restricted to one of their
     * groups), newest first; search looks in the text and the tags. A page of SnippetData.
     */
    private Reply snippets(Call call) {
        User user = call.user();
        List<Integer> authors = ints(call, "filters[created_by][]");
        List<String> tags = nonBlank(call.queryAll("filters[tags][]"));
        return Reply.ok(Paging.page(call, feed.snippets(user, call.query("search"), authors, tags)));
    }

    /** GET mobile/learning-snippets/{id}/details — SnippetData, created_at as yyyy-MM-dd'T'HH:mm:ss (the form the detail reads); 404 when unknown or not shown to the caller. */
    private Reply snippet(Call call) {
        User user = call.user();
        JsonObject s = feed.snippet(user, snippetId(call));
        if (s == null) {
            throw ApiException.notFound("Snippet");
        }
        s.addProperty("created_at", s.get("created_at").getAsString().replace(' ', 'T'));
        return Reply.ok(s);
    }

    /**
     * POST mobile/learning-snippets?description&tags[]&restricted_group[]&content_video_url —
     * posts a snippet; the fields travel in the query string, images as a multipart body (each
     * file part stored as an image). Needs the create_snippets permission (else 403); a
     * snippet needs a description, a video link or an image (else 422). Answers 201 with the
     * snippet's id and description (the app's ExpertiseTag).
     */
    private Reply addSnippet(Call call) {
        User user = call.user();
        if (!user.permissions().contains(CREATE_PERMISSION)) {
            throw new ApiException(403, "You are not allowed to post snippets.");
        }
        String description = blankToNull(call.query("description"));
        String video = blankToNull(call.query("content_video_url"));
        if (video != null && !isWebUrl(video)) {
            throw ApiException.invalid("The content video url must be a valid URL.");
        }
        List<String> images = imageParts(call);
        if (description == null && video == null && images.isEmpty()) {
            throw ApiException.invalid("The description field is required.");
        }
        List<String> groups = new ArrayList<>();
        for (Integer g : ints(call, "restricted_group[]")) {
            groups.add(String.valueOf(g));
        }
        int id = feed.addSnippet(user, description == null ? "" : description,
                nonBlank(call.queryAll("tags[]")), groups, video, images);
        JsonObject result = new JsonObject();
        result.addProperty("id", String.valueOf(id));
        result.addProperty("name", description == null ? "" : description);
        return Reply.created(result, "Snippet posted successfully.");
    }

    /**
     * POST mobile/learning-snippets/{id}/mark-as-helpful {is_helpful} — marks a snippet helpful
     * for the caller or takes the mark back. The learning-home feed's cards are liked through the
     * same call with the id of the card's item, so a feed card for that item follows the mark.
     * 404 when neither a snippet nor a feed card has the id; 422 without is_helpful.
     */
    private Reply markHelpful(Call call) {
        User user = call.user();
        JsonElement flag = call.body().get("is_helpful");
        if (flag == null || !flag.isJsonPrimitive()) {
            throw ApiException.invalid("The is helpful field is required.");
        }
        boolean helpful = flag.getAsBoolean();
        String id = call.pathParam("id");
        boolean found = false;
        Integer snippetId = parseInt(id);
        if (snippetId != null) {
            found = feed.setHelpful(user, snippetId, helpful);
        }
        for (FeedItem f : store.feedFor(user.id())) {
            JsonObject item = f.item();
            JsonElement data = item.get("data");
            boolean sameItem = id.equals(f.id())
                    || (data != null && data.isJsonObject() && data.getAsJsonObject().has("id")
                        && id.equals(data.getAsJsonObject().get("id").getAsString()));
            if (sameItem) {
                store.setLiked(user.id(), f.id(), helpful);
                found = true;
            }
        }
        if (!found) {
            throw ApiException.notFound("Snippet");
        }
        return Reply.ok(true, helpful ? "Marked as helpful." : "Removed from helpful.");
    }

    /**
     * POST mobile/learning-snippets/{id}/report {type, reason, comment} — type is spam,
     * broken_link or other (other needs a reason); a caller reports a snippet once (else 422).
     */
    private Reply report(Call call) {
        User user = call.user();
        int id = snippetId(call);
        String type = call.requireBodyString("type").toLowerCase(Locale.ROOT);
        if (!FeedStore.REPORT_TYPES.contains(type)) {
            throw ApiException.invalid("The selected type is invalid.");
        }
        String reason = call.bodyString("reason");
        if (type.equals("other") && reason == null) {
            throw ApiException.invalid("The reason field is required when type is other.");
        }
        if (feed.snippet(user, id) == null) {
            throw ApiException.notFound("Snippet");
        }
        if (feed.reported(user.id(), id)) {
            throw ApiException.invalid("You have already reported this snippet.");
        }
        feed.report(user, id, type, reason, call.bodyString("comment"));
        return Reply.ok(true, "Snippet reported successfully.");
    }

    /** GET mobile/learning-snippets/posted-users — the authors of the snippets the caller sees (FilterItem). */
    private Reply postedUsers(Call call) {
        return Reply.ok(feed.postedUsers(call.user()));
    }

    /**
     * GET mobile/learning-snippets/video-url-summary?url — a video link's title (the app's
     * VideoTitle): the stored title of a known link, else one made from the link's site.
     */
    private Reply videoSummary(Call call) {
        call.user();
        String url = blankToNull(call.query("url"));
        if (url == null) {
            throw ApiException.invalid("The url field is required.");
        }
        if (!isWebUrl(url)) {
            throw ApiException.invalid("The url must be a valid URL.");
        }
        String title = feed.videoTitle(url);
        if (title == null) {
            String source = FeedStore.videoDetails(url).get("source").getAsString();
            String host = URI.create(url).getHost();
            title = source.equals("other") ? "Video on " + host
                    : "Video on " + Character.toUpperCase(source.charAt(0)) + source.substring(1);
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", title);
        return Reply.ok(result);
    }

    /**
     * GET mobile/learning-snippets/tags and mobile/events/tags — the topics used by snippets or
     * events, as FilterTags with the caller's subscription.
     */
    private Reply topicTags(Call call) {
        User user = call.user();
        List<String> used = new ArrayList<>();
        List<JsonElement> items = call.path().startsWith("mobile/events")
                ? feed.events(user, null, List.of(), List.of(), null)
                : feed.snippets(user, null, List.of(), List.of());
        for (JsonElement e : items) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("tags")) {
                if (!used.contains(t.getAsString().toLowerCase(Locale.ROOT))) {
                    used.add(t.getAsString().toLowerCase(Locale.ROOT));
                }
            }
        }
        return Reply.ok(feed.topicTags(user, used));
    }

    /** GET mobile/tags?search — tag names to pick from when posting (contains, case-insensitive). */
    private Reply tagNames(Call call) {
        call.user();
        JsonArray result = new JsonArray();
        for (String name : feed.tagNames(call.query("search"))) {
            result.add(name);
        }
        return Reply.ok(result);
    }

    // ---- events ----

    /**
     * GET mobile/browse-events?page&pageSize&search&filters[type][]&filters[tags][] — events
     * that are not withdrawn, upcoming ones first (soonest first), then past ones; type is online or offline;
     * a tag filter names each topic by its id (EventFilterDialog) or its tag. A page of Event.
     */
    private Reply events(Call call) {
        User user = call.user();
        List<String> tags = new ArrayList<>();
        for (String idOrTag : nonBlank(call.queryAll("filters[tags][]"))) {
            FeedStore.Topic topic = feed.topic(idOrTag);
            tags.add(topic == null ? idOrTag : topic.tag);
        }
        List<JsonElement> rows = feed.events(user, call.query("search"),
                nonBlank(call.queryAll("filters[type][]")), tags, null);
        return Reply.ok(Paging.page(call, rows));
    }

    /** GET mobile/browse-events/{id} — Event; 404 for an unknown or withdrawn event. */
    private Reply event(Call call) {
        JsonObject e = feed.event(call.user(), call.pathParam("id"));
        if (e == null) {
            throw ApiException.notFound("Event");
        }
        return Reply.ok(e);
    }

    /**
     * PATCH mobile/event/{id}/registration — registers the caller. 404 for an unknown or
     * withdrawn event; 422 when already registered, when registration has closed (the event has
     * started) or when no seat is left.
     */
    private Reply registerForEvent(Call call) {
        String why = feed.register(call.user(), call.pathParam("id"));
        if (why == null) {
            return Reply.ok(true, "Registered successfully.");
        }
        switch (why) {
            case "not found":
                throw ApiException.notFound("Event");
            case "registered":
                throw ApiException.invalid("You are already registered for this event.");
            case FeedStore.REGISTRATION_CLOSED:
                throw ApiException.invalid("Registration for this event has closed.");
            default:
                throw ApiException.invalid("This event has no seats left.");
        }
    }

    /**
     * POST mobile/event/{id}/unregister — takes the caller's registration back. 404 for an
     * unknown or withdrawn event; 422 when not registered or once the event has started.
     */
    private Reply unregister(Call call) {
        String why = feed.unregister(call.user(), call.pathParam("id"));
        if (why == null) {
            return Reply.ok(true, "Unregistered successfully.");
        }
        switch (why) {
            case "not found":
                throw ApiException.notFound("Event");
            case "not registered":
                throw ApiException.invalid("You are not registered for this event.");
            default:
                throw ApiException.invalid("This event has already started.");
        }
    }

    // ---- topics ----

    /**
     * GET mobile/tags/{tag}/landing — a topic's page (EvneBex), the topic named by its id or its
     * tag: whether the caller subscribed, and the counts and first items of its courses, events,
     * snippets, learning paths and books.
     */
    private Reply landing(Call call) {
        User user = call.user();
        return Reply.ok(feed.landing(user, topic(call), LANDING_ITEMS));
    }

    /**
     * GET mobile/tags/{tag}/subscription — subscribes the caller to the topic, or, when
     * subscribed, takes it back; answers "Subscribed!" or "Unsubscribed!".
     */
    private Reply subscription(Call call) {
        User user = call.user();
        FeedStore.Topic t = topic(call);
        boolean now = feed.toggleSubscription(user.id(), t.id);
        String text = now ? "Subscribed!" : "Unsubscribed!";
        return Reply.ok(text, text);
    }

    /**
     * GET mobile/tags/{tag}/landing-events?page&pageSize&filters[type][]&filters[is_mandatory][]
     * — the topic's events; is_mandatory 1 keeps the mandatory ones, 0 the others (both or none:
     * all). A page of Event.
     */
    private Reply landingEvents(Call call) {
        User user = call.user();
        FeedStore.Topic t = topic(call);
        List<String> mandatory = nonBlank(call.queryAll("filters[is_mandatory][]"));
        Boolean onlyMandatory = null;
        if (mandatory.contains("1") != mandatory.contains("0")) {
            onlyMandatory = mandatory.contains("1");
        }
        List<JsonElement> rows = feed.events(user, null, nonBlank(call.queryAll("filters[type][]")),
                List.of(t.tag), onlyMandatory);
        return Reply.ok(Paging.page(call, rows));
    }

    /** GET mobile/tags/{tag}/landing-snippets?page&pageSize&filters[created_by][] — the topic's snippets. */
    private Reply landingSnippets(Call call) {
        User user = call.user();
        FeedStore.Topic t = topic(call);
        List<JsonElement> rows = feed.snippets(user, null, ints(call, "filters[created_by][]"), List.of(t.tag));
        return Reply.ok(Paging.page(call, rows));
    }

    // ---- helpers ----

    private FeedStore.Topic topic(Call call) {
        FeedStore.Topic t = feed.topic(call.pathParam("tag"));
        if (t == null) {
            throw ApiException.notFound("Topic");
        }
        return t;
    }

    private static int snippetId(Call call) {
        Integer id = parseInt(call.pathParam("id"));
        if (id == null) {
            throw ApiException.notFound("Snippet");
        }
        return id;
    }

    /**
     * The names of the images a posting carries: the non-empty file parts content_image_file[n][file]
     * of a multipart body (the app's image form); none without one.
     */
    private static List<String> imageParts(Call call) {
        String type = call.header("Content-Type");
        List<String> names = new ArrayList<>();
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            return names;
        }
        for (Map.Entry<String, List<PlayerEndpoints.Part>> e : PlayerEndpoints.multipart(call).entrySet()) {
            for (PlayerEndpoints.Part p : e.getValue()) {
                if (e.getKey().startsWith("content_image_file[") && e.getKey().endsWith("[file]") && p.fileName != null && p.data.length > 0) {
                    names.add(p.fileName);
                }
            }
        }
        return names;
    }

    private static List<Integer> ints(Call call, String key) {
        List<Integer> result = new ArrayList<>();
        for (String v : call.queryAll(key)) {
            if (v.isBlank()) {
                continue;
            }
            Integer n = parseInt(v.trim());
            if (n == null) {
                throw ApiException.invalid("The " + key + " values must be integers.");
            }
            result.add(n);
        }
        return result;
    }

    private static List<String> nonBlank(List<String> values) {
        List<String> result = new ArrayList<>();
        for (String v : values) {
            if (v != null && !v.isBlank()) {
                result.add(v.trim());
            }
        }
        return result;
    }

    private static String blankToNull(String text) {
        return text == null || text.isBlank() ? null : text.trim();
    }

    private static Integer parseInt(String text) {
        try {
            return text == null ? null : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean isWebUrl(String text) {
        try {
            URI uri = new URI(text);
            return uri.getHost() != null
                    && ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()));
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
