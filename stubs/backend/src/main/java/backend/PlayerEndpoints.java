// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Course player, over the course details of courses.json: a unit's items with
 * the learner's state, visiting and completing items, the time spent on them, the watched
 * position of videos, assignment responses and classroom attendance. Every call needs a live bearer token, and the learner must be enrolled
 * in the course the item belongs to.
 */
public final class PlayerEndpoints implements Endpoints {
    private final Store store;
    private final PlayerStore player;

    public PlayerEndpoints(Store store) {
        this(store, PlayerStore.of(store));
    }

    public PlayerEndpoints(Store store, PlayerStore player) {
        this.store = store;
        this.player = player;
    }

    public PlayerStore player() {
        return player;
    }

    @Override
    public void register(Routes routes) {
        routes.get("mobile/courses/{id}/primaries/{pid}", this::unit);
        routes.post("mobile/visit/course-structure-secondary", this::visit);
        routes.post("mobile/progress/course-structure-secondary/{id}", this::progress);
        routes.post("mobile/mentee/course/{id}/track-time", this::trackTime);
        routes.post("mobile/content-material/{id}/visit", this::watch);
        routes.post("mobile/mentee/assignment/{id}/submit", this::submit);
        routes.post("mobile/mentee/attend-session", this::attend);
    }

    /**
     * GET mobile/courses/{id}/primaries/{pid} — the app's CourseSecondaryResponse: the unit with
     * its items, each with the learner's completion, whether it is open (with content dripping
     * only the items after completed ones), the watched positions of its videos and the
     * learner's responses to its assignment.
     */
    private Reply unit(Call call) {
        User user = call.user();
        String courseId = call.pathParam("id");
        requireEnrolled(user, courseId);
        JsonObject primary = player.primary(courseId, call.pathParam("pid"));
        if (primary == null) {
            throw ApiException.notFound("Unit");
        }
        boolean dripping = player.dripping(courseId);
        List<String> order = player.itemIds(courseId);
        JsonArray secondaries = new JsonArray();
        for (JsonElement s : primary.getAsJsonArray("secondaries")) {
            JsonObject item = s.getAsJsonObject();
            String id = item.get("structure_secondary_id").getAsString();
            boolean open = !dripping || allCompletedBefore(user.id(), order, id);
            secondaries.add(itemFor(user.id(), item, open));
        }
        JsonObject result = new JsonObject();
        result.addProperty("structure_primary_id", primary.get("id").getAsString());
        result.addProperty("name", primary.get("name").getAsString());
        result.addProperty("is_available", true);
        result.add("secondaries", secondaries);
        return Reply.ok(result);
    }

    /**
     * POST mobile/visit/course-structure-secondary {structure_secondary_id, is_completed} — records that the
     * learner opened the item (the course's last visited unit and item), with is_completed true also
     * marks it completed (a finished guided test), and answers the course's CompletionResponse.
     */
    private Reply visit(Call call) {
        User user = call.user();
        PlayerStore.Place place = place(call.requireBodyString("structure_secondary_id"));
        requireEnrolled(user, place.courseId);
        store.visitCourse(user.id(), place.courseId, place.primaryId, place.item.get("structure_secondary_id").getAsString());
        if (bool(call.body(), "is_completed")) {
            player.setCompleted(user.id(), place.item.get("structure_secondary_id").getAsString(), true);
            updateEnrolment(user.id(), place.courseId);
        }
        return Reply.ok(completion(user.id(), place, false));
    }

    /**
     * POST mobile/progress/course-structure-secondary/{id} {is_completed, is_completion_confirmed}
     * — marks the item completed or not. Completing the last open item of a course first asks
     * for confirmation (is_completion_confirmation_required, nothing stored); with
     * is_completion_confirmed it is stored and the course is completed.
     */
    private Reply progress(Call call) {
        User user = call.user();
        PlayerStore.Place place = place(call.pathParam("id"));
        requireEnrolled(user, place.courseId);
        String secondaryId = place.item.get("structure_secondary_id").getAsString();
        boolean done = bool(call.body(), "is_completed");
        boolean confirmed = bool(call.body(), "is_completion_confirmed");
        if (done && !player.isCompleted(user.id(), secondaryId) && !confirmed
                && player.completedCount(user.id(), place.courseId) == player.itemIds(place.courseId).size() - 1) {
            return Reply.ok(completion(user.id(), place, true), "Confirm to complete the course");
        }
        player.setCompleted(user.id(), secondaryId, done);
        updateEnrolment(user.id(), place.courseId);
        return Reply.ok(completion(user.id(), place, false), done ? "Marked as completed" : "Marked as not completed");
    }

    /**
     * POST mobile/mentee/course/{id}/track-time {course_structure_secondary_id, duration "hh:mm:ss"}
     * — adds the time to the learner's time on that item; answers the learner's seconds on the
     * whole course.
     */
    private Reply trackTime(Call call) {
        User user = call.user();
        String courseId = call.pathParam("id");
        requireEnrolled(user, courseId);
        String secondaryId = call.requireBodyString("course_structure_secondary_id");
        PlayerStore.Place place = place(secondaryId);
        if (!place.courseId.equals(courseId)) {
            throw ApiException.invalid("The item is not part of this course.");
        }
        long seconds = seconds(call.requireBodyString("duration"), "duration");
        player.addTime(user.id(), courseId, secondaryId, seconds);
        return Reply.ok(new com.google.gson.JsonPrimitive(player.timeSpent(user.id(), courseId)), "Time recorded");
    }

    /**
     * POST mobile/content-material/{id}/visit?recent_watched_time&max_watched_time — keeps the
     * learner's last position in a video and the furthest one reached (never moving back).
     */
    private Reply watch(Call call) {
        User user = call.user();
        String materialId = call.pathParam("id");
        if (!player.materialExists(materialId)) {
            throw ApiException.notFound("Material");
        }
        String recent = call.query("recent_watched_time");
        if (recent == null || recent.isBlank()) {
            throw ApiException.invalid("The recent watched time field is required.");
        }
        long recentSeconds = seconds(recent, "recent watched time");
        String max = call.query("max_watched_time");
        long maxSeconds = max == null || max.isBlank() ? recentSeconds : seconds(max, "max watched time");
        PlayerStore.Watch before = player.watch(user.id(), materialId);
        long furthest = Math.max(recentSeconds, maxSeconds);
        if (before != null) {
            furthest = Math.max(furthest, seconds(before.max, "max watched time"));
        }
        player.setWatch(user.id(), materialId, hms(recentSeconds), hms(furthest));
        return Reply.ok(true, "Watch time saved");
    }

    /**
     * POST mobile/mentee/assignment/{id}/submit (multipart: files mentee_materials[n][assignment_file],
     * note, declaration) — stores a response for review. At least one file and the accepted
     * declaration are required, and nothing is taken after the submit-before date.
     */
    private Reply submit(Call call) {
        User user = call.user();
        String assignmentId = call.pathParam("id");
        PlayerStore.Place place = player.findAssignment(assignmentId);
        if (place == null) {
            throw ApiException.notFound("Assignment");
        }
        requireEnrolled(user, place.courseId);
        Map<String, List<Part>> form = multipart(call);
        List<String> files = new ArrayList<>();
        for (Map.Entry<String, List<Part>> e : form.entrySet()) {
            if (e.getKey().startsWith("mentee_materials")) {
                for (Part p : e.getValue()) {
                    if (p.fileName != null && p.data.length > 0) {
                        files.add(p.fileName);
                    }
                }
            }
        }
        if (files.isEmpty()) {
            throw ApiException.invalid("Attach at least one file.");
        }
        String declaration = text(form, "declaration");
        if (!"true".equalsIgnoreCase(declaration)) {
            throw ApiException.invalid("Accept the declaration to submit.");
        }
        JsonObject assignment = place.item.getAsJsonObject("assignment");
        String submitBefore = string(assignment, "submit_before");
        if (submitBefore != null) {
            try {
                LocalDate last = LocalDate.parse(submitBefore);
                if (LocalDate.ofInstant(store.now(), ZoneOffset.UTC).isAfter(last)) {
                    throw ApiException.invalid("The last date to submit has passed.");
                }
            } catch (DateTimeParseException ignored) {
                // A malformed date sets no deadline.
            }
        }
        PlayerStore.Submission s = player.addSubmission(user.id(), assignmentId, text(form, "note"), true,
                store.now().toString().replaceAll("\\.\\d+Z$", "").replace("Z", ""), files);
        return Reply.ok(submission(s), "Assignment submitted");
    }

    /**
     * POST mobile/mentee/attend-session?structure_secondary_id — marks the learner present at a
     * classroom session (the QR code of the room leads here) and the item completed. A second
     * scan answers success false with the session, "Attendance already marked", and so does a learner
     * not enrolled in the session's course. An unknown id or an item that is no session answers success
     * false with no result. Refusals are answers, not HTTP errors: the app shows its screen's parts
     * only for answers (and reads 401/403 as a lost session).
     */
    private Reply attend(Call call) {
        User user = call.user();
        String secondaryId = call.query("structure_secondary_id");
        if (secondaryId == null || secondaryId.isBlank()) {
            throw ApiException.invalid("The structure secondary id field is required.");
        }
        PlayerStore.Place place = player.find(secondaryId.trim());
        if (place == null || !"section".equals(place.type())) {
            return Reply.declined(null, "This item is not a classroom session.");
        }
        JsonObject session = place.item.getAsJsonObject("section");
        JsonObject section = new JsonObject();
        for (String key : new String[] {"name", "date", "start_time", "end_time"}) {
            if (session.has(key)) {
                section.add(key, session.get(key).deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.add("section", section);
        if (store.enrolment(user.id(), place.courseId) == null) {
            return Reply.declined(result, "You are not enrolled in this course.");
        }
        if (!player.attend(user.id(), place.item.get("structure_secondary_id").getAsString())) {
            return Reply.declined(result, "Attendance already marked");
        }
        player.setCompleted(user.id(), place.item.get("structure_secondary_id").getAsString(), true);
        updateEnrolment(user.id(), place.courseId);
        return Reply.ok(result, "Attendance marked");
    }

    /**
     * Marks an item completed for the learner (a passed graded test, TestEndpoints) and moves the
     * enrolment on as the progress route does; answers the course's CompletionResponse.
     */
    JsonObject complete(int userId, String secondaryId) {
        PlayerStore.Place place = place(secondaryId);
        player.setCompleted(userId, secondaryId, true);
        updateEnrolment(userId, place.courseId);
        return completion(userId, place, false);
    }

    // ---- building answers ----

    /** An item with the learner's state, in the app's CourseSecondary layout. */
    JsonObject itemFor(int userId, JsonObject seeded, boolean open) {
        JsonObject item = seeded.deepCopy();
        String id = item.get("structure_secondary_id").getAsString();
        boolean done = player.isCompleted(userId, id);
        String type = item.get("type").getAsString();
        String key = "section".equals(type) ? "section" : type;
        JsonObject part = item.getAsJsonObject(key);
        if (part != null) {
            part.addProperty("is_completed", done);
            part.addProperty("is_open", open);
            part.addProperty("isOpen", open);
        }
        JsonObject content = item.getAsJsonObject("content");
        if (content != null && content.has("materials")) {
            for (JsonElement m : content.getAsJsonArray("materials")) {
                JsonObject material = m.getAsJsonObject();
                PlayerStore.Watch watch = player.watch(userId, material.get("content_material_id").getAsString());
                material.addProperty("recent_watched_time", watch == null ? null : watch.recent);
                material.addProperty("max_watched_time", watch == null ? null : watch.max);
            }
        }
        JsonObject assignment = item.getAsJsonObject("assignment");
        if (assignment != null) {
            JsonArray mine = new JsonArray();
            for (PlayerStore.Submission s : player.submissions(userId, assignment.get("assignment_id").getAsString())) {
                mine.add(submission(s));
            }
            assignment.add("mentee_assignments", mine);
        }
        return item;
    }

    /** A response in the app's AssignmentMentee layout. */
    private static JsonObject submission(PlayerStore.Submission s) {
        JsonObject row = new JsonObject();
        row.addProperty("id", s.id);
        row.addProperty("mentee_id", String.valueOf(s.userId));
        row.addProperty("assignment_id", s.assignmentId);
        row.addProperty("note", s.note == null ? "" : s.note);
        row.addProperty("submitted_on", s.submittedOn);
        row.addProperty("is_submitted", true);
        row.addProperty("status", s.status());
        row.addProperty("declaration", s.declaration);
        JsonArray files = new JsonArray();
        int n = 1;
        for (String name : s.fileNames) {
            JsonObject file = new JsonObject();
            file.addProperty("material_id", s.id + "-" + n++);
            file.addProperty("name", name);
            file.addProperty("file_name", name);
            file.addProperty("description", "");
            files.add(file);
        }
        row.add("material", files);
        return row;
    }

    /** The app's CompletionResponse for the course of an item, with the certificate a finished course issued. */
    private JsonObject completion(int userId, PlayerStore.Place place, boolean confirmationRequired) {
        List<String> all = player.itemIds(place.courseId);
        int done = player.completedCount(userId, place.courseId);
        boolean unitDone = true;
        JsonObject primary = player.primary(place.courseId, place.primaryId);
        for (JsonElement s : primary.getAsJsonArray("secondaries")) {
            if (!player.isCompleted(userId, s.getAsJsonObject().get("structure_secondary_id").getAsString())) {
                unitDone = false;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("course_id", place.courseId);
        result.addProperty("is_completed", !all.isEmpty() && done == all.size());
        result.addProperty("is_unit_completed", unitDone);
        result.addProperty("is_completion_confirmation_required", confirmationRequired);
        result.addProperty("course_progress", String.valueOf(all.isEmpty() ? 0 : done * 100 / all.size()));
        JsonArray certificates = new JsonArray();
        Enrolment e = store.enrolment(userId, place.courseId);
        if (e != null && Enrolment.COMPLETED.equals(e.status()) && e.certificateId != null) {
            ProfileEndpoints.Certificate c = ProfileEndpoints.issued(store, e);
            JsonObject certificate = new JsonObject();
            certificate.addProperty("certificate_id", c.id);
            certificate.addProperty("certificate_type", "course");
            certificate.addProperty("certificate_url", c.certificateUrl);
            certificate.addProperty("certificate_download_url", c.certificateUrl);
            certificate.addProperty("certificate_image_url", c.imageUrl);
            certificates.add(certificate);
        }
        result.add("certificates", certificates);
        return result;
    }

    // ---- rules ----

    private void requireEnrolled(User user, String courseId) {
        Course course = store.course(courseId);
        if (course == null) {
            throw ApiException.notFound("Course");
        }
        for (Enrolment e : store.enrolments(user.id())) {
            if (courseId.equals(e.courseId())) {
                return;
            }
        }
        throw new ApiException(403, "You are not enrolled in this course.");
    }

    /**
     * Moves the learner's enrolment to completed when every item is done, else to in progress.
     * Finishing a course that awards a certificate issues the learner one (once), as finishing a
     * learning path does.
     */
    private void updateEnrolment(int userId, String courseId) {
        boolean all = player.completedCount(userId, courseId) == player.itemIds(courseId).size();
        for (Enrolment e : store.enrolments(userId)) {
            if (courseId.equals(e.courseId())) {
                e.status = all ? Enrolment.COMPLETED : Enrolment.IN_PROGRESS;
                if (all && e.certificateId == null && player.awardsCertificate(courseId)) {
                    e.certificateId = player.nextCertificateId();
                    e.certificateEarnedOn = LocalDate.ofInstant(store.now(), ZoneOffset.UTC).toString();
                }
            }
        }
    }

    boolean allCompletedBefore(int userId, List<String> order, String id) {
        for (String earlier : order) {
            if (earlier.equals(id)) {
                return true;
            }
            if (!player.isCompleted(userId, earlier)) {
                return false;
            }
        }
        return true;
    }

    private PlayerStore.Place place(String secondaryId) {
        PlayerStore.Place place = player.find(secondaryId);
        if (place == null) {
            throw ApiException.notFound("Course item");
        }
        return place;
    }

    // ---- parsing ----

    private static boolean bool(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return false;
        }
        return value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : "true".equalsIgnoreCase(value.getAsString());
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** "hh:mm:ss" (or "mm:ss", or a number of seconds) as seconds; anything else answers 422. */
    static long seconds(String text, String field) {
        String[] parts = text.trim().split(":");
        try {
            long total = 0;
            for (String p : parts) {
                long n = Long.parseLong(p.trim());
                if (n < 0) {
                    throw new NumberFormatException();
                }
                total = total * 60 + n;
            }
            if (parts.length > 3) {
                throw new NumberFormatException();
            }
            return total;
        } catch (NumberFormatException e) {
            throw ApiException.invalid("The " + field + " must be a time such as 00:01:30.");
        }
    }

    static String hms(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String fileName;
        final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private static String text(Map<String, List<Part>> form, String name) {
        List<Part> parts = form.get(name);
        return parts == null || parts.isEmpty() ? null : new String(parts.get(0).data, StandardCharsets.UTF_8).trim();
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, List<Part>> multipart(Call call) {
        String type = call.header("Content-Type");
        String boundary = null;
        if (type != null) {
            for (String param : type.split(";")) {
                String p = param.trim();
                if (p.regionMatches(true, 0, "boundary=", 0, 9)) {
                    boundary = p.substring(9).replace("\"", "");
                }
            }
        }
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || boundary == null) {
            throw ApiException.invalid("The request must be a multipart form.");
        }
        // ISO-8859-1 maps every byte to one char, so indexes in the text are indexes in the bytes.
        byte[] raw = call.rawBody();
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        Map<String, List<Part>> form = new LinkedHashMap<>();
        int at = body.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (body.startsWith("--", start)) {
                break;
            }
            int headersEnd = body.indexOf("\r\n\r\n", start);
            int next = body.indexOf("\r\n" + delimiter, start);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            String headers = body.substring(start, headersEnd);
            String name = dispositionValue(headers, "name");
            String fileName = dispositionValue(headers, "filename");
            byte[] data = java.util.Arrays.copyOfRange(raw, headersEnd + 4, next);
            if (name != null) {
                form.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(fileName, data));
            }
            at = next + 2;
        }
        return form;
    }

    private static String dispositionValue(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                continue;
            }
            for (String param : line.split(";")) {
                String p = param.trim();
                if (p.startsWith(key + "=")) {
                    return p.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }
}
