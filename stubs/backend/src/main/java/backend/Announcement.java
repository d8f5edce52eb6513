// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A stored announcement, seeded from the "announcements" list of seed.json. */
public final class Announcement {
    int id;
    String name;
    String description;
    String createdUserName;
    String createdUserImageUrl;
    /** ISO-8601 date-time of publication. */
    String publishedDate;
    /** The attached medium: "image", "video" or null for text only. */
    String materialType;
    /** The image or uploaded video file. */
    String materialUrl;
    /** Video details in the app's MaterialDetails layout (source, embed_url, vimeo_file_link). */
    JsonObject materialDetails;
    /** Ids of the users it is addressed to; empty means everyone. */
    List<Integer> forUsers = new ArrayList<>();
    /** Ids of the users who have opened it. */
    Set<Integer> seenBy = new LinkedHashSet<>();

    public int id() {
        return id;
    }

    public String name() {
        return name;
    }

    public String description() {
        return description;
    }

    public String createdUserName() {
        return createdUserName;
    }

    public String createdUserImageUrl() {
        return createdUserImageUrl;
    }

    public String publishedDate() {
        return publishedDate;
    }

    public String materialType() {
        return materialType;
    }

    public String materialUrl() {
        return materialUrl;
    }

    /** A copy of the video details, or null. */
    public JsonObject materialDetails() {
        return materialDetails == null ? null : materialDetails.deepCopy();
    }

    /** Attaches a medium ("image" or "video") to this announcement and returns it. */
    public synchronized Announcement attach(String materialType, String materialUrl, JsonObject materialDetails) {
        this.materialType = materialType;
        this.materialUrl = materialUrl;
        this.materialDetails = materialDetails;
        return this;
    }

    public boolean isFor(int userId) {
        return forUsers == null || forUsers.isEmpty() || forUsers.contains(userId);
    }

    public boolean seenBy(int userId) {
        return seenBy != null && seenBy.contains(userId);
    }
}
