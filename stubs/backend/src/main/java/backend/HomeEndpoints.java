// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Home dashboard and announcements: what Home loads when it starts — the learning
 * feed, the caller's permissions and profile, the last visited course, the announcements with
 * their unseen count — and the nudge tracker. Every call here needs a live bearer token.
 */
public final class HomeEndpoints implements Endpoints {
    private final Store store;

    public HomeEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Routes routes) {
        routes.get("mobile/users/learning-home-feed", this::feed);
        routes.get("mobile/user-profile/permissions", this::permissions);
        routes.get("mobile/user-profile", this::profile);
        routes.get("mobile/last-visited-course", this::lastVisitedCourse);
        routes.get("mobile/announcement/notifications", this::announcements);
        routes.patch("mobile/user/nudge-tracker", this::nudgeTracker);
    }

    /**
     * GET mobile/users/learning-home-feed?page&pageSize — the caller's feed cards, newest first,
     * each with the caller's like flag and the like count. Answers a page whose data holds the
     * app's Feed items.
     */
    private Reply feed(Call call) {
        User user = call.user();
        List<JsonElement> cards = new ArrayList<>();
        for (FeedItem f : store.feedFor(user.id())) {
            JsonObject card = f.item();
            JsonObject data = card.has("data") && card.get("data").isJsonObject()
                    ? card.getAsJsonObject("data") : null;
            if (data != null) {
                data.addProperty("is_current_user_liked_the_post", f.likedBy(user.id()));
                data.addProperty("likes_count", f.likeCount());
            }
            cards.add(card);
        }
        return Reply.ok(Paging.page(call, cards));
    }

    /** GET mobile/user-profile/permissions — the app's UserPermissions. */
    private Reply permissions(Call call) {
        User user = call.user();
        JsonObject protection = new JsonObject();
        protection.addProperty("prevent_copy_paste", store.preventCopyPaste());
        protection.addProperty("prevent_screenshot_screenrecord", store.preventScreenshotScreenrecord());

        JsonObject result = new JsonObject();
        result.add("permissions", LoginEndpoints.strings(user.permissions()));
        result.add("menu_permissions", LoginEndpoints.strings(user.menuPermissions()));
        result.add("content_protection", protection);
        return Reply.ok(result);
    }

    /** GET mobile/user-profile — the app's UserProfile: stored account fields plus the profile lists. */
    private Reply profile(Call call) {
        User user = call.user();
        JsonObject result = new JsonObject();
        result.addProperty("id", String.valueOf(user.id()));
        result.addProperty("name", user.fullName());
        result.addProperty("email", user.email());
        result.addProperty("image_url", user.image());
        result.addProperty("description", user.description());
        result.addProperty("credit_score", user.creditScore() == null ? "" : user.creditScore());
        for (Map.Entry<String, JsonElement> e : user.profile().entrySet()) {
            if (!result.has(e.getKey())) {
                result.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        for (String list : new String[] {"belongs_to_group", "team", "job_title", "reporting_manager",
                "mentors", "expertise_tags", "expertise_tags_all"}) {
            if (!result.has(list)) {
                result.add(list, new JsonArray());
            }
        }
        return Reply.ok(result);
    }

    /**
     * GET mobile/last-visited-course — the app's LastUpdatedCourse: the most recently visited
     * enrolled course with the unit last opened, and the caller's counts of courses in progress
     * and yet to start. With no visited course only the counts are sent.
     */
    private Reply lastVisitedCourse(Call call) {
        User user = call.user();
        int inProgress = 0;
        int yetToStart = 0;
        for (Enrolment e : store.enrolments(user.id())) {
            Course c = store.course(e.courseId());
            if (c == null || c.archived()) {
                continue;
            }
            if (Enrolment.IN_PROGRESS.equals(e.status())) {
                inProgress++;
            } else if (Enrolment.YET_TO_START.equals(e.status())) {
                yetToStart++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("in_progress", inProgress);
        result.addProperty("yet_to_start", yetToStart);

        Enrolment last = store.lastVisited(user.id());
        Course course = last == null ? null : store.course(last.courseId());
        if (course != null) {
            result.addProperty("id", course.id());
            result.addProperty("name", course.name());
            result.addProperty("type", course.type());
            result.addProperty("last_visited_structure_primary_id", last.lastVisitedStructurePrimaryId());
            result.addProperty("last_visited_structure_secondary_id", last.lastVisitedStructureSecondaryId());
            result.addProperty("is_archived", course.archived());
        }
        return Reply.ok(result);
    }

    /**
     * GET mobile/announcement/notifications?type&page&pageSize — the announcements addressed to
     * the caller, newest first (type=unread keeps the unopened ones), with the caller's unseen
     * count: {"unseen_count": n, "notifications": {page with data: [AnnouncementData]}}.
     */
    private Reply announcements(Call call) {
        User user = call.user();
        String type = call.query("type");
        boolean unreadOnly = type != null && type.equalsIgnoreCase("unread");
        List<JsonElement> rows = new ArrayList<>();
        for (Announcement a : store.announcementsFor(user.id(), unreadOnly)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", a.id());
            row.addProperty("name", a.name());
            row.addProperty("description", a.description());
            row.addProperty("created_user_name", a.createdUserName());
            row.addProperty("created_user_image_url", a.createdUserImageUrl());
            row.addProperty("published_date", a.publishedDate());
            row.addProperty("viewed", a.seenBy(user.id()));
            rows.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("unseen_count", store.unseenAnnouncementCount(user.id()));
        result.add("notifications", Paging.page(call, rows));
        return Reply.ok(result);
    }

    /** PATCH mobile/user/nudge-tracker — records that the caller's app checked in for nudges. */
    private Reply nudgeTracker(Call call) {
        User user = call.user();
        store.recordNudge(user.id());
        return Reply.ok(true, "Nudge tracker updated.");
    }
}
