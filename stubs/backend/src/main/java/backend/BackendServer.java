// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in server: an HTTP server on 127.0.0.1 answering the app's API from an in-memory
 * {@link Store}. The API lives under "/api/" (the app's base URL "https://lms-api.example/api/"
 * with this host in its place) and, for accounts of the family's other apps, under
 * "/skilllake/skilllakeapi/api/" as well.
 *
 * Each app part adds its endpoints in its own {@link Endpoints} class, listed in {@link #parts}.
 */
public final class BackendServer {

    /** Path prefixes the API is served under; the rest of the path is matched against the routes. */
    private static final List<String> BASES = List.of("/api/", "/skilllake/skilllakeapi/api/");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Routes routes = new Routes();
    private volatile boolean logRequests;

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        for (Endpoints part : parts(store)) {
            part.register(routes);
        }
        AtomicInteger count = new AtomicInteger();
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve).getFilters().add(LearningPathEndpoints.certificateImages(store));
    }

    /** The app parts whose endpoints the server answers. Add a part's class here. */
    private static List<Endpoints> parts(Store store) {
        ProfileEndpoints profile = new ProfileEndpoints(store);
        return List.of(
                new StartEndpoints(store),
                new LoginEndpoints(store),
                new HomeEndpoints(store),
                new CourseEndpoints(store, profile),
                new AnnouncementEndpoints(store),
                new FeedEndpoints(store),
                new SearchEndpoints(store),
                new TodoEndpoints(store),
                profile,
                new PlayerEndpoints(store),
                new TestEndpoints(store),
                new BookEndpoints(store),
                new LearningPathEndpoints(store),
                new UploadEndpoints(store));
    }

    /** Starts a server on 127.0.0.1 with a store filled from the default seed; port 0 picks a free port. */
    public static BackendServer start(int port) {
        return start(port, Store.load());
    }

    /** Starts a server on 127.0.0.1 over the given store; port 0 picks a free port. */
    public static BackendServer start(int port, Store store) {
        try {
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
            BackendServer backend = new BackendServer(http, store);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("The backend stand-in could not listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The API base to give the app in place of "https://lms-api.example/api/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** The server's data, for tests to read or change. */
    public Store store() {
        return store;
    }

    /** Prints one line per request to standard error. */
    public void setLogRequests(boolean logRequests) {
        this.logRequests = logRequests;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        JsonObject body;
        try {
            String path = apiPath(requestPath(exchange.getRequestURI()));
            Routes.Match match = routes.find(exchange.getRequestMethod(), path);
            Reply reply = match.handler.handle(new Call(exchange, store, path, match.params));
            status = reply.status();
            body = reply.body();
        } catch (ApiException e) {
            status = e.status();
            body = Reply.errorBody(e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = Reply.errorBody(new ApiException(500, "Server Error"));
        }
        if (logRequests) {
            System.err.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        } finally {
            exchange.close();
        }
    }

    /**
     * The request path. A request line starting with "//" (a base URL ending in "/" followed by
     * "/skilllake/…") parses as an authority, which is put back in front of the path here.
     */
    private static String requestPath(URI uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (uri.getScheme() == null && uri.getAuthority() != null) {
            path = "//" + uri.getAuthority() + path;
        }
        return path;
    }

    /** The path below an API base ("mobile/login"); repeated slashes count as one. */
    private static String apiPath(String rawPath) {
        String path = (rawPath == null ? "/" : rawPath).replaceAll("/{2,}", "/");
        for (String base : BASES) {
            if (path.startsWith(base)) {
                return path.substring(base.length());
            }
        }
        throw new ApiException(404, "The route " + path + " could not be found.");
    }

    /** Runs the server: optional argument the port (default 8089); prints the base URL. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer backend = start(port);
        backend.setLogRequests(true);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }
}
