// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * One page of a list, read from the query parameters page (from 1) and pageSize, in the
 * paginator layout: {current_page, per_page, total, last_page, from, to, data: [...]}.
 */
final class Paging {
    static final int DEFAULT_SIZE = 10;
    static final int MAX_SIZE = 100;

    private Paging() {
    }

    static JsonObject page(Call call, List<? extends JsonElement> items) {
        int page = call.queryInt("page", 1);
        int size = call.queryInt("pageSize", DEFAULT_SIZE);
        if (page < 1) {
            throw ApiException.invalid("The page must be at least 1.");
        }
        if (size < 1 || size > MAX_SIZE) {
            throw ApiException.invalid("The page size must be between 1 and " + MAX_SIZE + ".");
        }
        int total = items.size();
        int from = Math.min((page - 1) * size, total);
        int to = Math.min(from + size, total);

        JsonArray data = new JsonArray();
        for (JsonElement item : items.subList(from, to)) {
            data.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("current_page", page);
        result.addProperty("per_page", size);
        result.addProperty("total", total);
        result.addProperty("last_page", Math.max(1, (total + size - 1) / size));
        if (to > from) {
            result.addProperty("from", from + 1);
            result.addProperty("to", to);
        }
        result.add("data", data);
        return result;
    }
}
