// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The course catalogue beside the Store's courses, read from courses.json: categories and levels,
 * each course's details (description, category, level, tags, instructors, units, dates, the
 * feedback form), the feedback forms, and the feedback answers users have sent. Courses listed
 * only here are added to the Store, so enrolments in them count everywhere.
 */
public final class CourseCatalog {
    public static final String DEFAULT_SEED = "/backend/courses.json";

    private final JsonArray categories;
    private final JsonArray levels;
    private final Map<String, JsonObject> details = new LinkedHashMap<>();
    private final Map<String, JsonObject> forms = new LinkedHashMap<>();
    /** Answers sent per form: form id, then user id, then the answers as sent. */
    private final Map<String, Map<Integer, JsonArray>> answers = new HashMap<>();

    private CourseCatalog(JsonObject seed, Store store) {
        categories = seed.has("categories") ? seed.getAsJsonArray("categories") : new JsonArray();
        levels = seed.has("levels") ? seed.getAsJsonArray("levels") : new JsonArray();
        if (seed.has("courses")) {
            for (JsonElement e : seed.getAsJsonArray("courses")) {
                JsonObject o = e.getAsJsonObject();
                Course c = new Course();
                c.id = o.get("id").getAsString();
                c.name = o.get("name").getAsString();
                c.type = o.get("type").getAsString();
                c.imageUrl = o.has("image_url") ? o.get("image_url").getAsString() : "";
                c.isArchived = o.has("is_archived") && o.get("is_archived").getAsBoolean();
                store.addCourse(c);
            }
        }
        if (seed.has("details")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("details").entrySet()) {
                details.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        if (seed.has("feedback_forms")) {
            for (JsonElement e : seed.getAsJsonArray("feedback_forms")) {
                JsonObject form = e.getAsJsonObject();
                forms.put(form.get("id").getAsString(), form);
            }
        }
    }

    /** The catalogue from the default seed resource, adding its extra courses to the store. */
    public static CourseCatalog load(Store store) {
        try (InputStream in = CourseCatalog.class.getResourceAsStream(DEFAULT_SEED)) {
            if (in == null) {
                throw new IllegalStateException("Missing seed resource " + DEFAULT_SEED);
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            return new CourseCatalog(seed, store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized JsonArray categories() {
        return categories.deepCopy();
    }

    public synchronized JsonArray levels() {
        return levels.deepCopy();
    }

    /** A course's details, or an empty object when the catalogue has none. */
    public synchronized JsonObject details(String courseId) {
        JsonObject d = details.get(courseId);
        return d == null ? new JsonObject() : d.deepCopy();
    }

    /** The name of a category or level id in a master list, or "". */
    static String nameOf(JsonArray masters, int id) {
        for (JsonElement e : masters) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id) {
                return o.get("name").getAsString();
            }
        }
        return "";
    }

    public synchronized JsonObject form(String formId) {
        JsonObject f = forms.get(formId);
        return f == null ? null : f.deepCopy();
    }

    public synchronized boolean hasAnswered(String formId, int userId) {
        Map<Integer, JsonArray> byUser = answers.get(formId);
        return byUser != null && byUser.containsKey(userId);
    }

    public synchronized void saveAnswers(String formId, int userId, JsonArray sent) {
        answers.computeIfAbsent(formId, k -> new HashMap<>()).put(userId, sent.deepCopy());
    }

    /** The answers a user sent for a form, or null. */
    public synchronized JsonArray answers(String formId, int userId) {
        Map<Integer, JsonArray> byUser = answers.get(formId);
        JsonArray a = byUser == null ? null : byUser.get(userId);
        return a == null ? null : a.deepCopy();
    }

    /** The tags of every course, each once, in catalogue order. */
    public synchronized List<String> tags() {
        List<String> all = new ArrayList<>();
        for (JsonObject d : details.values()) {
            if (d.has("tags")) {
                for (JsonElement t : d.getAsJsonArray("tags")) {
                    if (!all.contains(t.getAsString())) {
                        all.add(t.getAsString());
                    }
                }
            }
        }
        return all;
    }
}
