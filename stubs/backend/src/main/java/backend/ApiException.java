// Stand-in of the app's server for local runs and tests.
package backend;

/**
 * An error answer: the HTTP status and the message the app reads from the error body
 * ({"status": <int>, "message": "..."}, the app's ApiError).
 */
public final class ApiException extends RuntimeException {
    private final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int status() {
        return status;
    }

    public static ApiException unauthenticated() {
        return new ApiException(401, "Unauthenticated.");
    }

    public static ApiException notFound(String what) {
        return new ApiException(404, what + " not found.");
    }

    /** A request the server understood but refuses: missing or invalid fields, wrong codes. */
    public static ApiException invalid(String message) {
        return new ApiException(422, message);
    }
}
