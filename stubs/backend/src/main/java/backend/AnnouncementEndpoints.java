// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonObject;

/**
 * Announcements: one announcement as its reader sees it. The list with the unseen
 * count is in HomeEndpoints (mobile/announcement/notifications).
 */
public final class AnnouncementEndpoints implements Endpoints {
    private final Store store;

    public AnnouncementEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Routes routes) {
        routes.get("mobile/announcement/{id}/user-preview", this::userPreview);
    }

    /**
     * GET mobile/announcement/{id}/user-preview — the app's AnnouncementDetail. Opening it marks
     * it seen by the caller, so it leaves the unread list and the unseen count. An unknown id, or
     * one not addressed to the caller, answers 404 (the app then shows its deleted-item header).
     */
    private Reply userPreview(Call call) {
        User user = call.user();
        Announcement a = announcementFor(call.pathParam("id"), user);
        store.markAnnouncementSeen(user.id(), a.id());

        JsonObject result = new JsonObject();
        result.addProperty("id", a.id());
        result.addProperty("name", a.name());
        result.addProperty("description", a.description());
        result.addProperty("created_by", a.createdUserName());
        result.addProperty("created_user_image_url", a.createdUserImageUrl());
        result.addProperty("published_on", a.publishedDate());
        result.addProperty("material_type", a.materialType());
        result.addProperty("material_url", a.materialUrl());
        result.add("material_details", a.materialDetails());
        return Reply.ok(result);
    }

    private Announcement announcementFor(String idText, User user) {
        int id;
        try {
            id = Integer.parseInt(idText);
        } catch (NumberFormatException e) {
            throw ApiException.notFound("Announcement");
        }
        Announcement a = store.announcement(id);
        if (a == null || !a.isFor(user.id())) {
            throw ApiException.notFound("Announcement");
        }
        return a;
    }
}
