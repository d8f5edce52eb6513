// Stand-in of the app's server for local runs and tests.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The route table. Patterns are paths below the API base, without leading slash, where a segment
 * written {name} matches any one segment and is handed to the handler as a path parameter,
 * e.g. "mobile/announcement/{id}/user-preview".
 */
public final class Routes {

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** A found route: its handler and the path parameters it took. */
    static final class Match {
        final Handler handler;
        final Map<String, String> params;

        Match(Handler handler, Map<String, String> params) {
            this.handler = handler;
            this.params = params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Routes get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Routes post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Routes patch(String pattern, Handler handler) {
        return add("PATCH", pattern, handler);
    }

    public Routes put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public Routes delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    public synchronized Routes add(String method, String pattern, Handler handler) {
        for (Route r : routes) {
            if (r.method.equals(method) && String.join("/", r.segments).equals(String.join("/", split(pattern)))) {
                throw new IllegalStateException("Route registered twice: " + method + " " + pattern);
            }
        }
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    /**
     * The route for a method and path. A path that exists only under other methods answers 405,
     * an unknown path 404. Literal routes win over ones with parameters.
     */
    synchronized Match find(String method, String path) {
        String[] parts = split(path);
        boolean pathKnown = false;
        Match best = null;
        int bestParams = Integer.MAX_VALUE;
        for (Route r : routes) {
            Map<String, String> params = r.match(parts);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (r.method.equals(method) && params.size() < bestParams) {
                best = new Match(r.handler, params);
                bestParams = params.size();
            }
        }
        if (best != null) {
            return best;
        }
        if (pathKnown) {
            throw new ApiException(405, "The " + method + " method is not supported for this route.");
        }
        throw new ApiException(404, "The route " + path + " could not be found.");
    }

    private static String[] split(String path) {
        String trimmed = path;
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}
