// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Courses: browsing self-paced and instructor-led courses with search and filters,
 * the filter masters and tags, a course's details and units, self-enrolment and leaving, the
 * caller's own courses by status, and course feedback forms. Every call needs a live bearer token.
 */
public final class CourseEndpoints implements Endpoints {
    static final String SELF_PACED = "self_paced";
    static final String INSTRUCTOR_LED = "instructor_led";

    private final Store store;
    private final CourseCatalog catalog;
    private final PlayerStore player;
    /** Builds each item of a course's units as the unit answer does (completion, open, watched times). */
    private final PlayerEndpoints units;
    private final ProfileEndpoints profile;

    /** profile holds the certificates that a course's achievements list. */
    public CourseEndpoints(Store store, ProfileEndpoints profile) {
        this.store = store;
        this.catalog = CourseCatalog.load(store);
        this.player = PlayerStore.of(store);
        this.units = new PlayerEndpoints(store, player);
        this.profile = profile;
    }

    public CourseCatalog catalog() {
        return catalog;
    }

    @Override
    public void register(Routes routes) {
        routes.get("mobile/courses", this::courses);
        routes.get("mobile/courses/tags", this::tags);
        routes.get("mobile/masters/listing", this::masters);
        routes.get("mobile/browse-training", this::browseTraining);
        routes.get("mobile/tags/{tag}/landing-courses", this::topicCourses);
        routes.get("mobile/courses/{id}", this::course);
        routes.patch("mobile/mentee-self-enrollment/course/{id}", this::enrol);
        routes.patch("mobile/mentee-self-unenrollment/course/{id}", this::unenrol);
        routes.get("mobile/courses/{cid}/feedback-form/{id}", this::feedbackForm);
        routes.post("mobile/mentee/feedback-form/{id}", this::submitFeedback);
    }

    /**
     * GET mobile/courses?status&search&filters[category][]&filters[level][]&filters[tags][]&page&pageSize.
     * status "all" lists the published, unarchived self-paced courses to browse; in_progress,
     * yetToStart (or yet_to_start) and completed list the caller's unarchived enrolments in that
     * state. A page of the app's Course items.
     */
    private Reply courses(Call call) {
        User user = call.user();
        String status = call.query("status");
        String wanted = status == null || status.isBlank() ? "all" : status;
        if (wanted.equals("yetToStart")) {
            wanted = Enrolment.YET_TO_START;
        }
        if (!List.of("all", Enrolment.IN_PROGRESS, Enrolment.YET_TO_START, Enrolment.COMPLETED).contains(wanted)) {
            throw ApiException.invalid("The status " + status + " is not known.");
        }
        List<JsonElement> rows = new ArrayList<>();
        for (Course c : store.courses()) {
            if (c.archived() || !published(c)) {
                continue;
            }
            Enrolment e = store.enrolment(user.id(), c.id());
            if (wanted.equals("all")) {
                if (!SELF_PACED.equals(c.type())) {
                    continue;
                }
            } else if (e == null || !wanted.equals(e.status())) {
                continue;
            }
            if (matches(call, c)) {
                rows.add(listItem(c, e));
            }
        }
        return Reply.ok(Paging.page(call, rows));
    }

    /**
     * GET mobile/tags/{tag}/landing-courses?page&pageSize&filters[category][]&filters[level][] — the
     * published, unarchived courses carrying the tag (case-insensitive), as the app's Course items.
     */
    private Reply topicCourses(Call call) {
        User user = call.user();
        String tag = call.pathParam("tag");
        List<JsonElement> rows = new ArrayList<>();
        for (Course c : store.courses()) {
            if (!c.archived() && published(c) && hasTag(c, tag) && matches(call, c)) {
                rows.add(listItem(c, store.enrolment(user.id(), c.id())));
            }
        }
        return Reply.ok(Paging.page(call, rows));
    }

    private boolean hasTag(Course c, String tag) {
        JsonObject d = catalog.details(c.id());
        if (d.has("tags")) {
            for (JsonElement t : d.getAsJsonArray("tags")) {
                if (t.getAsString().equalsIgnoreCase(tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** GET mobile/courses/tags — every course tag once, as the app's FilterTags. */
    private Reply tags(Call call) {
        call.user();
        JsonArray result = new JsonArray();
        int n = 0;
        for (String tag : catalog.tags()) {
            JsonObject t = new JsonObject();
            t.addProperty("id", String.valueOf(++n));
            t.addProperty("tag", tag);
            t.addProperty("is_subscribed", false);
            result.add(t);
        }
        return Reply.ok(result);
    }

    /**
     * GET mobile/masters/listing?options[]=categories&options[]=courselevels — the filter masters
     * asked for (both when none is named), as the app's CourseCategoryResponse; options[]=groupTeams
     * adds the caller's groups and teams (the app's GroupsList) that a snippet can be restricted to.
     */
    private Reply masters(Call call) {
        User user = call.user();
        List<String> options = call.queryAll("options[]");
        JsonObject result = new JsonObject();
        if (options.isEmpty() || options.contains("categories")) {
            result.add("categories", catalog.categories());
        }
        if (options.isEmpty() || options.contains("courselevels")) {
            result.add("courselevels", catalog.levels());
        }
        if (options.contains("groupTeams")) {
            result.add("groupTeams", groupTeams(user));
        }
        return Reply.ok(result);
    }

    /** The groups (type group) and teams (type team) of the user's profile, as the app's Groups. */
    private static JsonArray groupTeams(User user) {
        JsonArray list = new JsonArray();
        String[][] kinds = {{"belongs_to_group", "group"}, {"team", "team"}};
        for (String[] kind : kinds) {
            JsonElement items = user.profile() == null ? null : user.profile().get(kind[0]);
            if (items == null || !items.isJsonArray()) {
                continue;
            }
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject row = new JsonObject();
                row.add("id", e.getAsJsonObject().get("id"));
                row.add("name", e.getAsJsonObject().get("name"));
                row.addProperty("type", kind[1]);
                list.add(row);
            }
        }
        return list;
    }

    /**
     * GET mobile/browse-training?search&filters[...]&page&pageSize — the published, unarchived
     * instructor-led courses, as the app's InstructorLedCourse items.
     */
    private Reply browseTraining(Call call) {
        User user = call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (Course c : store.courses()) {
            if (c.archived() || !published(c) || !INSTRUCTOR_LED.equals(c.type()) || !matches(call, c)) {
                continue;
            }
            JsonObject d = catalog.details(c.id());
            Enrolment e = store.enrolment(user.id(), c.id());
            JsonObject row = new JsonObject();
            row.addProperty("id", c.id());
            row.addProperty("name", c.name());
            row.addProperty("description", string(d, "description"));
            row.addProperty("course_type", c.type());
            row.addProperty("is_published", true);
            row.addProperty("is_archived", c.archived());
            row.addProperty("is_completed", e != null && Enrolment.COMPLETED.equals(e.status()));
            row.addProperty("credit_score", string(d, "credit_score"));
            row.addProperty("access_right", "view");
            row.addProperty("is_available", true);
            row.addProperty("is_locked_course", false);
            row.addProperty("image_url", c.imageUrl());
            row.addProperty("course_start_date", string(d, "start_date"));
            row.addProperty("course_end_date", string(d, "end_date"));
            row.addProperty("is_attendee_limit_exceeded", attendeeLimitReached(c, d));
            row.addProperty("location", string(d, "location"));
            JsonArray names = new JsonArray();
            if (d.has("instructors")) {
                for (JsonElement i : d.getAsJsonArray("instructors")) {
                    names.add(i.getAsJsonObject().get("name").getAsString());
                }
            }
            row.add("instructors", names);
            row.addProperty("enrollment_confirmation", enrollmentConfirmation(c, d));
            rows.add(row);
        }
        return Reply.ok(Paging.page(call, rows));
    }

    /** GET mobile/courses/{id} (optional primary_id, secondary_id) — the app's CourseDetailResponse. */
    private Reply course(Call call) {
        User user = call.user();
        Course c = requireCourse(call.pathParam("id"));
        JsonObject d = catalog.details(c.id());
        Enrolment e = store.enrolment(user.id(), c.id());
        boolean enrolled = e != null;
        boolean completed = enrolled && Enrolment.COMPLETED.equals(e.status());

        JsonObject r = new JsonObject();
        r.addProperty("id", c.id());
        r.addProperty("name", c.name());
        r.addProperty("description", string(d, "description"));
        r.addProperty("image", c.imageUrl());
        r.addProperty("image_url", c.imageUrl());
        r.addProperty("type", c.type());
        r.addProperty("contributors", string(d, "contributors"));
        r.addProperty("subcategory", "");
        r.addProperty("category_name", CourseCatalog.nameOf(catalog.categories(), integer(d, "category_id")));
        r.addProperty("level_name", CourseCatalog.nameOf(catalog.levels(), integer(d, "level_id")));
        r.addProperty("status", statusCode(e));
        r.addProperty("is_course_completed", completed);
        r.addProperty("is_published", published(c));
        r.addProperty("is_archived", c.archived());
        r.addProperty("has_many_todos", false);
        r.add("tags", d.has("tags") ? d.get("tags") : new JsonArray());
        r.addProperty("start_date", string(d, "start_date"));
        r.addProperty("end_date", string(d, "end_date"));
        r.addProperty("start_time", "");
        r.addProperty("end_time", "");
        r.add("instructors", d.has("instructors") ? d.get("instructors") : new JsonArray());
        r.addProperty("has_prerequisites", false);
        r.addProperty("is_enable_content_dripping", d.has("is_enable_content_dripping") && d.get("is_enable_content_dripping").getAsBoolean());
        r.add("prerequisites", new JsonArray());
        r.addProperty("enrolled_students", store.enrolmentCount(c.id()));
        r.add("session", new JsonArray());
        r.add("structure_primary_list", primaries(c.id(), d, completed, user.id()));
        r.add("achievements", profile.courseCertificates(user.id(), c.id()));
        if (enrolled && e.lastVisitedStructurePrimaryId() != null) {
            JsonObject last = new JsonObject();
            last.addProperty("last_visited_structure_primary_id", e.lastVisitedStructurePrimaryId());
            last.addProperty("last_visited_structure_secondary_id", e.lastVisitedStructureSecondaryId());
            r.add("last_visited_unit", last);
        }
        r.addProperty("enrollment_type", "self");
        r.addProperty("is_locked_course", false);
        r.addProperty("is_overdue_course", false);
        r.addProperty("credit_score", string(d, "credit_score"));
        r.addProperty("access_right", "view");
        r.addProperty("is_learning_path_course", false);
        r.addProperty("has_learning_path_prerequisite", false);
        r.add("learning_path_prerequisite", new JsonArray());
        r.add("learning_path", new JsonArray());
        r.addProperty("is_student_enrolled", enrolled);
        r.add("batch_session_summary", new JsonArray());
        r.addProperty("is_enrolled", enrolled);
        r.addProperty("enrollment_confirmation", enrollmentConfirmation(c, d));
        String formId = string(d, "feedback_id");
        r.addProperty("has_feedback", !formId.isEmpty());
        if (!formId.isEmpty()) {
            r.addProperty("feedback_id", formId);
        }
        r.addProperty("hasFeedbackBeenSubmitted", !formId.isEmpty() && catalog.hasAnswered(formId, user.id()));
        r.addProperty("is_available", true);
        return Reply.ok(r);
    }

    /**
     * PATCH mobile/mentee-self-enrollment/course/{id} — enrols the caller (permission
     * self_enroll_courses). Archived or unpublished courses, a second enrolment, and instructor-led
     * courses that are full or closed are refused.
     */
    private Reply enrol(Call call) {
        User user = call.user();
        if (!user.permissions().contains("self_enroll_courses")) {
            throw new ApiException(403, "You are not allowed to enrol yourself in courses.");
        }
        Course c = requireCourse(call.pathParam("id"));
        if (c.archived() || !published(c)) {
            throw ApiException.invalid("This course is not open for enrolment.");
        }
        if (store.enrolment(user.id(), c.id()) != null) {
            throw ApiException.invalid("You are already enrolled in this course.");
        }
        String confirmation = enrollmentConfirmation(c, catalog.details(c.id()));
        if (confirmation.equals("ATTENDEE_LIMIT")) {
            throw ApiException.invalid("This course has no seats left.");
        }
        if (confirmation.equals("REGISTRATION_CLOSE")) {
            throw ApiException.invalid("Registration for this course is closed.");
        }
        store.enrol(user.id(), c.id());
        return Reply.ok(true, "You are enrolled in " + c.name() + ".");
    }

    /** PATCH mobile/mentee-self-unenrollment/course/{id} — removes the caller's unfinished enrolment. */
    private Reply unenrol(Call call) {
        User user = call.user();
        Course c = requireCourse(call.pathParam("id"));
        Enrolment e = store.enrolment(user.id(), c.id());
        if (e == null) {
            throw ApiException.invalid("You are not enrolled in this course.");
        }
        if (Enrolment.COMPLETED.equals(e.status())) {
            throw ApiException.invalid("A completed course cannot be left.");
        }
        store.unenrol(user.id(), c.id());
        return Reply.ok(true, "You have left " + c.name() + ".");
    }

    /** GET mobile/courses/{cid}/feedback-form/{id} — the course's feedback form with its questions. */
    private Reply feedbackForm(Call call) {
        call.user();
        Course c = requireCourse(call.pathParam("cid"));
        JsonObject form = catalog.form(call.pathParam("id"));
        if (form == null || !c.id().equals(form.get("course_id").getAsString())) {
            throw ApiException.notFound("Feedback form");
        }
        form.remove("course_id");
        return Reply.ok(form);
    }

    /**
     * POST mobile/mentee/feedback-form/{id} — body {"answers": [{question_type, question_id,
     * option_id, answer}]}. The caller must be enrolled in the form's course and answer once; every
     * mandatory question needs a non-blank answer and a chosen option must be one of the question's.
     */
    private Reply submitFeedback(Call call) {
        User user = call.user();
        String formId = call.pathParam("id");
        JsonObject form = catalog.form(formId);
        if (form == null) {
            throw ApiException.notFound("Feedback form");
        }
        if (store.enrolment(user.id(), form.get("course_id").getAsString()) == null) {
            throw new ApiException(403, "You are not enrolled in this course.");
        }
        if (catalog.hasAnswered(formId, user.id())) {
            throw ApiException.invalid("You have already sent your feedback.");
        }
        JsonObject body = call.body();
        if (!body.has("answers") || !body.get("answers").isJsonArray()) {
            throw ApiException.invalid("The answers field is required.");
        }
        JsonArray sent = body.getAsJsonArray("answers");
        JsonArray questions = form.getAsJsonArray("questions");
        for (JsonElement a : sent) {
            JsonObject answer = a.getAsJsonObject();
            JsonObject q = question(questions, string(answer, "question_id"));
            if (q == null) {
                throw ApiException.invalid("Question " + string(answer, "question_id") + " is not on this form.");
            }
            String optionId = string(answer, "option_id");
            if (!optionId.isEmpty() && !hasOption(q, optionId)) {
                throw ApiException.invalid("Option " + optionId + " is not a choice of question " + string(q, "id") + ".");
            }
        }
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            if (q.has("is_mandatory") && q.get("is_mandatory").getAsBoolean() && !answered(sent, string(q, "id"))) {
                throw ApiException.invalid("The question \"" + string(q, "question") + "\" must be answered.");
            }
        }
        catalog.saveAnswers(formId, user.id(), sent);
        return Reply.ok("Feedback submitted.", "Thank you for your feedback.");
    }

    // ---- helpers ----

    private Course requireCourse(String id) {
        Course c = store.course(id);
        if (c == null) {
            throw ApiException.notFound("Course");
        }
        return c;
    }

    private boolean published(Course c) {
        JsonObject d = catalog.details(c.id());
        return !d.has("published") || d.get("published").getAsBoolean();
    }

    /** Search (name, case-insensitive) and the category, level and tag filters; empty filters pass. */
    private boolean matches(Call call, Course c) {
        JsonObject d = catalog.details(c.id());
        String search = call.query("search");
        if (search != null && !search.isBlank()
                && !c.name().toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT))) {
            return false;
        }
        List<String> categories = call.queryAll("filters[category][]");
        if (!categories.isEmpty() && !categories.contains(String.valueOf(integer(d, "category_id")))) {
            return false;
        }
        List<String> levels = call.queryAll("filters[level][]");
        if (!levels.isEmpty() && !levels.contains(String.valueOf(integer(d, "level_id")))) {
            return false;
        }
        List<String> tags = call.queryAll("filters[tags][]");
        if (!tags.isEmpty()) {
            boolean any = false;
            if (d.has("tags")) {
                for (JsonElement t : d.getAsJsonArray("tags")) {
                    any |= tags.contains(t.getAsString());
                }
            }
            return any;
        }
        return true;
    }

    private JsonObject listItem(Course c, Enrolment e) {
        JsonObject d = catalog.details(c.id());
        String category = CourseCatalog.nameOf(catalog.categories(), integer(d, "category_id"));
        String level = CourseCatalog.nameOf(catalog.levels(), integer(d, "level_id"));
        JsonObject row = new JsonObject();
        row.addProperty("id", c.id());
        row.addProperty("name", c.name());
        row.addProperty("image", c.imageUrl());
        row.addProperty("image_url", c.imageUrl());
        row.addProperty("image_url_small", c.imageUrl());
        row.addProperty("type", c.type());
        row.addProperty("course_type", c.type());
        row.addProperty("is_published", true);
        row.addProperty("is_archived", c.archived());
        row.addProperty("is_completed", e != null && Enrolment.COMPLETED.equals(e.status()));
        row.addProperty("status", statusCode(e));
        row.addProperty("visited_on", e == null || e.lastVisitedAt() == null ? "" : e.lastVisitedAt());
        row.addProperty("category", category);
        row.addProperty("course_category", category);
        row.addProperty("level", level);
        row.addProperty("course_level", level);
        row.addProperty("progress", e == null ? 0 : progress(e));
        row.addProperty("new_status", false);
        row.addProperty("access_right", "view");
        row.addProperty("is_locked_course", false);
        row.addProperty("is_overdue_course", false);
        row.addProperty("credit_score", string(d, "credit_score"));
        return row;
    }

    /** The app's course status code: "0" yet to start, "1" in progress, "2" completed, "" not enrolled. */
    static String statusCode(Enrolment e) {
        if (e == null) {
            return "";
        }
        switch (e.status()) {
            case Enrolment.IN_PROGRESS:
                return "1";
            case Enrolment.COMPLETED:
                return "2";
            default:
                return "0";
        }
    }

    private static int progress(Enrolment e) {
        if (Enrolment.COMPLETED.equals(e.status())) {
            return 100;
        }
        return 0;
    }

    private JsonArray primaries(String courseId, JsonObject d, boolean completed, int userId) {
        JsonArray list = new JsonArray();
        if (!d.has("primaries")) {
            return list;
        }
        boolean dripping = player.dripping(courseId);
        List<String> order = player.itemIds(courseId);
        for (JsonElement p : d.getAsJsonArray("primaries")) {
            JsonObject unit = p.getAsJsonObject().deepCopy();
            JsonArray seeded = unit.has("secondaries") ? unit.getAsJsonArray("secondaries") : new JsonArray();
            unit.remove("secondaries");
            JsonArray items = new JsonArray();
            for (JsonElement s : seeded) {
                String id = s.getAsJsonObject().get("structure_secondary_id").getAsString();
                JsonObject item = units.itemFor(userId, s.getAsJsonObject(), !dripping || units.allCompletedBefore(userId, order, id));
                JsonObject part = item.getAsJsonObject(item.get("type").getAsString());
                if (part != null && completed) {
                    part.addProperty("is_completed", true);
                }
                items.add(item);
            }
            unit.add("secondary", items);
            unit.addProperty("secondaryCount", String.valueOf(items.size()));
            unit.addProperty("is_available", true);
            unit.addProperty("is_completed", completed);
            unit.addProperty("is_locked_course", false);
            unit.addProperty("is_overdue_course", false);
            list.add(unit);
        }
        return list;
    }

    /**
     * "" while an instructor-led course takes enrolments; ATTENDEE_LIMIT when its seats are taken,
     * REGISTRATION_CLOSE after its end date. Self-paced courses are always open.
     */
    private String enrollmentConfirmation(Course c, JsonObject d) {
        if (!INSTRUCTOR_LED.equals(c.type())) {
            return "";
        }
        String end = string(d, "end_date");
        if (!end.isEmpty() && LocalDate.ofInstant(store.now(), ZoneOffset.UTC).isAfter(LocalDate.parse(end))) {
            return "REGISTRATION_CLOSE";
        }
        if (attendeeLimitReached(c, d)) {
            return "ATTENDEE_LIMIT";
        }
        return "";
    }

    private boolean attendeeLimitReached(Course c, JsonObject d) {
        int limit = integer(d, "attendee_limit");
        return limit > 0 && store.enrolmentCount(c.id()) >= limit;
    }

    private static JsonObject question(JsonArray questions, String id) {
        for (JsonElement e : questions) {
            if (string(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasOption(JsonObject q, String optionId) {
        JsonArray options = new JsonArray();
        if (q.has("options")) {
            options.addAll(q.getAsJsonArray("options"));
        }
        if (q.has("feedback_form_rating")) {
            options.addAll(q.getAsJsonObject("feedback_form_rating").getAsJsonArray("rating_option"));
        }
        for (JsonElement o : options) {
            if (string(o.getAsJsonObject(), "id").equals(optionId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean answered(JsonArray sent, String questionId) {
        for (JsonElement a : sent) {
            JsonObject answer = a.getAsJsonObject();
            if (string(answer, "question_id").equals(questionId) && !string(answer, "answer").isBlank()) {
                return true;
            }
        }
        return false;
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int integer(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}
