// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The feed part's data beside the {@link Store}, seeded from the resource /backend/feed.json:
 * topics (tags) and who subscribed to them, learning snippets with their likes and reports,
 * events with their registrations, and the learning paths and books that topic pages and global
 * search list. Courses come from the Store and their tags from the {@link CourseCatalog}.
 *
 * One FeedStore belongs to one Store ({@link #of}), so the feed and search endpoints see the same
 * snippets, likes and registrations. The JSON views are built here, under the store's lock, in the
 * layouts the app reads (SnippetData, Event, EvneBex and the global-search models).
 */
public final class FeedStore {
    public static final String DEFAULT_SEED = "/backend/feed.json";

    /** Answers of can.register on an event (the app's EventRegistrationHelper). */
    static final String ALLOWED = "ALLOWED";
    static final String REGISTRATION_CLOSED = "ERR_REGISTRATION_CLOSED";
    static final String EVENT_UNAVAILABLE = "ERR_EVENT_UNAVAILABLE";

    /** The reasons a snippet can be reported for. */
    static final List<String> REPORT_TYPES = List.of("spam", "broken_link", "other");

    /** The permission that lets a user assign a snippet or event as a to-do. */
    static final String ASSIGN_PERMISSION = "add_to_do_own_learners";

    static final class Topic {
        String id;
        String tag;
    }

    static final class Snippet {
        int id;
        String description;
        /** A user id; authors who are not users carry createdUserName and createdUserImageUrl. */
        Integer createdBy;
        String createdUserName;
        String createdUserImageUrl;
        /** "yyyy-MM-dd HH:mm:ss", UTC. */
        String createdAt;
        List<String> tags = new ArrayList<>();
        /** Group ids whose members see the snippet; empty means everyone. */
        List<String> restrictedGroups = new ArrayList<>();
        /** The app's MaterialSnippet items, as stored. */
        JsonArray materials = new JsonArray();
        Set<Integer> likedBy = new LinkedHashSet<>();
        List<Report> reports = new ArrayList<>();
    }

    static final class Report {
        int userId;
        String type;
        String reason;
        String comment;
        String at;
    }

    static final class Event {
        String id;
        String name;
        /** "online" or "offline". */
        String type;
        String description;
        String imageUrl;
        String imageThumbUrl;
        boolean isMandatory;
        /** "yyyy-MM-dd", with start and end as "HH:mm:ss", UTC. */
        String date;
        String startTime;
        String endTime;
        String location;
        /** Seats; null means unlimited. */
        Integer seats;
        List<String> tags = new ArrayList<>();
        /** A withdrawn event: listed nowhere and its page answers 404. */
        boolean deleted;
        Set<Integer> registered = new LinkedHashSet<>();
    }

    static final class LearningPath {
        int id;
        String name;
        String description;
        String imageUrl;
        String categoryName;
        List<String> tags = new ArrayList<>();
        JsonObject itemsCount = new JsonObject();
        Set<Integer> enrolled = new LinkedHashSet<>();
    }

    static final class Book {
        String id;
        String name;
        String description;
        String imageUrl;
        String type;
        List<String> tags = new ArrayList<>();
        Set<Integer> enrolled = new LinkedHashSet<>();
    }

    /** The layout of feed.json. */
    static final class Seed {
        List<Topic> topics = new ArrayList<>();
        Map<String, List<String>> subscriptions = new LinkedHashMap<>();
        List<Snippet> snippets = new ArrayList<>();
        Map<String, String> videos = new LinkedHashMap<>();
        List<Event> events = new ArrayList<>();
        List<LearningPath> learningPaths = new ArrayList<>();
        List<Book> books = new ArrayList<>();
    }

    private static final Gson SEED_GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<Store, FeedStore> BY_STORE = new WeakHashMap<>();

    private final Store store;
    private final CourseCatalog catalog;
    private final List<Topic> topics;
    private final Map<Integer, Set<String>> subscriptions = new LinkedHashMap<>();
    private final List<Snippet> snippets;
    private final Map<String, String> videos;
    private final List<Event> events;
    private final List<LearningPath> learningPaths;
    private final List<Book> books;

    private FeedStore(Store store, CourseCatalog catalog, Seed seed) {
        this.store = store;
        this.catalog = catalog;
        this.topics = new ArrayList<>(nonNull(seed.topics));
        if (seed.subscriptions != null) {
            for (Map.Entry<String, List<String>> e : seed.subscriptions.entrySet()) {
                subscriptions.put(Integer.parseInt(e.getKey()), new LinkedHashSet<>(e.getValue()));
            }
        }
        this.snippets = new ArrayList<>(nonNull(seed.snippets));
        this.videos = seed.videos == null ? new LinkedHashMap<>() : new LinkedHashMap<>(seed.videos);
        this.events = new ArrayList<>(nonNull(seed.events));
        this.learningPaths = new ArrayList<>(nonNull(seed.learningPaths));
        this.books = new ArrayList<>(nonNull(seed.books));
    }

    // ---- loading ----

    /** The feed data of a store, made from the default seed the first time it is asked for. */
    public static FeedStore of(Store store) {
        synchronized (BY_STORE) {
            return BY_STORE.computeIfAbsent(store, s -> load(s, CourseCatalog.load(s)));
        }
    }

    /** Feed data from the default seed over a store and a course catalogue. */
    public static FeedStore load(Store store, CourseCatalog catalog) {
        try (InputStream in = FeedStore.class.getResourceAsStream(DEFAULT_SEED)) {
            if (in == null) {
                throw new IllegalStateException("Missing seed resource " + DEFAULT_SEED);
            }
            return fromSeed(store, catalog, new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Feed data from seed JSON in the layout of feed.json. */
    public static FeedStore fromSeed(Store store, CourseCatalog catalog, Reader reader) {
        Seed seed;
        try {
            seed = SEED_GSON.fromJson(reader, Seed.class);
        } catch (JsonParseException e) {
            throw new IllegalArgumentException("Feed seed is not valid: " + e.getMessage(), e);
        }
        return new FeedStore(store, catalog, seed == null ? new Seed() : seed);
    }

    /** Uses this feed data for the store from now on (for tests with their own seed). */
    public void attach() {
        synchronized (BY_STORE) {
            BY_STORE.put(store, this);
        }
    }

    // ---- topics ----

    /** Every topic as the app's FilterTags {id, tag, is_subscribed} for the user. */
    public synchronized JsonArray topicTags(User user, List<String> onlyTags) {
        JsonArray result = new JsonArray();
        for (Topic t : topics) {
            if (onlyTags == null || containsIgnoreCase(onlyTags, t.tag)) {
                result.add(filterTag(user, t));
            }
        }
        return result;
    }

    /** The topic named by an id or a tag (case-insensitive), or null. */
    synchronized Topic topic(String idOrTag) {
        if (idOrTag == null) {
            return null;
        }
        for (Topic t : topics) {
            if (t.id.equals(idOrTag)) {
                return t;
            }
        }
        for (Topic t : topics) {
            if (t.tag.equalsIgnoreCase(idOrTag)) {
                return t;
            }
        }
        return null;
    }

    /** The topic for a tag, made if it is new (a snippet posted with a new tag adds it). */
    private Topic topicFor(String tag) {
        Topic found = topic(tag);
        if (found != null && found.tag.equalsIgnoreCase(tag)) {
            return found;
        }
        Topic t = new Topic();
        t.id = String.valueOf(topics.stream().mapToInt(x -> Integer.parseInt(x.id)).max().orElse(0) + 1);
        t.tag = tag;
        topics.add(t);
        return t;
    }

    public synchronized boolean subscribed(int userId, String topicId) {
        Set<String> mine = subscriptions.get(userId);
        return mine != null && mine.contains(topicId);
    }

    /** Subscribes the user to the topic or takes the subscription back; returns whether subscribed now. */
    public synchronized boolean toggleSubscription(int userId, String topicId) {
        Set<String> mine = subscriptions.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        if (mine.remove(topicId)) {
            return false;
        }
        mine.add(topicId);
        return true;
    }

    /** The tag names matching a search (contains, case-insensitive; blank matches all). */
    public synchronized List<String> tagNames(String search) {
        List<String> names = new ArrayList<>();
        for (Topic t : topics) {
            if (matches(search, t.tag)) {
                names.add(t.tag);
            }
        }
        return names;
    }

    /** Topics matching a search, as the app's GlobalSearchTopicsData {id, tag}. */
    public synchronized JsonArray searchTopics(String search) {
        JsonArray result = new JsonArray();
        for (Topic t : topics) {
            if (matches(search, t.tag)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("tag", t.tag);
                result.add(o);
            }
        }
        return result;
    }

    // ---- snippets ----

    /**
     * The snippets a user sees, newest first, filtered by a search over the description and tags,
     * by author ids and by tags (empty filters pass), as the app's SnippetData.
     */
    public synchronized List<JsonElement> snippets(User user, String search, List<Integer> createdBy, List<String> tags) {
        List<Snippet> found = new ArrayList<>();
        for (Snippet s : snippets) {
            if (!visible(s, user)) {
                continue;
            }
            if (!createdBy.isEmpty() && (s.createdBy == null || !createdBy.contains(s.createdBy))) {
                continue;
            }
            if (!tags.isEmpty() && !anyIgnoreCase(tags, s.tags)) {
                continue;
            }
            if (!matches(search, plain(s.description)) && !anyMatches(search, s.tags)) {
                continue;
            }
            found.add(s);
        }
        found.sort(Comparator.comparing((Snippet s) -> instant(s.createdAt)).thenComparingInt(s -> s.id).reversed());
        List<JsonElement> rows = new ArrayList<>();
        for (Snippet s : found) {
            rows.add(snippetJson(s, user));
        }
        return rows;
    }

    /** A snippet the user sees, as SnippetData, or null. */
    public synchronized JsonObject snippet(User user, int id) {
        Snippet s = find(id);
        return s != null && visible(s, user) ? snippetJson(s, user) : null;
    }

    /** The authors of the snippets a user sees, as the app's FilterItem {id, name, values}. */
    public synchronized JsonArray postedUsers(User user) {
        Map<Integer, String> authors = new LinkedHashMap<>();
        for (Snippet s : snippets) {
            if (s.createdBy != null && visible(s, user)) {
                authors.putIfAbsent(s.createdBy, authorName(s));
            }
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<Integer, String> e : authors.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("name", e.getValue());
            o.addProperty("values", String.valueOf(e.getKey()));
            o.addProperty("isChecked", false);
            result.add(o);
        }
        return result;
    }

    /**
     * Posts a snippet by the user: the description, its tags (new tags become topics), the groups
     * it is restricted to, and its media: a video link and/or the file names of the images sent. Returns
     * its id.
     */
    public synchronized int addSnippet(User user, String description, List<String> tags, List<String> groups,
                                       String videoUrl, List<String> images) {
        Snippet s = new Snippet();
        s.id = snippets.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        s.description = description;
        s.createdBy = user.id();
        s.createdAt = LocalDateTime.ofInstant(store.now(), ZoneOffset.UTC).format(STAMP);
        for (String tag : tags) {
            if (!tag.isBlank() && !containsIgnoreCase(s.tags, tag.trim())) {
                s.tags.add(topicFor(tag.trim()).tag);
            }
        }
        s.restrictedGroups = new ArrayList<>(groups);
        for (String image : images) {
            JsonObject m = new JsonObject();
            m.addProperty("material_id", s.id * 100 + s.materials.size() + 1);
            m.addProperty("material_type", "image");
            m.addProperty("material_url", "https://learn.example/snippets/" + s.id + "/" + image);
            m.addProperty("material_url_thumb", "https://learn.example/snippets/" + s.id + "/thumb_" + image);
            s.materials.add(m);
        }
        if (videoUrl != null) {
            JsonObject m = new JsonObject();
            m.addProperty("material_id", s.id * 100 + s.materials.size() + 1);
            m.addProperty("material_type", "video");
            m.addProperty("material_url", videoUrl);
            m.add("material_details", videoDetails(videoUrl));
            s.materials.add(m);
        }
        snippets.add(s);
        return s.id;
    }

    /** Takes a posted snippet back; returns whether there was one with the id. */
    public synchronized boolean removeSnippet(int id) {
        return snippets.removeIf(s -> s.id == id);
    }

    /** The app's MaterialDetails of a video link: its source and the player's embed URL. */
    static JsonObject videoDetails(String url) {
        JsonObject d = new JsonObject();
        java.util.regex.Matcher yt = java.util.regex.Pattern
                .compile("(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/))([A-Za-z0-9_-]{6,})")
                .matcher(url);
        java.util.regex.Matcher vimeo = java.util.regex.Pattern.compile("vimeo\\.com/(?:video/)?([0-9]+)").matcher(url);
        if (yt.find()) {
            d.addProperty("source", "youtube");
            d.addProperty("embed_url", "https://www.youtube.com/embed/" + yt.group(1));
            d.addProperty("thumbnail_small", "https://img.youtube.com/vi/" + yt.group(1) + "/default.jpg");
        } else if (vimeo.find()) {
            d.addProperty("source", "vimeo");
            d.addProperty("embed_url", "https://player.vimeo.com/video/" + vimeo.group(1));
        } else {
            d.addProperty("source", "other");
            d.addProperty("embed_url", url);
        }
        return d;
    }

    /**
     * Marks a snippet helpful for the user or takes the mark back. Returns false when the user
     * does not see such a snippet.
     */
    public synchronized boolean setHelpful(User user, int id, boolean helpful) {
        Snippet s = find(id);
        if (s == null || !visible(s, user)) {
            return false;
        }
        if (helpful) {
            s.likedBy.add(user.id());
        } else {
            s.likedBy.remove(user.id());
        }
        return true;
    }

    /** Whether the user has reported the snippet already. */
    public synchronized boolean reported(int userId, int id) {
        Snippet s = find(id);
        return s != null && s.reports.stream().anyMatch(r -> r.userId == userId);
    }

    /** Records a report on a snippet the user sees; false when there is none. */
    public synchronized boolean report(User user, int id, String type, String reason, String comment) {
        Snippet s = find(id);
        if (s == null || !visible(s, user)) {
            return false;
        }
        Report r = new Report();
        r.userId = user.id();
        r.type = type;
        r.reason = reason;
        r.comment = comment;
        r.at = store.now().toString();
        s.reports.add(r);
        return true;
    }

    /** The type of the user's report on a snippet, or null (for tests). */
    public synchronized String reportType(int userId, int id) {
        Snippet s = find(id);
        return s == null ? null : s.reports.stream().filter(r -> r.userId == userId)
                .map(r -> r.type).findFirst().orElse(null);
    }

    /** The reason of the user's report on a snippet, or null (for tests). */
    public synchronized String reportReason(int userId, int id) {
        Snippet s = find(id);
        return s == null ? null : s.reports.stream().filter(r -> r.userId == userId)
                .map(r -> r.reason).findFirst().orElse(null);
    }

    /** How many reports a snippet has (for tests). */
    public synchronized int reportCount(int id) {
        Snippet s = find(id);
        return s == null ? 0 : s.reports.size();
    }

    /** The stored title of a video URL, or null. */
    public synchronized String videoTitle(String url) {
        return videos.get(url);
    }

    /** Global search over the snippets a user sees, as GlobalSnippetData / GlobalSearchSnippetData. */
    public synchronized List<JsonElement> searchSnippets(User user, String search) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : snippets(user, search, List.of(), List.of())) {
            rows.add(e);
        }
        return rows;
    }

    // ---- events ----

    /**
     * The events that are not withdrawn, upcoming ones first, filtered by a search over name,
     * description and tags, by type (online, offline), by tags and by whether they are mandatory (empty
     * filters pass), as the app's Event.
     */
    public synchronized List<JsonElement> events(User user, String search, List<String> types, List<String> tags,
                                                 Boolean mandatory) {
        List<Event> found = new ArrayList<>();
        for (Event e : events) {
            if (e.deleted) {
                continue;
            }
            if (!types.isEmpty() && !containsIgnoreCase(types, e.type)) {
                continue;
            }
            if (!tags.isEmpty() && !anyIgnoreCase(tags, e.tags)) {
                continue;
            }
            if (mandatory != null && e.isMandatory != mandatory) {
                continue;
            }
            if (!matches(search, e.name) && !matches(search, plain(e.description)) && !anyMatches(search, e.tags)) {
                continue;
            }
            found.add(e);
        }
        // Upcoming events first, soonest first; then the ones that have started, latest first.
        Instant now = store.now();
        found.sort(Comparator.comparing((Event e) -> !now.isBefore(start(e)))
                .thenComparing((a, b) -> now.isBefore(start(a)) ? start(a).compareTo(start(b)) : start(b).compareTo(start(a))));
        List<JsonElement> rows = new ArrayList<>();
        for (Event e : found) {
            rows.add(eventJson(e, user));
        }
        return rows;
    }

    /** An event that is not withdrawn, as Event, or null. */
    public synchronized JsonObject event(User user, String id) {
        Event e = findEvent(id);
        return e == null ? null : eventJson(e, user);
    }

    /** Whether the user may register for the event now: ALLOWED or the refusal's code. */
    synchronized String registration(Event e, int userId) {
        if (!store.now().isBefore(start(e))) {
            return REGISTRATION_CLOSED;
        }
        if (e.seats != null && !e.registered.contains(userId) && e.registered.size() >= e.seats) {
            return EVENT_UNAVAILABLE;
        }
        return ALLOWED;
    }

    /**
     * Registers the user for the event. Returns null when done, or why not: "not found",
     * "registered" (already), or a registration code.
     */
    public synchronized String register(User user, String id) {
        Event e = findEvent(id);
        if (e == null) {
            return "not found";
        }
        if (e.registered.contains(user.id())) {
            return "registered";
        }
        String status = registration(e, user.id());
        if (!ALLOWED.equals(status)) {
            return status;
        }
        e.registered.add(user.id());
        return null;
    }

    /**
     * Takes back the user's registration. Returns null when done, or why not: "not found",
     * "not registered", or REGISTRATION_CLOSED once the event has started.
     */
    public synchronized String unregister(User user, String id) {
        Event e = findEvent(id);
        if (e == null) {
            return "not found";
        }
        if (!e.registered.contains(user.id())) {
            return "not registered";
        }
        if (!store.now().isBefore(start(e))) {
            return REGISTRATION_CLOSED;
        }
        e.registered.remove(user.id());
        return null;
    }

    /** Whether the user is registered for an event (for tests). */
    public synchronized boolean isRegistered(int userId, String id) {
        Event e = findEvent(id);
        return e != null && e.registered.contains(userId);
    }

    /** Global search over events, as GlobalEvents / GlobalSearchEventData. */
    public synchronized List<JsonElement> searchEvents(User user, String search) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : events(user, search, List.of(), List.of(), null)) {
            JsonObject full = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String key : List.of("id", "name", "description", "type", "date", "start_time", "end_time",
                    "image_url")) {
                o.add(key, full.get(key));
            }
            rows.add(o);
        }
        return rows;
    }

    // ---- courses, learning paths, books ----

    /** Published, unarchived courses matching a search over name, description and tags; tag filter optional. */
    public synchronized List<JsonElement> courses(User user, String search, String tag, boolean forSearch) {
        List<JsonElement> rows = new ArrayList<>();
        for (Course c : store.courses()) {
            JsonObject d = catalog.details(c.id());
            boolean published = !d.has("published") || d.get("published").getAsBoolean();
            if (c.archived() || !published) {
                continue;
            }
            List<String> tags = strings(d.getAsJsonArray("tags"));
            if (tag != null && !containsIgnoreCase(tags, tag)) {
                continue;
            }
            String description = d.has("description") ? d.get("description").getAsString() : "";
            if (!matches(search, c.name()) && !matches(search, plain(description)) && !anyMatches(search, tags)) {
                continue;
            }
            Enrolment en = store.enrolment(user.id(), c.id());
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id());
            o.addProperty("name", c.name());
            o.addProperty("description", description);
            o.addProperty("image_url", c.imageUrl());
            o.addProperty("type", c.type());
            o.addProperty("is_enrolled", en != null);
            if (!forSearch) {
                String category = d.has("category_id")
                        ? CourseCatalog.nameOf(catalog.categories(), d.get("category_id").getAsInt()) : "";
                String level = d.has("level_id")
                        ? CourseCatalog.nameOf(catalog.levels(), d.get("level_id").getAsInt()) : "";
                o.addProperty("image", c.imageUrl());
                o.addProperty("image_url_small", c.imageUrl());
                o.addProperty("course_type", c.type());
                o.addProperty("is_published", true);
                o.addProperty("is_archived", false);
                o.addProperty("is_completed", en != null && Enrolment.COMPLETED.equals(en.status()));
                o.addProperty("status", en == null ? null : en.status());
                o.addProperty("category", category);
                o.addProperty("course_category", category);
                o.addProperty("level", level);
                o.addProperty("course_level", level);
                o.addProperty("credit_score", d.has("credit_score") ? d.get("credit_score").getAsString() : "");
                o.addProperty("new_status", false);
            }
            rows.add(o);
        }
        return rows;
    }

    /** Learning paths matching a search and an optional tag, as TopicLearningPath / GlobalLearningPath. */
    public synchronized List<JsonElement> learningPaths(User user, String search, String tag) {
        List<JsonElement> rows = new ArrayList<>();
        for (LearningPath lp : learningPaths) {
            if (tag != null && !containsIgnoreCase(lp.tags, tag)) {
                continue;
            }
            if (!matches(search, lp.name) && !matches(search, plain(lp.description)) && !anyMatches(search, lp.tags)) {
                continue;
            }
            boolean enrolled = lp.enrolled.contains(user.id());
            JsonObject o = new JsonObject();
            o.addProperty("id", lp.id);
            o.addProperty("name", lp.name);
            o.addProperty("description", lp.description);
            o.addProperty("image", lp.imageUrl);
            o.addProperty("image_url", lp.imageUrl);
            o.addProperty("image_url_small", lp.imageUrl);
            o.addProperty("category_name", lp.categoryName);
            o.addProperty("is_published", true);
            o.addProperty("is_archived", false);
            o.addProperty("is_available", true);
            o.addProperty("is_enrolled", enrolled);
            o.addProperty("status", enrolled ? Enrolment.IN_PROGRESS : null);
            o.addProperty("enrollments", String.valueOf(lp.enrolled.size()));
            o.addProperty("new_status", false);
            o.add("items_count", lp.itemsCount == null ? new JsonObject() : lp.itemsCount.deepCopy());
            rows.add(o);
        }
        return rows;
    }

    /** Books matching a search and an optional tag, as GlobalSearchBookData. */
    public synchronized List<JsonElement> books(User user, String search, String tag) {
        List<JsonElement> rows = new ArrayList<>();
        for (Book b : books) {
            if (tag != null && !containsIgnoreCase(b.tags, tag)) {
                continue;
            }
            if (!matches(search, b.name) && !matches(search, plain(b.description)) && !anyMatches(search, b.tags)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id);
            o.addProperty("name", b.name);
            o.addProperty("description", b.description);
            o.addProperty("image_url", b.imageUrl);
            o.addProperty("type", b.type);
            o.addProperty("is_enrolled", b.enrolled.contains(user.id()));
            rows.add(o);
        }
        return rows;
    }

    // ---- topic landing ----

    /** A topic's page (the app's EvneBex): what is tagged with it, a few of each kind with counts. */
    public synchronized JsonObject landing(User user, Topic t, int perKind) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("tag", t.tag);
        o.addProperty("is_subscribed", subscribed(user.id(), t.id));
        section(o, "course_count", "courses", courses(user, null, t.tag, false), perKind);
        section(o, "event_count", "events", events(user, null, List.of(), List.of(t.tag), null), perKind);
        section(o, "snippet_count", "snippets", snippets(user, null, List.of(), List.of(t.tag)), perKind);
        section(o, "learning_path_count", "learning_paths", learningPaths(user, null, t.tag), perKind);
        section(o, "books_count", "books", books(user, null, t.tag), perKind);
        return o;
    }

    private static void section(JsonObject o, String countKey, String listKey, List<JsonElement> items, int perKind) {
        o.addProperty(countKey, items.size());
        JsonArray list = new JsonArray();
        for (JsonElement e : items.subList(0, Math.min(perKind, items.size()))) {
            list.add(e);
        }
        o.add(listKey, list);
    }

    // ---- JSON views ----

    private JsonObject filterTag(User user, Topic t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("tag", t.tag);
        o.addProperty("is_subscribed", subscribed(user.id(), t.id));
        return o;
    }

    private JsonObject snippetJson(Snippet s, User user) {
        JsonObject o = new JsonObject();
        String name = authorName(s);
        o.addProperty("id", s.id);
        o.addProperty("description", s.description);
        o.addProperty("created_at", s.createdAt);
        o.addProperty("updated_at", instant(s.createdAt).toString());
        o.addProperty("created_by", name);
        o.addProperty("created_user", name);
        o.addProperty("created_user_name", name);
        o.addProperty("created_user_image_url", authorImage(s));
        o.add("tags", array(s.tags));
        o.add("materials", s.materials.deepCopy());
        JsonObject first = s.materials.isEmpty() ? null : s.materials.get(0).getAsJsonObject();
        o.add("material_type", first == null ? JsonNull.INSTANCE : first.get("material_type"));
        o.add("material_url", first == null ? JsonNull.INSTANCE : first.get("material_url"));
        o.add("material_url_thumb", first == null || !first.has("material_url_thumb")
                ? JsonNull.INSTANCE : first.get("material_url_thumb"));
        o.addProperty("likes_count", s.likedBy.size());
        o.addProperty("is_current_user_liked_the_post", s.likedBy.contains(user.id()));
        o.addProperty("created_by_logged_in_user", s.createdBy != null && s.createdBy == user.id());
        JsonObject can = new JsonObject();
        can.addProperty("view", true);
        can.add("register", JsonNull.INSTANCE);
        can.addProperty("assign_as_todo", user.permissions().contains(ASSIGN_PERMISSION));
        o.add("can", can);
        return o;
    }

    private JsonObject eventJson(Event e, User user) {
        boolean registered = e.registered.contains(user.id());
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("name", e.name);
        o.addProperty("type", e.type);
        o.addProperty("description", e.description);
        o.addProperty("image_url", e.imageUrl);
        o.addProperty("image_thumb_url", e.imageThumbUrl);
        o.addProperty("is_mandatory", e.isMandatory);
        o.addProperty("date", e.date);
        o.addProperty("start_time", e.startTime);
        o.addProperty("end_time", e.endTime);
        o.addProperty("location", e.location);
        o.add("tags", array(e.tags));
        o.addProperty("is_registered", registered);
        o.addProperty("participation_status", registered);
        o.addProperty("time_status", store.now().isBefore(start(e)));
        o.addProperty("registered_count", e.registered.size());
        JsonObject can = new JsonObject();
        can.addProperty("view", true);
        can.addProperty("register", registration(e, user.id()));
        can.addProperty("assign_as_todo", user.permissions().contains(ASSIGN_PERMISSION));
        o.add("can", can);
        return o;
    }

    // ---- helpers ----

    private Snippet find(int id) {
        for (Snippet s : snippets) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    private Event findEvent(String id) {
        for (Event e : events) {
            if (e.id.equals(id) && !e.deleted) {
                return e;
            }
        }
        return null;
    }

    /** Whether a user sees a snippet: unrestricted, their own, or restricted to a group they belong to. */
    private boolean visible(Snippet s, User user) {
        if (s.restrictedGroups == null || s.restrictedGroups.isEmpty()
                || (s.createdBy != null && s.createdBy == user.id())) {
            return true;
        }
        JsonElement groups = user.profile() == null ? null : user.profile().get("belongs_to_group");
        if (groups == null || !groups.isJsonArray()) {
            return false;
        }
        for (JsonElement g : groups.getAsJsonArray()) {
            if (g.isJsonObject() && g.getAsJsonObject().has("id")
                    && s.restrictedGroups.contains(g.getAsJsonObject().get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private String authorName(Snippet s) {
        User u = s.createdBy == null ? null : store.userById(s.createdBy);
        return u != null ? u.fullName() : s.createdUserName;
    }

    private String authorImage(Snippet s) {
        User u = s.createdBy == null ? null : store.userById(s.createdBy);
        return u != null ? u.image() : s.createdUserImageUrl;
    }

    private Instant start(Event e) {
        try {
            LocalDate day = LocalDate.parse(e.date);
            LocalTime time = e.startTime == null ? LocalTime.MIDNIGHT : LocalTime.parse(e.startTime);
            return day.atTime(time).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException | NullPointerException ex) {
            return Instant.MAX;
        }
    }

    private static Instant instant(String stamp) {
        return Store.instantOf(stamp);
    }

    /** Text without HTML tags, for searching. */
    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", " ");
    }

    /** Contains, case-insensitive; a blank search matches everything. */
    static boolean matches(String search, String text) {
        if (search == null || search.isBlank()) {
            return true;
        }
        return text != null && text.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT));
    }

    private static boolean anyMatches(String search, List<String> texts) {
        if (search == null || search.isBlank()) {
            return true;
        }
        for (String t : texts) {
            if (matches(search, t)) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsIgnoreCase(List<String> list, String value) {
        for (String s : list) {
            if (s != null && s.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyIgnoreCase(List<String> wanted, List<String> have) {
        for (String w : wanted) {
            if (containsIgnoreCase(have, w)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> strings(JsonArray array) {
        List<String> result = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                result.add(e.getAsString());
            }
        }
        return result;
    }

    private static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? List.of() : list;
    }
}
