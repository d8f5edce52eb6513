// Stand-in of the app's server for local runs and tests.
package backend;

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

    public boolean isFor(int userId) {
        return forUsers == null || forUsers.isEmpty() || forUsers.contains(userId);
    }

    public boolean seenBy(int userId) {
        return seenBy != null && seenBy.contains(userId);
    }
}
