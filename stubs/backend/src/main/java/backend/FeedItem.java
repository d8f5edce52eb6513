// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A learning-home feed card, seeded from the "feed" list of seed.json. "item" holds the card as
 * the app reads it (its Feed model); who sees it and who liked it are kept beside it, and the
 * per-user fields (like flag and count) are filled in when the feed is read.
 */
public final class FeedItem {
    /** Ids of the users whose feed shows it; empty means everyone. */
    List<Integer> forUsers = new ArrayList<>();
    Set<Integer> likedBy = new LinkedHashSet<>();
    JsonObject item = new JsonObject();

    public String id() {
        return item.has("id") ? item.get("id").getAsString() : null;
    }

    /** The card's feed_date ("yyyy-MM-dd HH:mm:ss"), or "" when absent. */
    public String feedDate() {
        return item.has("feed_date") && !item.get("feed_date").isJsonNull()
                ? item.get("feed_date").getAsString() : "";
    }

    public boolean isFor(int userId) {
        return forUsers == null || forUsers.isEmpty() || forUsers.contains(userId);
    }

    public boolean likedBy(int userId) {
        return likedBy != null && likedBy.contains(userId);
    }

    public int likeCount() {
        return likedBy == null ? 0 : likedBy.size();
    }

    /** A copy of the stored card. */
    public JsonObject item() {
        return item.deepCopy();
    }
}
