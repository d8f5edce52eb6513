// Stand-in of the app's server for local runs and tests.
package backend;

/** A user's place in a course, seeded from the "enrolments" list of seed.json. */
public final class Enrolment {
    public static final String IN_PROGRESS = "in_progress";
    public static final String YET_TO_START = "yet_to_start";
    public static final String COMPLETED = "completed";

    int userId;
    String courseId;
    String status = YET_TO_START;
    /** ISO-8601 instant of the last visit, or null if never opened. */
    String lastVisitedAt;
    String lastVisitedStructurePrimaryId;
    String lastVisitedStructureSecondaryId;
    /** The certificate issued on finishing a course that awards one (ProfileEndpoints lists it), or null. */
    String certificateId;
    String certificateEarnedOn;

    public int userId() {
        return userId;
    }

    public String courseId() {
        return courseId;
    }

    public String status() {
        return status;
    }

    public String lastVisitedAt() {
        return lastVisitedAt;
    }

    public String lastVisitedStructurePrimaryId() {
        return lastVisitedStructurePrimaryId;
    }

    public String lastVisitedStructureSecondaryId() {
        return lastVisitedStructureSecondaryId;
    }
}
