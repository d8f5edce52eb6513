// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Learning paths: browsing paths with search and filters, a topic's paths, a
 * path's details with its courses and activities, self-enrolment and leaving, a learning
 * activity's details and marking it done, and the certificate of a finished path. Every call needs
 * a live bearer token; the data lives in {@link LearningPathCatalog}.
 */
public final class LearningPathEndpoints implements Endpoints {
    /** Paths published within this many days show as new in the lists. */
    static final int NEW_DAYS = 30;

    private final Store store;
    private final LearningPathCatalog catalog;

    public LearningPathEndpoints(Store store) {
        this.store = store;
        this.catalog = LearningPathCatalog.of(store);
    }

    @Override
    public void register(Routes routes) {
        routes.get("mobile/browse-learning-path", this::browse);
        routes.get("mobile/tags/{tag}/landing-learning-path", this::topicPaths);
        routes.get("mobile/learning-path/{id}/preview", this::preview);
        routes.get("mobile/learning-path/{id}/certificate", this::certificate);
        routes.get("mobile/mentee-self-enrollment/learning-path/{id}", this::enrol);
        routes.patch("mobile/mentee-self-unenrollment/learning-path/{id}", this::unenrol);
        routes.get("mobile/learning-path-item/{id}/preview", this::activity);
        routes.patch("mobile/mentee/learning-path-item/{id}/update-status", this::markDone);
    }

    /**
     * GET mobile/browse-learning-path?search&filters[category][]&filters[level][]&filters[topic][]&page&pageSize
     * — the published, unarchived paths, as the app's BrowseLearningPath items.
     */
    private Reply browse(Call call) {
        User user = call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject p : catalog.paths()) {
            if (listed(p) && matches(call, p, call.queryAll("filters[topic][]"))) {
                rows.add(listItem(user, p));
            }
        }
        return Reply.ok(Paging.page(call, rows));
    }

    /**
     * GET mobile/tags/{tag}/landing-learning-path?filters[category][]&filters[level][]&page&pageSize
     * — the listed paths carrying the tag (case-insensitive).
     */
    private Reply topicPaths(Call call) {
        User user = call.user();
        String tag = call.pathParam("tag");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject p : catalog.paths()) {
            if (listed(p) && hasTag(p, tag) && matches(call, p, List.of())) {
                rows.add(listItem(user, p));
            }
        }
        return Reply.ok(Paging.page(call, rows));
    }

    /**
     * GET mobile/learning-path/{id}/preview — the app's LearningPathDetailsModel: summary, tags,
     * items with lock state, due dates and progress for the caller, and the certificate once the
     * path is finished. Unknown, unpublished or archived paths answer 404; a path whose
     * subscription has run out 400, one the free plan no longer covers 422.
     */
    private Reply preview(Call call) {
        User user = call.user();
        JsonObject p = requireOpenPath(call.pathParam("id"));
        LearningPathCatalog.PathEnrolment e = catalog.enrolment(user.id(), id(p));
        if (e != null) {
            catalog.completeIfFinished(e, p);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", id(p));
        r.addProperty("name", LearningPathCatalog.text(p, "name"));
        r.addProperty("description", LearningPathCatalog.text(p, "description"));
        r.addProperty("image", LearningPathCatalog.text(p, "image_url"));
        r.addProperty("image_url_small", LearningPathCatalog.text(p, "image_url"));
        r.add("tags", tags(p));
        r.addProperty("is_available", available(p));
        r.addProperty("is_enrolled", e != null);
        r.addProperty("is_mandatory", e != null && LearningPathCatalog.ASSIGNED.equals(e.type()));
        r.addProperty("is_completed", e != null && e.completedOn() != null);
        r.addProperty("enrollment_type", e == null ? "" : e.type());
        r.addProperty("has_many_enrollments", catalog.enrolmentCount(id(p)) > 1);
        if (p.has("certificate_template")) {
            r.add("certificate_template", p.get("certificate_template"));
        }
        r.add("items", items(e, p));
        r.add("summary", summary(p));
        if (e != null && e.certificateId() != null) {
            r.add("certificate", certificateInfo(call, e));
        }
        return Reply.ok(r);
    }

    /** GET mobile/learning-path/{id}/certificate — the caller's certificate of a finished path. */
    private Reply certificate(Call call) {
        User user = call.user();
        JsonObject p = requirePath(call.pathParam("id"));
        LearningPathCatalog.PathEnrolment e = catalog.enrolment(user.id(), id(p));
        if (e != null) {
            catalog.completeIfFinished(e, p);
        }
        if (e == null || e.certificateId() == null) {
            throw ApiException.notFound("Certificate");
        }
        JsonObject r = certificateInfo(call, e);
        r.addProperty("name", LearningPathCatalog.text(p, "name"));
        return Reply.ok(r);
    }

    /** The certificate address below an API base; repeated slashes count as one. */
    private static final Pattern CERTIFICATE =
            Pattern.compile("/(?:skilllake/skilllakeapi/)?api/(mobile/learning-path/(\\d{1,9})/certificate)/?");

    /**
     * GET mobile/learning-path/{id}/certificate?format=png&certificate_id=… — the certificate's
     * picture, a PNG with the path's and the learner's names. Image loaders and the sites it is
     * shared to fetch it without the caller's token, so the certificate id in the address names it.
     * The server runs this before its routes, as their answers are JSON; other requests go on to
     * the routes.
     */
    static Filter certificateImages(Store store) {
        LearningPathCatalog catalog = LearningPathCatalog.of(store);
        return new Filter() {
            @Override
            public void doFilter(HttpExchange exchange, Chain chain) throws IOException {
                Matcher m = CERTIFICATE.matcher(String.valueOf(exchange.getRequestURI().getPath()).replaceAll("/{2,}", "/"));
                Call call = m.matches() ? new Call(exchange, store, m.group(1), Map.of("id", m.group(2))) : null;
                if (call == null || !"GET".equals(call.method()) || !"png".equals(call.query("format"))) {
                    chain.doFilter(exchange);
                    return;
                }
                JsonObject p = catalog.path(Integer.parseInt(m.group(2)));
                for (User u : p == null ? List.<User>of() : store.users()) {
                    LearningPathCatalog.PathEnrolment e = catalog.enrolment(u.id(), id(p));
                    if (e != null && e.certificateId() != null && e.certificateId().toString().equals(call.query("certificate_id"))) {
                        send(exchange, 200, "image/png", certificatePicture(u.fullName(), LearningPathCatalog.text(p, "name"), e.completedOn()));
                        return;
                    }
                }
                send(exchange, 404, "application/json; charset=utf-8",
                        Reply.errorBody(ApiException.notFound("Certificate")).toString().getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public String description() {
                return "Learning-path certificate pictures";
            }
        };
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        } finally {
            exchange.close();
        }
    }

    /** A plain certificate: a framed white card with the path's name, the learner's name and the day it was earned. */
    static byte[] certificatePicture(String learner, String path, LocalDate earned) throws IOException {
        int width = 800;
        int height = 560;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0x1565C0));
        g.setStroke(new BasicStroke(12));
        g.drawRect(24, 24, width - 48, height - 48);
        centred(g, "Certificate of completion", Font.BOLD, 40, 150, width);
        g.setColor(Color.DARK_GRAY);
        centred(g, "awarded to", Font.PLAIN, 24, 220, width);
        g.setColor(Color.BLACK);
        centred(g, learner, Font.BOLD, 44, 290, width);
        g.setColor(Color.DARK_GRAY);
        centred(g, "for finishing the learning path", Font.PLAIN, 24, 360, width);
        g.setColor(Color.BLACK);
        centred(g, path, Font.BOLD, 32, 420, width);
        g.setColor(Color.DARK_GRAY);
        centred(g, earned.toString(), Font.PLAIN, 20, 490, width);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Draws one line centred at [y], its font made smaller until the line fits between the frame's sides. */
    private static void centred(Graphics2D g, String text, int style, int size, int y, int width) {
        Font font = new Font(Font.SANS_SERIF, style, size);
        while (g.getFontMetrics(font).stringWidth(text) > width - 96 && font.getSize() > 10) {
            font = font.deriveFont((float) font.getSize() - 2);
        }
        g.setFont(font);
        g.drawString(text, (width - g.getFontMetrics().stringWidth(text)) / 2, y);
    }

    /**
     * GET mobile/mentee-self-enrollment/learning-path/{id} — enrols the caller. Refused for a
     * locked path, one that takes no self-enrolment, and a second enrolment.
     */
    private Reply enrol(Call call) {
        User user = call.user();
        JsonObject p = requireOpenPath(call.pathParam("id"));
        if (!available(p)) {
            throw ApiException.invalid("This learning path is locked.");
        }
        if (!LearningPathCatalog.flag(p, "allow_self_enrollment", false)) {
            throw new ApiException(403, "This learning path is assigned by your organisation.");
        }
        if (catalog.enrolment(user.id(), id(p)) != null) {
            throw ApiException.invalid("You are already enrolled in this learning path.");
        }
        catalog.enrol(user.id(), id(p));
        return Reply.ok("enrolled", "You are enrolled in " + LearningPathCatalog.text(p, "name") + ".");
    }

    /**
     * PATCH mobile/mentee-self-unenrollment/learning-path/{id} — removes the caller's own,
     * unfinished enrolment; an assigned path cannot be left.
     */
    private Reply unenrol(Call call) {
        User user = call.user();
        JsonObject p = requirePath(call.pathParam("id"));
        LearningPathCatalog.PathEnrolment e = catalog.enrolment(user.id(), id(p));
        if (e == null) {
            throw ApiException.invalid("You are not enrolled in this learning path.");
        }
        if (LearningPathCatalog.ASSIGNED.equals(e.type())) {
            throw ApiException.invalid("An assigned learning path cannot be left.");
        }
        if (catalog.completeIfFinished(e, p)) {
            throw ApiException.invalid("A completed learning path cannot be left.");
        }
        catalog.unenrol(user.id(), id(p));
        return Reply.ok("unenrolled", "You have left " + LearningPathCatalog.text(p, "name") + ".");
    }

    /**
     * GET mobile/learning-path-item/{id}/preview — a learning activity of a path the caller is
     * enrolled in, as the app's TodoDetails.
     */
    private Reply activity(Call call) {
        User user = call.user();
        String itemId = call.pathParam("id");
        JsonObject p = requireActivityPath(itemId);
        LearningPathCatalog.PathEnrolment e = catalog.enrolment(user.id(), id(p));
        if (e == null) {
            throw new ApiException(403, "You are not enrolled in this learning path.");
        }
        int index = indexOf(p, itemId);
        JsonObject item = LearningPathCatalog.item(p, itemId);
        LocalDate done = catalog.doneActivities(user.id(), id(p)).get(itemId);
        JsonObject r = new JsonObject();
        r.addProperty("id", itemId);
        r.addProperty("type", LearningPathCatalog.ACTIVITY);
        r.addProperty("user_id", String.valueOf(user.id()));
        r.addProperty("assigned_by", e.assignedBy == null ? user.fullName() : e.assignedBy);
        r.addProperty("title", LearningPathCatalog.text(item, "name"));
        r.addProperty("name", LearningPathCatalog.text(item, "name"));
        r.addProperty("due_date", catalog.dueDate(e, p, index).toString());
        r.addProperty("is_mandatory", LearningPathCatalog.flag(item, "is_mandatory", false));
        r.addProperty("is_deadline_mandatory", false);
        r.addProperty("activity_id", itemId);
        r.addProperty("description", LearningPathCatalog.text(item, "description"));
        r.addProperty("is_completed", done != null);
        r.add("knowledge_area", new JsonArray());
        if (done != null) {
            r.addProperty("completed_on", done.toString());
        }
        r.addProperty("is_proof_of_completion_required", false);
        r.add("materials", new JsonArray());
        r.addProperty("is_reopened", false);
        boolean locked = catalog.itemLocked(e, p, index);
        r.addProperty("has_learning_path_prerequisite", locked);
        JsonArray before = new JsonArray();
        if (locked) {
            JsonObject prerequisite = new JsonObject();
            prerequisite.addProperty("learning_path_id", id(p));
            prerequisite.addProperty("name", itemName(LearningPathCatalog.items(p).get(index - 1).getAsJsonObject()));
            before.add(prerequisite);
        }
        r.add("learning_path_prerequisite", before);
        r.addProperty("learning_path_id", String.valueOf(id(p)));
        JsonObject path = new JsonObject();
        path.addProperty("id", String.valueOf(id(p)));
        path.addProperty("name", LearningPathCatalog.text(p, "name"));
        r.add("learning_path", path);
        return Reply.ok(r);
    }

    /**
     * PATCH mobile/mentee/learning-path-item/{id}/update-status, body {"mark_as_done": ...} —
     * marks a learning activity done. The activity must be unlocked and not yet done. The answer is
     * the app's LearningPathActivityResult: the path, whether it is now finished, the day the
     * activity was done and the certificate a finished path earned.
     */
    private Reply markDone(Call call) {
        User user = call.user();
        String itemId = call.pathParam("id");
        call.requireBodyString("mark_as_done");
        JsonObject p = requireActivityPath(itemId);
        LearningPathCatalog.PathEnrolment e = catalog.enrolment(user.id(), id(p));
        if (e == null) {
            throw new ApiException(403, "You are not enrolled in this learning path.");
        }
        if (e.activityDone(itemId)) {
            throw ApiException.invalid("This activity is already done.");
        }
        if (catalog.itemLocked(e, p, indexOf(p, itemId))) {
            throw ApiException.invalid("Finish the earlier items of this learning path first.");
        }
        catalog.markActivityDone(e, p, itemId);
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(id(p)));
        r.addProperty("name", LearningPathCatalog.text(p, "name"));
        r.addProperty("is_completed", e.completedOn() != null);
        r.addProperty("completed_on", catalog.today().toString());
        if (e.certificateId() != null) {
            r.add("certificate", certificateInfo(call, e));
        }
        return Reply.ok(r, "Activity marked as done.");
    }

    // ---- helpers ----

    private static int id(JsonObject p) {
        return p.get("id").getAsInt();
    }

    private JsonObject requirePath(String id) {
        JsonObject p;
        try {
            p = catalog.path(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null) {
            throw ApiException.notFound("Learning path");
        }
        return p;
    }

    /** A listed path the caller's plan still covers. */
    private JsonObject requireOpenPath(String id) {
        JsonObject p = requirePath(id);
        if (!listed(p)) {
            throw ApiException.notFound("Learning path");
        }
        String access = LearningPathCatalog.text(p, "access");
        if (access.equals("expired")) {
            throw new ApiException(400, "Your subscription for this learning path has expired.");
        }
        if (access.equals("plan_used")) {
            throw ApiException.invalid("Your free plan no longer covers this learning path.");
        }
        return p;
    }

    private JsonObject requireActivityPath(String itemId) {
        JsonObject p = catalog.pathOfItem(itemId);
        if (p == null || !LearningPathCatalog.ACTIVITY.equals(
                LearningPathCatalog.text(LearningPathCatalog.item(p, itemId), "type"))) {
            throw ApiException.notFound("Learning activity");
        }
        return p;
    }

    private static int indexOf(JsonObject p, String itemId) {
        JsonArray list = LearningPathCatalog.items(p);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("id").getAsString().equals(itemId)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean listed(JsonObject p) {
        return LearningPathCatalog.flag(p, "is_published", true) && !LearningPathCatalog.flag(p, "is_archived", false);
    }

    private static boolean available(JsonObject p) {
        return LearningPathCatalog.flag(p, "is_available", true);
    }

    private static boolean hasTag(JsonObject p, String tag) {
        if (p.has("tags")) {
            for (JsonElement t : p.getAsJsonArray("tags")) {
                if (t.getAsString().equalsIgnoreCase(tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Search (name, case-insensitive) and the category, level and topic filters; empty filters pass. */
    private static boolean matches(Call call, JsonObject p, List<String> topics) {
        String search = call.query("search");
        if (search != null && !search.isBlank() && !LearningPathCatalog.text(p, "name").toLowerCase(Locale.ROOT)
                .contains(search.trim().toLowerCase(Locale.ROOT))) {
            return false;
        }
        List<String> categories = call.queryAll("filters[category][]");
        if (!categories.isEmpty() && !categories.contains(String.valueOf(LearningPathCatalog.intOf(p, "category_id")))) {
            return false;
        }
        List<String> levels = call.queryAll("filters[level][]");
        if (!levels.isEmpty() && !levels.contains(String.valueOf(LearningPathCatalog.intOf(p, "level_id")))) {
            return false;
        }
        if (!topics.isEmpty()) {
            for (String topic : topics) {
                if (hasTag(p, topic)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The listed paths whose name, description (HTML tags aside) or a tag contains the search
     * (case-insensitive; a blank search matches all), as list rows — for the global search.
     */
    List<JsonElement> search(User user, String search) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject p : catalog.paths()) {
            boolean tagged = false;
            for (JsonElement t : p.has("tags") ? p.getAsJsonArray("tags") : new JsonArray()) {
                tagged |= FeedStore.matches(search, t.getAsString());
            }
            if (listed(p) && (tagged || FeedStore.matches(search, LearningPathCatalog.text(p, "name"))
                    || FeedStore.matches(search, FeedStore.plain(LearningPathCatalog.text(p, "description"))))) {
                rows.add(listItem(user, p));
            }
        }
        return rows;
    }

    /** One row of a path list (the app's BrowseLearningPath). */
    private JsonObject listItem(User user, JsonObject p) {
        LearningPathCatalog.PathEnrolment e = catalog.enrolment(user.id(), id(p));
        if (e != null) {
            catalog.completeIfFinished(e, p);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(id(p)));
        row.addProperty("name", LearningPathCatalog.text(p, "name"));
        row.addProperty("description", LearningPathCatalog.text(p, "description"));
        row.addProperty("image", LearningPathCatalog.text(p, "image_url"));
        row.addProperty("image_url", LearningPathCatalog.text(p, "image_url"));
        row.addProperty("image_url_small", LearningPathCatalog.text(p, "image_url"));
        row.addProperty("is_published", true);
        row.addProperty("is_archived", false);
        row.addProperty("category_id", String.valueOf(LearningPathCatalog.intOf(p, "category_id")));
        row.addProperty("category_name", catalog.categoryName(p));
        row.addProperty("published_on", LearningPathCatalog.text(p, "published_on"));
        row.addProperty("access_right", "view");
        row.addProperty("is_available", available(p));
        row.addProperty("new_status", isNew(p));
        JsonObject level = new JsonObject();
        level.addProperty("id", String.valueOf(LearningPathCatalog.intOf(p, "level_id")));
        level.addProperty("name", catalog.levelName(p));
        row.add("learning_path_level", level);
        row.addProperty("is_enrolled", e != null);
        if (e != null) {
            row.addProperty("progress", progressCode(e, p));
            row.addProperty("enrollment_type", e.type());
        }
        row.addProperty("enrollments", String.valueOf(catalog.enrolmentCount(id(p))));
        JsonObject counts = new JsonObject();
        counts.addProperty("course", count(p, LearningPathCatalog.COURSE));
        counts.addProperty("activity", count(p, LearningPathCatalog.ACTIVITY));
        row.add("items_count", counts);
        return row;
    }

    /** "2" finished, "1" something done, "0" nothing done yet. */
    private String progressCode(LearningPathCatalog.PathEnrolment e, JsonObject p) {
        if (e.completedOn() != null) {
            return "2";
        }
        for (JsonElement item : LearningPathCatalog.items(p)) {
            if (catalog.itemDone(e, item.getAsJsonObject())) {
                return "1";
            }
            if (LearningPathCatalog.COURSE.equals(LearningPathCatalog.text(item.getAsJsonObject(), "type"))) {
                Enrolment course = store.enrolment(e.userId(), LearningPathCatalog.text(item.getAsJsonObject(), "course_id"));
                if (course != null && Enrolment.IN_PROGRESS.equals(course.status())) {
                    return "1";
                }
            }
        }
        return "0";
    }

    private boolean isNew(JsonObject p) {
        String published = LearningPathCatalog.text(p, "published_on");
        if (published.isEmpty()) {
            return false;
        }
        try {
            return !LocalDate.parse(published).plusDays(NEW_DAYS).isBefore(catalog.today());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private static int count(JsonObject p, String type) {
        int n = 0;
        for (JsonElement item : LearningPathCatalog.items(p)) {
            if (type.equals(LearningPathCatalog.text(item.getAsJsonObject(), "type"))) {
                n++;
            }
        }
        return n;
    }

    private static JsonArray tags(JsonObject p) {
        JsonArray tags = new JsonArray();
        int n = 0;
        if (p.has("tags")) {
            for (JsonElement t : p.getAsJsonArray("tags")) {
                JsonObject tag = new JsonObject();
                tag.addProperty("id", ++n);
                tag.addProperty("tag", t.getAsString());
                tags.add(tag);
            }
        }
        return tags;
    }

    private JsonObject summary(JsonObject p) {
        int days = 0;
        for (JsonElement item : LearningPathCatalog.items(p)) {
            days += LearningPathCatalog.intOf(item.getAsJsonObject(), "days_to_complete");
        }
        JsonObject s = new JsonObject();
        s.addProperty("total_courses", count(p, LearningPathCatalog.COURSE));
        s.addProperty("total_activities", count(p, LearningPathCatalog.ACTIVITY));
        s.addProperty("category", catalog.categoryName(p));
        s.addProperty("level", catalog.levelName(p));
        s.addProperty("days_to_complete", days);
        s.addProperty("has_certificate", LearningPathCatalog.flag(p, "has_certificate", false));
        return s;
    }

    /** The path's items for the caller (the app's LearningPathItems). */
    private JsonArray items(LearningPathCatalog.PathEnrolment e, JsonObject p) {
        JsonArray list = new JsonArray();
        JsonArray items = LearningPathCatalog.items(p);
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            String type = LearningPathCatalog.text(item, "type");
            boolean course = LearningPathCatalog.COURSE.equals(type);
            JsonObject row = new JsonObject();
            row.addProperty("id", LearningPathCatalog.text(item, "id"));
            row.addProperty("name", itemName(item));
            row.addProperty("type", type);
            row.addProperty("type_id", course ? LearningPathCatalog.text(item, "course_id") : LearningPathCatalog.text(item, "id"));
            row.addProperty("has_prerequisite", i > 0 && LearningPathCatalog.flag(p, "is_sequential", false));
            row.addProperty("days_to_complete", LearningPathCatalog.intOf(item, "days_to_complete"));
            JsonObject details = new JsonObject();
            details.addProperty("id", course ? LearningPathCatalog.text(item, "course_id") : LearningPathCatalog.text(item, "id"));
            details.addProperty("name", itemName(item));
            row.add("type_details", details);
            row.addProperty("is_locked", catalog.itemLocked(e, p, i));
            row.addProperty("is_completed", catalog.itemDone(e, item));
            if (e != null) {
                row.addProperty("due_date", catalog.dueDate(e, p, i).toString());
            }
            if (course) {
                Enrolment enrolment = e == null ? null : store.enrolment(e.userId(), LearningPathCatalog.text(item, "course_id"));
                row.addProperty("course_progress", enrolment != null && Enrolment.COMPLETED.equals(enrolment.status()) ? "100" : "0");
                if (enrolment != null && enrolment.lastVisitedStructurePrimaryId() != null) {
                    row.addProperty("last_visited_structure_primary_id", enrolment.lastVisitedStructurePrimaryId());
                    row.addProperty("last_visited_structure_secondary_id", enrolment.lastVisitedStructureSecondaryId());
                }
            }
            row.addProperty("is_mandatory", LearningPathCatalog.flag(item, "is_mandatory", false));
            list.add(row);
        }
        return list;
    }

    /** A course item's course name, else the activity's own name. */
    private String itemName(JsonObject item) {
        if (LearningPathCatalog.COURSE.equals(LearningPathCatalog.text(item, "type"))) {
            Course c = store.course(LearningPathCatalog.text(item, "course_id"));
            return c == null ? "" : c.name();
        }
        return LearningPathCatalog.text(item, "name");
    }

    /** The app's LearningPathCertificateInfo; its links point at this server. */
    private static JsonObject certificateInfo(Call call, LearningPathCatalog.PathEnrolment e) {
        String host = call.header("Host");
        String base = "http://" + (host == null ? "127.0.0.1" : host) + "/api/mobile/learning-path/" + e.pathId() + "/certificate";
        JsonObject c = new JsonObject();
        c.addProperty("certificate_id", e.certificateId());
        c.addProperty("certificate_url", base);
        c.addProperty("created_at", e.completedOn().toString());
        c.addProperty("certificate_download_url", base + "?format=pdf");
        c.addProperty("certificate_image_url", base + "?format=png&certificate_id=" + e.certificateId());
        c.addProperty("certificate_image_download_url", base + "?format=png&certificate_id=" + e.certificateId() + "&download=1");
        c.addProperty("earned_on", e.completedOn().toString());
        return c;
    }
}
