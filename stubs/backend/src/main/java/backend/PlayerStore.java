// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The course player's data: the units of each course with their items (the course details of
 * /backend/courses.json, the catalogue CourseEndpoints serves) and, per learner, what was completed, the time spent per item, the watched
 * positions of videos, the assignment responses and the classroom sessions attended.
 * All methods are synchronized: the HTTP threads and a test thread share one store.
 */
public final class PlayerStore {

    public static final String DEFAULT_SEED = CourseCatalog.DEFAULT_SEED;

    /** Where an item sits: its course and unit. */
    public static final class Place {
        public final String courseId;
        public final String primaryId;
        public final JsonObject item;

        Place(String courseId, String primaryId, JsonObject item) {
            this.courseId = courseId;
            this.primaryId = primaryId;
            this.item = item;
        }

        public String type() {
            return item.get("type").getAsString();
        }
    }

    /** A learner's recent and furthest watched position of a video, as "hh:mm:ss". */
    public static final class Watch {
        public final String recent;
        public final String max;

        Watch(String recent, String max) {
            this.recent = recent;
            this.max = max;
        }
    }

    /** One assignment response: its files, note and status. */
    public static final class Submission {
        public final String id;
        public final int userId;
        public final String assignmentId;
        public final String note;
        public final boolean declaration;
        public final String submittedOn;
        public final List<String> fileNames;
        String status = "pending";

        Submission(String id, int userId, String assignmentId, String note, boolean declaration,
                   String submittedOn, List<String> fileNames) {
            this.id = id;
            this.userId = userId;
            this.assignmentId = assignmentId;
            this.note = note;
            this.declaration = declaration;
            this.submittedOn = submittedOn;
            this.fileNames = fileNames;
        }

        public String status() {
            return status;
        }
    }

    private final JsonObject courses;
    private final Map<Integer, Set<String>> completed = new HashMap<>();
    private final Map<String, Long> secondsSpent = new HashMap<>();
    private final Map<String, Watch> watches = new HashMap<>();
    private final Map<String, List<Submission>> submissions = new LinkedHashMap<>();
    private final Map<Integer, Set<String>> attended = new HashMap<>();
    private int nextSubmissionId = 1;
    private int nextCertificateId = 8001;

    private PlayerStore(JsonObject seed) {
        this.courses = new JsonObject();
        JsonObject details = seed.getAsJsonObject("details");
        if (details != null) {
            for (Map.Entry<String, JsonElement> e : details.entrySet()) {
                JsonObject d = e.getValue().getAsJsonObject();
                JsonObject course = new JsonObject();
                course.add("primaries", d.has("primaries") ? d.get("primaries") : new JsonArray());
                course.addProperty("dripping", d.has("is_enable_content_dripping")
                        && d.get("is_enable_content_dripping").getAsBoolean());
                course.addProperty("has_certificate", d.has("has_certificate") && d.get("has_certificate").getAsBoolean());
                courses.add(e.getKey(), course);
            }
        }
    }

    private static final Map<Store, PlayerStore> BY_STORE = new java.util.WeakHashMap<>();

    /** The player's data of a store (what its learners completed), made from the default seed the first time it is asked for. */
    public static PlayerStore of(Store store) {
        synchronized (BY_STORE) {
            return BY_STORE.computeIfAbsent(store, k -> load());
        }
    }

    /** A store filled from the default seed resource. */
    public static PlayerStore load() {
        InputStream in = PlayerStore.class.getResourceAsStream(DEFAULT_SEED);
        if (in == null) {
            throw new IllegalStateException("Seed resource " + DEFAULT_SEED + " is missing");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new PlayerStore(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Seed could not be read", e);
        }
    }

    // ---- structure ----

    /** The units of a course, in order (a copy), or null for a course without units. */
    public synchronized JsonArray primaries(String courseId) {
        JsonObject course = courses.getAsJsonObject(courseId);
        return course == null ? null : course.getAsJsonArray("primaries").deepCopy();
    }

    /** Whether items of the course open one after the other (content dripping). */
    public synchronized boolean dripping(String courseId) {
        JsonObject course = courses.getAsJsonObject(courseId);
        return course != null && course.has("dripping") && course.get("dripping").getAsBoolean();
    }

    /** Whether finishing the course issues the learner a certificate (the course's has_certificate). */
    public synchronized boolean awardsCertificate(String courseId) {
        JsonObject course = courses.getAsJsonObject(courseId);
        return course != null && course.get("has_certificate").getAsBoolean();
    }

    /** The id of a course certificate about to be issued. */
    public synchronized String nextCertificateId() {
        return String.valueOf(nextCertificateId++);
    }

    /** The unit with this id in the course (a copy), or null. */
    public synchronized JsonObject primary(String courseId, String primaryId) {
        JsonArray primaries = primaries(courseId);
        if (primaries == null) {
            return null;
        }
        for (JsonElement p : primaries) {
            if (primaryId.equals(p.getAsJsonObject().get("id").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The course and unit of an item (structure_secondary_id), or null if no course has it. */
    public synchronized Place find(String secondaryId) {
        for (Map.Entry<String, JsonElement> course : courses.entrySet()) {
            for (JsonElement p : course.getValue().getAsJsonObject().getAsJsonArray("primaries")) {
                JsonObject primary = p.getAsJsonObject();
                for (JsonElement s : primary.getAsJsonArray("secondaries")) {
                    JsonObject item = s.getAsJsonObject();
                    if (secondaryId.equals(item.get("structure_secondary_id").getAsString())) {
                        return new Place(course.getKey(), primary.get("id").getAsString(), item.deepCopy());
                    }
                }
            }
        }
        return null;
    }

    /** The item holding this assignment, or null. */
    public synchronized Place findAssignment(String assignmentId) {
        for (Map.Entry<String, JsonElement> course : courses.entrySet()) {
            for (JsonElement p : course.getValue().getAsJsonObject().getAsJsonArray("primaries")) {
                JsonObject primary = p.getAsJsonObject();
                for (JsonElement s : primary.getAsJsonArray("secondaries")) {
                    JsonObject item = s.getAsJsonObject();
                    JsonObject assignment = item.getAsJsonObject("assignment");
                    if (assignment != null && assignmentId.equals(assignment.get("assignment_id").getAsString())) {
                        return new Place(course.getKey(), primary.get("id").getAsString(), item.deepCopy());
                    }
                }
            }
        }
        return null;
    }

    /** Whether a content material id belongs to some item. */
    public synchronized boolean materialExists(String contentMaterialId) {
        for (Map.Entry<String, JsonElement> course : courses.entrySet()) {
            for (JsonElement p : course.getValue().getAsJsonObject().getAsJsonArray("primaries")) {
                for (JsonElement s : p.getAsJsonObject().getAsJsonArray("secondaries")) {
                    JsonObject content = s.getAsJsonObject().getAsJsonObject("content");
                    if (content == null || !content.has("materials")) {
                        continue;
                    }
                    for (JsonElement m : content.getAsJsonArray("materials")) {
                        if (contentMaterialId.equals(m.getAsJsonObject().get("content_material_id").getAsString())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** Every item id of a course, in order. */
    public synchronized List<String> itemIds(String courseId) {
        List<String> ids = new ArrayList<>();
        JsonArray primaries = primaries(courseId);
        if (primaries != null) {
            for (JsonElement p : primaries) {
                for (JsonElement s : p.getAsJsonObject().getAsJsonArray("secondaries")) {
                    ids.add(s.getAsJsonObject().get("structure_secondary_id").getAsString());
                }
            }
        }
        return ids;
    }

    // ---- completion ----

    public synchronized boolean isCompleted(int userId, String secondaryId) {
        return completed.getOrDefault(userId, Set.of()).contains(secondaryId);
    }

    public synchronized void setCompleted(int userId, String secondaryId, boolean done) {
        Set<String> mine = completed.computeIfAbsent(userId, k -> new HashSet<>());
        if (done) {
            mine.add(secondaryId);
        } else {
            mine.remove(secondaryId);
        }
    }

    /** How many of the course's items the learner has completed. */
    public synchronized int completedCount(int userId, String courseId) {
        int n = 0;
        for (String id : itemIds(courseId)) {
            if (isCompleted(userId, id)) {
                n++;
            }
        }
        return n;
    }

    // ---- time spent ----

    /** Adds seconds to the learner's time on an item and answers the total for that item. */
    public synchronized long addTime(int userId, String courseId, String secondaryId, long seconds) {
        return secondsSpent.merge(userId + "/" + courseId + "/" + secondaryId, seconds, Long::sum);
    }

    /** The learner's seconds on one item of a course. */
    public synchronized long timeSpent(int userId, String courseId, String secondaryId) {
        return secondsSpent.getOrDefault(userId + "/" + courseId + "/" + secondaryId, 0L);
    }

    /** The learner's seconds on all items of a course. */
    public synchronized long timeSpent(int userId, String courseId) {
        long total = 0;
        for (String id : itemIds(courseId)) {
            total += timeSpent(userId, courseId, id);
        }
        return total;
    }

    // ---- watched positions ----

    public synchronized void setWatch(int userId, String contentMaterialId, String recent, String max) {
        watches.put(userId + "/" + contentMaterialId, new Watch(recent, max));
    }

    public synchronized Watch watch(int userId, String contentMaterialId) {
        return watches.get(userId + "/" + contentMaterialId);
    }

    // ---- assignments ----

    public synchronized Submission addSubmission(int userId, String assignmentId, String note, boolean declaration,
                                                 String submittedOn, List<String> fileNames) {
        Submission s = new Submission(String.valueOf(nextSubmissionId++), userId, assignmentId, note, declaration,
                submittedOn, new ArrayList<>(fileNames));
        submissions.computeIfAbsent(userId + "/" + assignmentId, k -> new ArrayList<>()).add(s);
        return s;
    }

    /** The learner's responses to an assignment, newest first. */
    public synchronized List<Submission> submissions(int userId, String assignmentId) {
        List<Submission> mine = new ArrayList<>(submissions.getOrDefault(userId + "/" + assignmentId, List.of()));
        java.util.Collections.reverse(mine);
        return mine;
    }

    /** Sets a response's review status (e.g. "completed" or "resubmit"), as a reviewer would. */
    public synchronized void review(String submissionId, String status) {
        for (List<Submission> list : submissions.values()) {
            for (Submission s : list) {
                if (s.id.equals(submissionId)) {
                    s.status = status;
                }
            }
        }
    }

    // ---- classroom sessions ----

    /** Records attendance; false if the learner was already marked present. */
    public synchronized boolean attend(int userId, String secondaryId) {
        return attended.computeIfAbsent(userId, k -> new HashSet<>()).add(secondaryId);
    }

    public synchronized boolean attended(int userId, String secondaryId) {
        return attended.getOrDefault(userId, Set.of()).contains(secondaryId);
    }
}
