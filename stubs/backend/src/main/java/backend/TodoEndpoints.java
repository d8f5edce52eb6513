// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * To-do, assigning to others and journal: the caller's to-do list by status and
 * type with search and filters, the filter masters, one to-do's details, marking it done,
 * deleting and editing it, adding a course or a custom activity, the knowledge areas, the lists
 * of people a course, event or snippet can be assigned to and the assigning itself, and the
 * learning journal with the to-dos linked to each entry.
 *
 * The to-dos, knowledge areas, groups and journal entries live here, seeded from
 * backend/todo-seed.json; users and courses are the Store's. Every call needs a live bearer token.
 */
public final class TodoEndpoints implements Endpoints {
    public static final String SEED = "/backend/todo-seed.json";

    static final String OPEN = "open";
    static final String COMPLETED = "completed";
    static final String TYPE_COURSE = "todo_course";
    static final String TYPE_ACTIVITY = "todo_learning_activity";
    static final String TYPE_EVENT = "todo_event";
    static final String TYPE_SNIPPET = "todo_snippet";

    /** One to-do of one user. */
    static final class Todo {
        int id;
        int userId;
        String type;
        String title;
        String description;
        String priority;
        boolean isMandatory;
        boolean isDeadlineMandatory;
        String dueDate;
        int assignedById;
        String assignedBy;
        String status = OPEN;
        String completedOn;
        String courseId;
        String eventId;
        String snippetId;
        String courseProgress;
        List<String> knowledgeArea = new ArrayList<>();
        String createdAt;
    }

    static final class KnowledgeArea {
        String id;
        String name;
    }

    /** A group of users that can be picked as one assignee; picking it assigns each member. */
    static final class Group {
        int id;
        String name;
        List<Integer> members = new ArrayList<>();
    }

    static final class Journal {
        int id;
        int userId;
        String description;
        boolean isConfidential;
        Integer performanceReviewId;
        JsonObject createdUser;
        JsonArray tags = new JsonArray();
        List<Integer> todoIds = new ArrayList<>();
        String updatedAt;
    }

    /** The layout of todo-seed.json. */
    static final class Seed {
        List<String> courseIds = new ArrayList<>();
        List<KnowledgeArea> knowledgeAreas = new ArrayList<>();
        List<Group> groups = new ArrayList<>();
        List<Todo> todos = new ArrayList<>();
        List<Journal> journals = new ArrayList<>();
    }

    private static final Gson SEED_GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    /** The to-dos of each store's server, for tests to read and to restore. */
    private static final Map<Store, TodoEndpoints> BY_STORE = new java.util.WeakHashMap<>();

    private final Store store;
    private final List<String> courseIds = new ArrayList<>();
    private final Map<String, KnowledgeArea> knowledgeAreas = new LinkedHashMap<>();
    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final Map<Integer, Todo> todos = new LinkedHashMap<>();
    private final List<Journal> journals = new ArrayList<>();
    private int nextId;

    public TodoEndpoints(Store store) {
        this(store, TodoEndpoints.class.getResourceAsStream(SEED));
    }

    public TodoEndpoints(Store store, InputStream seedStream) {
        this.store = store;
        if (seedStream == null) {
            throw new IllegalStateException("Missing seed resource " + SEED);
        }
        Seed seed;
        try (Reader reader = new InputStreamReader(seedStream, StandardCharsets.UTF_8)) {
            seed = SEED_GSON.fromJson(reader, Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + SEED, e);
        }
        courseIds.addAll(seed.courseIds);
        for (KnowledgeArea k : seed.knowledgeAreas) {
            knowledgeAreas.put(k.id, k);
        }
        for (Group g : seed.groups) {
            groups.put(g.id, g);
        }
        for (Todo t : seed.todos) {
            todos.put(t.id, t);
            nextId = Math.max(nextId, t.id);
        }
        journals.addAll(seed.journals);
        synchronized (BY_STORE) {
            BY_STORE.put(store, this);
        }
    }

    /** The to-dos of the server over this store. */
    public static TodoEndpoints of(Store store) {
        synchronized (BY_STORE) {
            return BY_STORE.get(store);
        }
    }

    @Override
    public void register(Routes routes) {
        routes.get("mobile/todo", this::list);
        routes.post("mobile/todo", this::add);
        routes.get("mobile/todo/masters/list", this::masters);
        routes.get("mobile/todo/{id}", this::detail);
        routes.patch("mobile/todo/{id}", this::edit);
        routes.delete("mobile/todo/{id}", this::delete);
        routes.patch("mobile/todo/{id}/status", this::markDone);
        routes.get("mobile/mytodo-course-list", this::courseList);
        routes.get("mobile/user/knowledge-area-listing", this::knowledgeAreaList);
        routes.get("mobile/todo/users-list/course/{id}", this::assignableUsers);
        routes.get("mobile/event/{id}/assign-user-list", this::assignableUsers);
        routes.get("mobile/learning-snippets/{id}/assign-user-list", this::assignableUsers);
        routes.post("mobile/event/{id}/assign", this::assignEvent);
        routes.post("mobile/learning-snippets/{id}/share", this::assignSnippet);
        routes.get("mobile/learning-journal", this::journalList);
        routes.get("mobile/learning-journal/{id}/todo", this::journalTodos);
    }

    // ---- state (read and written under this object's lock) ----

    /** The to-dos of a user, in creation order. */
    public synchronized List<JsonObject> todosOf(int userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (Todo t : todos.values()) {
            if (t.userId == userId) {
                rows.add(item(t));
            }
        }
        return rows;
    }

    /** Removes a to-do (tests put the seeded to-dos back this way). */
    public synchronized void remove(int todoId) {
        todos.remove(todoId);
    }

    private LocalDate today() {
        return LocalDate.ofInstant(store.now(), ZoneOffset.UTC);
    }

    private Todo own(Call call, int userId) {
        String raw = call.pathParam("id");
        Todo t;
        try {
            t = todos.get(Integer.parseInt(raw.trim()));
        } catch (NumberFormatException e) {
            t = null;
        }
        if (t == null || t.userId != userId) {
            throw ApiException.notFound("To-do");
        }
        return t;
    }

    private boolean overdue(Todo t) {
        if (!OPEN.equals(t.status) || t.dueDate == null) {
            return false;
        }
        return LocalDate.parse(t.dueDate).isBefore(today());
    }

    // ---- list ----

    /**
     * GET mobile/todo?filters[status]=incomplete|completed&filters[type][0]=…&search=…
     * &filters[priority][]=…&filters[assigned_by][]=… — the caller's to-dos of that status and type
     * (all types when the type filter is absent or "all"), whose title holds the search text,
     * within the picked priorities and assigners. With page/pageSize it answers one page of them
     * (CompletedResponse); without, the open list split into overdue (count and items) and
     * upcoming, plus the completed ones (TodoResponse).
     */
    private Reply list(Call call) {
        User user = call.user();
        String status = call.query("filters[status]");
        String type = call.query("filters[type][0]");
        if (type == null) {
            type = call.query("filters[type][]");
        }
        String search = call.query("search");
        Set<String> priorities = new LinkedHashSet<>(call.queryAll("filters[priority][]"));
        Set<String> assigners = new LinkedHashSet<>(call.queryAll("filters[assigned_by][]"));
        boolean completed = COMPLETED.equalsIgnoreCase(status);
        if (status != null && !completed && !"incomplete".equalsIgnoreCase(status) && !OPEN.equalsIgnoreCase(status)) {
            throw ApiException.invalid("The selected filters.status is invalid.");
        }

        List<Todo> picked = new ArrayList<>();
        synchronized (this) {
            for (Todo t : todos.values()) {
                if (t.userId != user.id() || COMPLETED.equals(t.status) != completed) {
                    continue;
                }
                if (type != null && !type.isEmpty() && !"all".equals(type) && !type.equals(t.type)) {
                    continue;
                }
                if (search != null && !search.isBlank() && (t.title == null
                        || !t.title.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT)))) {
                    continue;
                }
                if (!priorities.isEmpty() && !priorities.contains(t.priority)) {
                    continue;
                }
                if (!assigners.isEmpty() && !assigners.contains(String.valueOf(t.assignedById))) {
                    continue;
                }
                picked.add(t);
            }
            // Soonest due first; to-dos without a due date last.
            picked.sort(Comparator.comparing((Todo t) -> t.dueDate == null ? "9999-12-31" : t.dueDate)
                    .thenComparingInt(t -> t.id));

            if (call.query("page") != null) {
                List<JsonElement> rows = new ArrayList<>();
                for (Todo t : picked) {
                    rows.add(item(t));
                }
                return Reply.ok(Paging.page(call, rows));
            }
            JsonArray overdue = new JsonArray();
            JsonArray upcoming = new JsonArray();
            JsonArray done = new JsonArray();
            for (Todo t : picked) {
                if (completed) {
                    done.add(item(t));
                } else if (overdue(t)) {
                    overdue.add(item(t));
                } else {
                    upcoming.add(item(t));
                }
            }
            JsonObject overdueGroup = new JsonObject();
            overdueGroup.addProperty("count", overdue.size());
            overdueGroup.add("data", overdue);
            JsonObject result = new JsonObject();
            result.add("overdue", overdueGroup);
            result.add("upcoming", upcoming);
            result.add("completed", done);
            return Reply.ok(result);
        }
    }

    /** The app's TodoItem (list row). */
    private JsonObject item(Todo t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("type", t.type);
        o.addProperty("type_id", typeId(t));
        o.addProperty("title", t.title);
        o.addProperty("description", t.description);
        o.addProperty("priority", t.priority);
        o.addProperty("is_mandatory", t.isMandatory);
        o.addProperty("is_deadline_mandatory", t.isDeadlineMandatory);
        o.addProperty("due_date", t.dueDate);
        o.addProperty("assigned_by", t.assignedBy);
        o.addProperty("assigned_user_id", t.userId);
        o.addProperty("is_assigned_by_logged_in_user", t.assignedById == t.userId);
        o.addProperty("course_id", t.courseId);
        o.addProperty("course_progress", t.courseProgress);
        if (t.courseId != null) {
            lastVisited(o, t.userId, t.courseId);
        }
        if (t.eventId != null) {
            o.addProperty("event_id", Integer.parseInt(t.eventId));
        }
        if (t.snippetId != null) {
            o.addProperty("snippet_id", Integer.parseInt(t.snippetId));
        }
        o.addProperty("is_completed", COMPLETED.equals(t.status));
        o.addProperty("is_overdue", overdue(t));
        o.addProperty("completed_on", t.completedOn);
        return o;
    }

    /**
     * Where the learner stands in a course to-do's course: the unit and item last visited, else
     * the course's first unit and item (the app opens the player there).
     */
    private void lastVisited(JsonObject o, int userId, String courseId) {
        Enrolment e = store.enrolment(userId, courseId);
        String primaryId = e == null ? null : e.lastVisitedStructurePrimaryId();
        String secondaryId = e == null ? null : e.lastVisitedStructureSecondaryId();
        JsonArray primaries = PlayerStore.of(store).primaries(courseId);
        if (primaryId == null && primaries != null && !primaries.isEmpty()) {
            JsonObject first = primaries.get(0).getAsJsonObject();
            primaryId = first.get("id").getAsString();
            JsonArray items = first.getAsJsonArray("secondaries");
            secondaryId = items.isEmpty() ? null : items.get(0).getAsJsonObject().get("structure_secondary_id").getAsString();
        }
        if (primaryId != null) {
            o.addProperty("last_visited_structure_primary_id", Integer.valueOf(primaryId));
        }
        if (secondaryId != null) {
            o.addProperty("last_visited_structure_secondary_id", Integer.valueOf(secondaryId));
        }
    }

    private static Integer typeId(Todo t) {
        String id = t.courseId != null ? t.courseId : t.eventId != null ? t.eventId : t.snippetId;
        try {
            return id == null ? null : Integer.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** GET mobile/todo/masters/list — the people who set the caller's to-dos: {assigned_by: [{id, name, email}]}. */
    private Reply masters(Call call) {
        User user = call.user();
        Map<Integer, JsonObject> byId = new LinkedHashMap<>();
        synchronized (this) {
            for (Todo t : todos.values()) {
                if (t.userId != user.id() || byId.containsKey(t.assignedById)) {
                    continue;
                }
                User assigner = store.userById(t.assignedById);
                JsonObject o = new JsonObject();
                o.addProperty("id", t.assignedById);
                o.addProperty("name", assigner != null ? assigner.fullName() : t.assignedBy);
                o.addProperty("email", assigner != null ? assigner.email() : null);
                byId.put(t.assignedById, o);
            }
        }
        JsonArray list = new JsonArray();
        byId.values().forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("assigned_by", list);
        return Reply.ok(result);
    }

    // ---- one to-do ----

    /** GET mobile/todo/{id} — the app's TodoDetails of one of the caller's to-dos. */
    private Reply detail(Call call) {
        User user = call.user();
        synchronized (this) {
            Todo t = own(call, user.id());
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(t.id));
            o.addProperty("type", t.type);
            o.addProperty("user_id", String.valueOf(t.userId));
            o.addProperty("assigned_by", t.assignedBy);
            o.addProperty("course_id", t.courseId);
            o.addProperty("event_id", t.eventId);
            o.addProperty("snippet_id", t.snippetId);
            o.addProperty("title", t.title);
            o.addProperty("name", t.title);
            o.addProperty("due_date", t.dueDate);
            o.addProperty("is_mandatory", t.isMandatory);
            o.addProperty("is_deadline_mandatory", t.isDeadlineMandatory);
            o.addProperty("description", t.description);
            o.addProperty("is_completed", COMPLETED.equals(t.status));
            o.addProperty("completed_on", t.completedOn);
            o.addProperty("priority", t.priority);
            o.add("knowledge_area", areas(t.knowledgeArea));
            o.addProperty("is_proof_of_completion_required", false);
            o.add("materials", new JsonArray());
            o.addProperty("is_reopened", false);
            o.addProperty("has_learning_path_prerequisite", false);
            o.add("learning_path_prerequisite", new JsonArray());
            o.addProperty("is_assigned_by_logged_in_user", t.assignedById == t.userId);
            o.add("learning_path", JsonNull.INSTANCE);
            return Reply.ok(o);
        }
    }

    private JsonArray areas(List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            KnowledgeArea k = knowledgeAreas.get(id);
            if (k != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", k.id);
                o.addProperty("name", k.name);
                list.add(o);
            }
        }
        return list;
    }

    /**
     * PATCH mobile/todo/{id}/status — MarkAsDone {mark_as_done}: true completes the to-do today,
     * false opens it again. Answers the to-do's completion (is_completed, completed_on).
     */
    private Reply markDone(Call call) {
        User user = call.user();
        JsonElement flag = call.body().get("mark_as_done");
        boolean done = flag == null || flag.isJsonNull() || flag.getAsBoolean();
        synchronized (this) {
            Todo t = own(call, user.id());
            if (done) {
                t.status = COMPLETED;
                t.completedOn = today().toString();
                if (TYPE_COURSE.equals(t.type)) {
                    t.courseProgress = "100";
                }
            } else {
                t.status = OPEN;
                t.completedOn = null;
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", String.valueOf(t.id));
            result.addProperty("name", t.title);
            result.addProperty("is_completed", COMPLETED.equals(t.status));
            result.addProperty("completed_on", t.completedOn);
            return Reply.ok(result, done ? "To-do marked as done." : "To-do reopened.");
        }
    }

    /** DELETE mobile/todo/{id} — removes a to-do the caller set for themselves (others' answer 403). */
    private Reply delete(Call call) {
        User user = call.user();
        synchronized (this) {
            Todo t = own(call, user.id());
            if (t.assignedById != user.id()) {
                throw new ApiException(403, "Only to-dos you added yourself can be deleted.");
            }
            todos.remove(t.id);
            for (Journal j : journals) {
                j.todoIds.remove(Integer.valueOf(t.id));
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", t.id);
            return Reply.ok(result, "To-do deleted.");
        }
    }

    /**
     * PATCH mobile/todo/{id} — edits one of the caller's own to-dos: an AddCourseModel (course_id,
     * is_mandatory, due_date) for a course, an AddActivityModel (title, description, priority,
     * is_mandatory, due_date, related_ka) for an activity. Fields left out stay as they were.
     */
    private Reply edit(Call call) {
        User user = call.user();
        JsonObject body = call.body();
        synchronized (this) {
            Todo t = own(call, user.id());
            if (t.assignedById != user.id()) {
                throw new ApiException(403, "Only to-dos you added yourself can be edited.");
            }
            // Everything is checked before anything changes, so a refused edit leaves the to-do as it was.
            String title = TYPE_ACTIVITY.equals(t.type) && body.has("title") ? text(body, "title") : t.title;
            if (title == null || title.isBlank()) {
                throw ApiException.invalid("The title field is required.");
            }
            String dueDate = body.has("due_date") ? date(text(body, "due_date")) : t.dueDate;
            String priority = body.has("priority") ? priority(text(body, "priority")) : t.priority;
            List<String> areas = body.has("related_ka") ? knowledgeAreaIds(strings(body.get("related_ka"))) : t.knowledgeArea;
            Course course = TYPE_COURSE.equals(t.type) && body.has("course_id") ? course(text(body, "course_id")) : null;
            if (course != null) {
                t.courseId = course.id();
                t.title = course.name();
            } else {
                t.title = title.trim();
            }
            if (body.has("description")) {
                t.description = text(body, "description");
            }
            if (body.has("is_mandatory") && !body.get("is_mandatory").isJsonNull()) {
                t.isMandatory = body.get("is_mandatory").getAsBoolean();
            }
            t.priority = priority;
            t.knowledgeArea = areas;
            t.dueDate = dueDate;
            return Reply.ok(true, "To-do updated.");
        }
    }

    // ---- adding and assigning ----

    /**
     * POST mobile/todo — one of three forms: an AssignTodoCourse body (course_id, due_date,
     * is_mandatory, is_deadline_mandatory, assign_to) sets the course as a to-do of each assignee;
     * query fields (title, priority, is_mandatory, type, description, due_date, related_ka[]) add a
     * custom activity to the caller's to-dos; an AddCourseModel body (course_id, is_mandatory,
     * due_date) adds a course to them. Answers the new to-dos.
     */
    private Reply add(Call call) {
        User user = call.user();
        JsonObject body = call.body();
        JsonArray created = new JsonArray();
        synchronized (this) {
            if (body.has("assign_to")) {
                Course course = course(text(body, "course_id"));
                String dueDate = date(text(body, "due_date"));
                List<Integer> assignees = assignees(strings(body.get("assign_to")), user);
                for (int assignee : assignees) {
                    Todo t = newTodo(assignee, user, TYPE_COURSE, course.name());
                    t.courseId = course.id();
                    t.courseProgress = "0";
                    t.dueDate = dueDate;
                    t.isMandatory = bool(body, "is_mandatory");
                    t.isDeadlineMandatory = bool(body, "is_deadline_mandatory");
                    created.add(item(t));
                }
                return Reply.created(created, "Course assigned.");
            }
            String title = call.query("title");
            if (title != null || TYPE_ACTIVITY.equals(call.query("type"))) {
                if (title == null || title.isBlank()) {
                    throw ApiException.invalid("The title field is required.");
                }
                Todo t = newTodo(user.id(), user, TYPE_ACTIVITY, title.trim());
                t.description = call.query("description");
                t.priority = priority(call.query("priority"));
                t.isMandatory = "1".equals(call.query("is_mandatory")) || "true".equals(call.query("is_mandatory"));
                t.dueDate = date(call.query("due_date"));
                t.knowledgeArea = knowledgeAreaIds(call.queryAll("related_ka[]"));
                created.add(item(t));
                return Reply.created(created, "Activity added to your to-dos.");
            }
            Course course = course(text(body, "course_id"));
            for (Todo t : todos.values()) {
                if (t.userId == user.id() && TYPE_COURSE.equals(t.type) && course.id().equals(t.courseId)
                        && OPEN.equals(t.status)) {
                    throw ApiException.invalid("This course is already in your to-dos.");
                }
            }
            Todo t = newTodo(user.id(), user, TYPE_COURSE, course.name());
            t.courseId = course.id();
            t.courseProgress = "0";
            t.isMandatory = bool(body, "is_mandatory");
            t.dueDate = date(text(body, "due_date"));
            created.add(item(t));
            return Reply.created(created, "Course added to your to-dos.");
        }
    }

    private Todo newTodo(int userId, User setter, String type, String title) {
        Todo t = new Todo();
        t.id = ++nextId;
        t.userId = userId;
        t.type = type;
        t.title = title;
        t.assignedById = setter.id();
        t.assignedBy = setter.fullName();
        t.createdAt = today().toString();
        todos.put(t.id, t);
        return t;
    }

    /**
     * GET mobile/todo/users-list/course/{id}, mobile/event/{id}/assign-user-list and
     * mobile/learning-snippets/{id}/assign-user-list — the people and groups the caller can assign
     * to (the app's UsersList: id, full_name, email, group, is_group, can_enroll).
     */
    private Reply assignableUsers(Call call) {
        User user = call.user();
        requireAssignPermission(user);
        JsonArray list = new JsonArray();
        for (User u : store.users()) {
            if (u.id() == user.id() || !u.active()) {
                continue;
            }
            JsonArray memberOf = new JsonArray();
            synchronized (this) {
                for (Group g : groups.values()) {
                    if (g.members.contains(u.id())) {
                        memberOf.add(g.id);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id());
            o.addProperty("full_name", u.fullName());
            o.addProperty("email", u.email());
            o.add("group", memberOf);
            o.addProperty("is_group", false);
            o.addProperty("can_enroll", true);
            list.add(o);
        }
        synchronized (this) {
            for (Group g : groups.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", g.id);
                o.addProperty("full_name", g.name);
                o.add("email", JsonNull.INSTANCE);
                o.add("group", new JsonArray());
                o.addProperty("is_group", true);
                o.addProperty("can_enroll", true);
                list.add(o);
            }
        }
        return Reply.ok(list);
    }

    /** POST mobile/event/{id}/assign — AssignTodoRequest: sets the event as a to-do of each assignee. */
    private Reply assignEvent(Call call) {
        return assign(call, TYPE_EVENT, "Event");
    }

    /** POST mobile/learning-snippets/{id}/share — AssignTodoRequest: sets the snippet as a to-do of each assignee. */
    private Reply assignSnippet(Call call) {
        return assign(call, TYPE_SNIPPET, "Snippet");
    }

    private Reply assign(Call call, String type, String what) {
        User user = call.user();
        requireAssignPermission(user);
        String itemId = call.pathParam("id");
        JsonObject body = call.body();
        String description = text(body, "description");
        if (description != null && description.length() > 200) {
            throw ApiException.invalid("The description may not be greater than 200 characters.");
        }
        synchronized (this) {
            List<Integer> assignees = assignees(strings(body.get("users")), user);
            String priority = priority(text(body, "priority"));
            String dueDate = date(text(body, "due_date"));
            for (int assignee : assignees) {
                Todo t = newTodo(assignee, user, type, what + " " + itemId);
                t.description = description;
                t.priority = priority;
                t.dueDate = dueDate;
                if (TYPE_EVENT.equals(type)) {
                    t.eventId = itemId;
                } else {
                    t.snippetId = itemId;
                }
            }
        }
        return Reply.ok(true, what + " assigned.");
    }

    private static void requireAssignPermission(User user) {
        if (!user.permissions().contains("add_to_do_own_learners")
                && !user.permissions().contains("add_to_do_all_users_own_group")) {
            throw new ApiException(403, "You are not allowed to assign to-dos.");
        }
    }

    /**
     * The user ids behind the picked ids: a group id stands for its active members; the caller is
     * left out; an unknown or switched-off user answers 422.
     */
    private List<Integer> assignees(List<String> ids, User caller) {
        Set<Integer> result = new LinkedHashSet<>();
        for (String raw : ids) {
            int id;
            try {
                id = Integer.parseInt(raw.trim());
            } catch (NumberFormatException e) {
                throw ApiException.invalid("The selected users are invalid.");
            }
            Group g = groups.get(id);
            if (g != null) {
                // Switched-off members of a group are passed over.
                for (int member : g.members) {
                    User u = store.userById(member);
                    if (u != null && u.active()) {
                        result.add(member);
                    }
                }
            } else {
                User u = store.userById(id);
                if (u == null || !u.active()) {
                    throw ApiException.invalid("The selected users are invalid.");
                }
                result.add(id);
            }
        }
        result.remove(caller.id());
        if (result.isEmpty()) {
            throw ApiException.invalid("Select at least one person to assign to.");
        }
        return new ArrayList<>(result);
    }

    // ---- lists the add sheets read ----

    /**
     * GET mobile/mytodo-course-list?search= — the courses that can be added as to-dos, whose name
     * holds the search text (the app's SearchCourseItem).
     */
    private Reply courseList(Call call) {
        call.user();
        String search = call.query("search");
        JsonArray list = new JsonArray();
        for (String id : courseIds) {
            Course c = store.course(id);
            if (c == null) {
                continue;
            }
            if (search != null && !search.isBlank()
                    && !c.name().toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id());
            o.addProperty("name", c.name());
            o.addProperty("image", c.imageUrl());
            o.addProperty("access_right", "public");
            o.addProperty("image_url", c.imageUrl());
            o.addProperty("image_url_small", c.imageUrl());
            o.addProperty("is_available", !c.archived());
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** GET mobile/user/knowledge-area-listing — the knowledge areas an activity can be tagged with. */
    private Reply knowledgeAreaList(Call call) {
        call.user();
        synchronized (this) {
            return Reply.ok(areas(new ArrayList<>(knowledgeAreas.keySet())));
        }
    }

    // ---- journal ----

    /**
     * GET mobile/learning-journal?page&pageSize — the caller's journal entries, newest first (the
     * app's Journal), each with the count of linked to-dos and of those completed.
     */
    private Reply journalList(Call call) {
        User user = call.user();
        List<JsonElement> rows = new ArrayList<>();
        synchronized (this) {
            List<Journal> own = new ArrayList<>();
            for (Journal j : journals) {
                if (j.userId == user.id()) {
                    own.add(j);
                }
            }
            own.sort(Comparator.comparing((Journal j) -> j.updatedAt == null ? "" : j.updatedAt).reversed());
            for (Journal j : own) {
                int total = 0;
                int done = 0;
                for (int id : j.todoIds) {
                    Todo t = todos.get(id);
                    if (t != null) {
                        total++;
                        if (COMPLETED.equals(t.status)) {
                            done++;
                        }
                    }
                }
                JsonObject counts = new JsonObject();
                counts.addProperty("total", String.valueOf(total));
                counts.addProperty("completed", String.valueOf(done));
                JsonObject o = new JsonObject();
                o.addProperty("id", j.id);
                o.addProperty("description", j.description);
                o.addProperty("is_confidential", j.isConfidential);
                o.addProperty("performance_review_id", j.performanceReviewId);
                o.add("created_user", j.createdUser == null ? JsonNull.INSTANCE : j.createdUser.deepCopy());
                o.add("tags", j.tags.deepCopy());
                o.add("todo", counts);
                o.addProperty("updated_at", j.updatedAt);
                rows.add(o);
            }
        }
        return Reply.ok(Paging.page(call, rows));
    }

    /** GET mobile/learning-journal/{id}/todo — the to-dos linked to one of the caller's entries (JournalTodos). */
    private Reply journalTodos(Call call) {
        User user = call.user();
        synchronized (this) {
            Journal journal = null;
            for (Journal j : journals) {
                if (String.valueOf(j.id).equals(call.pathParam("id")) && j.userId == user.id()) {
                    journal = j;
                }
            }
            if (journal == null) {
                throw ApiException.notFound("Journal");
            }
            JsonArray list = new JsonArray();
            for (int id : journal.todoIds) {
                Todo t = todos.get(id);
                if (t == null) {
                    continue;
                }
                JsonObject o = item(t);
                Integer typeId = typeId(t);
                o.addProperty("type_id", typeId == null ? null : String.valueOf(typeId));
                list.add(o);
            }
            return Reply.ok(list);
        }
    }

    // ---- field helpers ----

    private Course course(String id) {
        if (id == null) {
            throw ApiException.invalid("The course id field is required.");
        }
        Course c = store.course(id);
        if (c == null || !courseIds.contains(c.id())) {
            throw ApiException.invalid("The selected course id is invalid.");
        }
        if (c.archived()) {
            throw ApiException.invalid("This course is no longer available.");
        }
        return c;
    }

    /** A yyyy-MM-dd date that is not in the past; null stays null. */
    private String date(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        LocalDate d;
        try {
            d = LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            throw ApiException.invalid("The due date is not a valid date.");
        }
        if (d.isBefore(today())) {
            throw ApiException.invalid("The due date must be a date after or equal to today.");
        }
        return d.toString();
    }

    private static String priority(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        String p = text.trim();
        if (!p.equals("0") && !p.equals("1") && !p.equals("2")) {
            throw ApiException.invalid("The selected priority is invalid.");
        }
        return p;
    }

    private List<String> knowledgeAreaIds(List<String> ids) {
        List<String> result = new ArrayList<>();
        for (String id : ids) {
            if (id == null || id.isBlank()) {
                continue;
            }
            if (!knowledgeAreas.containsKey(id.trim())) {
                throw ApiException.invalid("The selected knowledge area is invalid.");
            }
            if (!result.contains(id.trim())) {
                result.add(id.trim());
            }
        }
        return result;
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) {
                if (!v.isJsonNull()) {
                    list.add(v.getAsString());
                }
            }
        }
        return list;
    }
}
