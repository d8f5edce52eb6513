// Stand-in of the app's server for local runs and tests.
package backend;

/** A stored course, seeded from the "courses" list of seed.json. */
public final class Course {
    String id;
    String name;
    /** "self_paced" or "instructor_led". */
    String type;
    String imageUrl;
    boolean isArchived;

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    public String type() {
        return type;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public boolean archived() {
        return isArchived;
    }
}
