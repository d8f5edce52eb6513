// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the endpoints see it: the path below the API base, path parameters, query
 * parameters (repeated keys such as filters[tags][] keep every value), the JSON body and the
 * caller's session taken from "Authorization: Bearer <token>".
 */
public final class Call {
    private final HttpExchange exchange;
    private final Store store;
    private final String path;
    private final Map<String, String> pathParams;
    private final Map<String, List<String>> query;
    private JsonObject body;
    private byte[] rawBody;

    Call(HttpExchange exchange, Store store, String path, Map<String, String> pathParams) {
        this.exchange = exchange;
        this.store = store;
        this.path = path;
        this.pathParams = pathParams;
        this.query = parseQuery(exchange.getRequestURI().getRawQuery());
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    /** The path below the API base, e.g. "mobile/login". */
    public String path() {
        return path;
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    // ---- query ----

    /** The first value of a query parameter, or null when it is absent. */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Every value of a repeated query parameter (empty when absent). */
    public List<String> queryAll(String name) {
        List<String> values = query.get(name);
        return values == null ? Collections.emptyList() : Collections.unmodifiableList(values);
    }

    /** An integer query parameter; absent or blank gives the default, anything else not a number a 422. */
    public int queryInt(String name, int defaultValue) {
        String value = query(name);
        if (value == null || value.isBlank()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw ApiException.invalid("The " + name + " must be an integer.");
        }
    }

    // ---- body ----

    /** The JSON body as an object; an empty body reads as {}. */
    public JsonObject body() {
        if (body == null) {
            body = readBody();
        }
        return body;
    }

    /** The body as sent (read once; body() parses the same bytes). */
    public byte[] bodyBytes() {
        return rawBody();
    }

    /** The first non-blank string among the given body keys, or null. */
    public String bodyString(String... keys) {
        JsonObject json = body();
        for (String key : keys) {
            JsonElement value = json.get(key);
            if (value != null && value.isJsonPrimitive()) {
                String text = value.getAsString();
                if (!text.isBlank()) {
                    return text.trim();
                }
            }
        }
        return null;
    }

    /** Like bodyString, but a missing value answers 422 naming the first key. */
    public String requireBodyString(String... keys) {
        String value = bodyString(keys);
        if (value == null) {
            throw ApiException.invalid("The " + keys[0].replace('_', ' ') + " field is required.");
        }
        return value;
    }

    // ---- caller ----

    /** The bearer token sent with the request, or null. */
    public String bearerToken() {
        String header = header("Authorization");
        if (header == null) {
            return null;
        }
        String prefix = "Bearer ";
        if (header.regionMatches(true, 0, prefix, 0, prefix.length())) {
            String token = header.substring(prefix.length()).trim();
            return token.isEmpty() ? null : token;
        }
        return null;
    }

    /** The caller's live session; a missing, unknown, expired or revoked token answers 401. */
    public Session session() {
        Session session = store.liveSession(bearerToken());
        if (session == null) {
            throw ApiException.unauthenticated();
        }
        return session;
    }

    /** The signed-in caller (see session()). */
    public User user() {
        return store.userById(session().userId());
    }

    // ---- helpers ----

    /** The request body as sent (read once), e.g. for a multipart form. */
    public byte[] rawBody() {
        if (rawBody == null) {
            try (InputStream in = exchange.getRequestBody()) {
                rawBody = in.readAllBytes();
            } catch (IOException e) {
                throw new ApiException(400, "The request body could not be read.");
            }
        }
        return rawBody;
    }

    private JsonObject readBody() {
        String text = new String(rawBody(), StandardCharsets.UTF_8);
        if (text.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement parsed = JsonParser.parseString(text);
            if (!parsed.isJsonObject()) {
                throw new ApiException(400, "The request body must be a JSON object.");
            }
            return parsed.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new ApiException(400, "The request body is not valid JSON.");
        }
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
