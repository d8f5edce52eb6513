// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored account. Seeded from the "users" list of seed.json (snake_case keys); the nudge
 * fields are server state written by the endpoints.
 */
public final class User {
    int id;
    String firstName;
    String lastName;
    String email;
    String mobile;
    /** The code that signs in with mobile/login (identifier + code). */
    String loginCode;
    boolean active = true;
    String image;
    String description;
    String language;
    String learningHome;
    String creditScore;
    List<String> permissions = new ArrayList<>();
    List<String> menuPermissions = new ArrayList<>();
    /** Profile lists read by GET mobile/user-profile: belongs_to_group, team, job_title, … */
    JsonObject profile = new JsonObject();

    transient int nudgeCount;
    transient String lastNudgeAt;

    public int id() {
        return id;
    }

    public String firstName() {
        return firstName;
    }

    public String lastName() {
        return lastName;
    }

    public String fullName() {
        String first = firstName == null ? "" : firstName;
        String last = lastName == null ? "" : lastName;
        return (first + " " + last).trim();
    }

    public String email() {
        return email;
    }

    public String mobile() {
        return mobile;
    }

    public String loginCode() {
        return loginCode;
    }

    public boolean active() {
        return active;
    }

    public String image() {
        return image;
    }

    public String description() {
        return description;
    }

    public String language() {
        return language;
    }

    public String learningHome() {
        return learningHome;
    }

    public String creditScore() {
        return creditScore;
    }

    public List<String> permissions() {
        return permissions;
    }

    public List<String> menuPermissions() {
        return menuPermissions;
    }

    public JsonObject profile() {
        return profile;
    }

    public int nudgeCount() {
        return nudgeCount;
    }

    public String lastNudgeAt() {
        return lastNudgeAt;
    }
}
