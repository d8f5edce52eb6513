// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * A success answer in the envelope the app parses (its ApiResponse):
 * {"success": true, "message": "...", "result": <payload>}, with an HTTP status (200 unless set).
 */
public final class Reply {
    private final int status;
    private final String message;
    private final JsonElement result;
    private final boolean success;

    private Reply(int status, String message, JsonElement result) {
        this(status, message, result, true);
    }

    private Reply(int status, String message, JsonElement result, boolean success) {
        this.status = status;
        this.message = message;
        this.result = result == null ? JsonNull.INSTANCE : result;
        this.success = success;
    }

    public static Reply ok(JsonElement result) {
        return new Reply(200, "Success", result);
    }

    public static Reply ok(JsonElement result, String message) {
        return new Reply(200, message, result);
    }

    public static Reply ok(boolean result, String message) {
        return new Reply(200, message, new JsonPrimitive(result));
    }

    public static Reply ok(String result, String message) {
        return new Reply(200, message, new JsonPrimitive(result));
    }

    public static Reply created(JsonElement result, String message) {
        return new Reply(201, message, result);
    }

    /** A request that was understood but not carried out, answered with its result and success false. */
    public static Reply declined(JsonElement result, String message) {
        return new Reply(200, message, result, false);
    }

    public int status() {
        return status;
    }

    JsonObject body() {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        body.addProperty("message", message);
        body.add("result", result);
        return body;
    }

    static JsonObject errorBody(ApiException e) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("status", e.status());
        body.addProperty("message", e.getMessage());
        return body;
    }
}
