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
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The learning paths beside the Store, read from learning_paths.json: each path with its items
 * (courses of the Store and learning activities), and who is enrolled in which path with the
 * activities they have done and the certificate a finished path earned. A course item counts as
 * done when the user's course enrolment in the Store is completed.
 *
 * One catalogue belongs to each Store; tests reach it through {@link #of(Store)}.
 */
public final class LearningPathCatalog {
    public static final String DEFAULT_SEED = "/backend/learning_paths.json";
    public static final String COURSE = "course";
    public static final String ACTIVITY = "learning_activity";
    public static final String SELF = "self";
    public static final String ASSIGNED = "assigned";

    private static final Map<Store, LearningPathCatalog> CATALOGS = new WeakHashMap<>();

    /** A user's place in a learning path. */
    public static final class PathEnrolment {
        final int userId;
        final int pathId;
        final String type;
        final String assignedBy;
        final LocalDate enrolledOn;
        /** Activity item id to the day it was marked done. */
        final Map<String, LocalDate> doneActivities = new LinkedHashMap<>();
        LocalDate completedOn;
        Integer certificateId;

        PathEnrolment(int userId, int pathId, String type, String assignedBy, LocalDate enrolledOn) {
            this.userId = userId;
            this.pathId = pathId;
            this.type = type;
            this.assignedBy = assignedBy;
            this.enrolledOn = enrolledOn;
        }

        public int userId() {
            return userId;
        }

        public int pathId() {
            return pathId;
        }

        /** "self" or "assigned". */
        public String type() {
            return type;
        }

        public LocalDate enrolledOn() {
            return enrolledOn;
        }

        public boolean activityDone(String itemId) {
            return doneActivities.containsKey(itemId);
        }

        public LocalDate completedOn() {
            return completedOn;
        }

        public Integer certificateId() {
            return certificateId;
        }
    }

    private final Store store;
    private final Map<String, String> categories = new LinkedHashMap<>();
    private final Map<String, String> levels = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> paths = new LinkedHashMap<>();
    private final List<PathEnrolment> enrolments = new ArrayList<>();
    private int nextCertificateId = 9001;

    private LearningPathCatalog(JsonObject seed, Store store) {
        this.store = store;
        copyNames(seed, "categories", categories);
        copyNames(seed, "levels", levels);
        if (seed.has("learning_paths")) {
            for (JsonElement e : seed.getAsJsonArray("learning_paths")) {
                JsonObject p = e.getAsJsonObject();
                paths.put(p.get("id").getAsInt(), p);
            }
        }
        if (seed.has("enrolments")) {
            for (JsonElement e : seed.getAsJsonArray("enrolments")) {
                JsonObject o = e.getAsJsonObject();
                PathEnrolment pe = new PathEnrolment(o.get("user_id").getAsInt(),
                        o.get("learning_path_id").getAsInt(),
                        o.has("enrollment_type") ? o.get("enrollment_type").getAsString() : SELF,
                        o.has("assigned_by") ? o.get("assigned_by").getAsString() : null,
                        LocalDate.parse(o.get("enrolled_on").getAsString()));
                if (o.has("completed_items")) {
                    for (Map.Entry<String, JsonElement> done : o.getAsJsonObject("completed_items").entrySet()) {
                        pe.doneActivities.put(done.getKey(), LocalDate.parse(done.getValue().getAsString()));
                    }
                }
                enrolments.add(pe);
            }
        }
    }

    /** The catalogue of this store, read from the default seed the first time it is asked for. */
    public static LearningPathCatalog of(Store store) {
        synchronized (CATALOGS) {
            return CATALOGS.computeIfAbsent(store, LearningPathCatalog::load);
        }
    }

    private static LearningPathCatalog load(Store store) {
        try (InputStream in = LearningPathCatalog.class.getResourceAsStream(DEFAULT_SEED)) {
            if (in == null) {
                throw new IllegalStateException("Missing seed resource " + DEFAULT_SEED);
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            return new LearningPathCatalog(seed, store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void copyNames(JsonObject seed, String key, Map<String, String> into) {
        if (seed.has(key)) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject(key).entrySet()) {
                into.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    // ---- paths ----

    /** Every path (a copy of its seed record), in seed order. */
    public synchronized List<JsonObject> paths() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : paths.values()) {
            all.add(p.deepCopy());
        }
        return all;
    }

    /** A path's seed record (a copy), or null. */
    public synchronized JsonObject path(int id) {
        JsonObject p = paths.get(id);
        return p == null ? null : p.deepCopy();
    }

    /** The path holding an item, or null. */
    public synchronized JsonObject pathOfItem(String itemId) {
        for (JsonObject p : paths.values()) {
            if (item(p, itemId) != null) {
                return p.deepCopy();
            }
        }
        return null;
    }

    public synchronized String categoryName(JsonObject path) {
        return categories.getOrDefault(String.valueOf(intOf(path, "category_id")), "");
    }

    public synchronized String levelName(JsonObject path) {
        return levels.getOrDefault(String.valueOf(intOf(path, "level_id")), "");
    }

    static JsonObject item(JsonObject path, String itemId) {
        for (JsonElement e : items(path)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(itemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray items(JsonObject path) {
        return path.has("items") ? path.getAsJsonArray("items") : new JsonArray();
    }

    static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static boolean flag(JsonObject o, String key, boolean otherwise) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsBoolean() : otherwise;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    // ---- enrolments ----

    /** The user's enrolment in a path, or null. */
    public synchronized PathEnrolment enrolment(int userId, int pathId) {
        for (PathEnrolment e : enrolments) {
            if (e.userId == userId && e.pathId == pathId) {
                return e;
            }
        }
        return null;
    }

    public synchronized int enrolmentCount(int pathId) {
        int n = 0;
        for (PathEnrolment e : enrolments) {
            if (e.pathId == pathId) {
                n++;
            }
        }
        return n;
    }

    /** Enrols a user in a path as they chose it themselves, from today. */
    public synchronized PathEnrolment enrol(int userId, int pathId) {
        PathEnrolment e = new PathEnrolment(userId, pathId, SELF, null, today());
        enrolments.add(e);
        return e;
    }

    /** Enrols a user in a path as their organisation assigned it (for tests). */
    public synchronized PathEnrolment assign(int userId, int pathId, String assignedBy) {
        PathEnrolment e = new PathEnrolment(userId, pathId, ASSIGNED, assignedBy, today());
        enrolments.add(e);
        return e;
    }

    public synchronized boolean unenrol(int userId, int pathId) {
        return enrolments.removeIf(e -> e.userId == userId && e.pathId == pathId);
    }

    /** Whether the user has finished an item: a done activity or a completed course. */
    public synchronized boolean itemDone(PathEnrolment e, JsonObject item) {
        if (e == null) {
            return false;
        }
        if (COURSE.equals(text(item, "type"))) {
            Enrolment course = store.enrolment(e.userId, text(item, "course_id"));
            return course != null && Enrolment.COMPLETED.equals(course.status());
        }
        return e.doneActivities.containsKey(text(item, "id"));
    }

    /**
     * Whether an item is locked for the user: every item is locked until the user is enrolled; in a
     * sequential path an item stays locked until the item before it is done.
     */
    public synchronized boolean itemLocked(PathEnrolment e, JsonObject path, int index) {
        if (e == null) {
            return true;
        }
        if (!flag(path, "is_sequential", false) || index == 0) {
            return false;
        }
        return !itemDone(e, items(path).get(index - 1).getAsJsonObject());
    }

    /** The day an item is due: the enrolment day plus the days of this and every earlier item. */
    public synchronized LocalDate dueDate(PathEnrolment e, JsonObject path, int index) {
        int days = 0;
        JsonArray list = items(path);
        for (int i = 0; i <= index; i++) {
            days += intOf(list.get(i).getAsJsonObject(), "days_to_complete");
        }
        return e.enrolledOn.plusDays(days);
    }

    /**
     * Marks an activity done today. When that finishes the path, the path is completed today and,
     * if it awards one, a certificate is issued.
     */
    public synchronized void markActivityDone(PathEnrolment e, JsonObject path, String itemId) {
        e.doneActivities.put(itemId, today());
        completeIfFinished(e, path);
    }

    /** Completes the path when every item is done (a course may have been finished meanwhile). */
    public synchronized boolean completeIfFinished(PathEnrolment e, JsonObject path) {
        if (e.completedOn != null) {
            return true;
        }
        JsonArray list = items(path);
        if (list.size() == 0) {
            return false;
        }
        for (JsonElement item : list) {
            if (!itemDone(e, item.getAsJsonObject())) {
                return false;
            }
        }
        e.completedOn = today();
        if (flag(path, "has_certificate", false)) {
            e.certificateId = nextCertificateId++;
        }
        return true;
    }

    /** The activities a user has done in a path, with their days (a copy). */
    public synchronized Map<String, LocalDate> doneActivities(int userId, int pathId) {
        PathEnrolment e = enrolment(userId, pathId);
        return e == null ? Collections.emptyMap() : new LinkedHashMap<>(e.doneActivities);
    }

    public synchronized LocalDate today() {
        return LocalDate.ofInstant(store.now(), ZoneOffset.UTC);
    }
}
