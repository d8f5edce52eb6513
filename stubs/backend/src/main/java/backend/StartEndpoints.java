// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * App start: the update check, and the token check of an account picked from
 * another app of the family (served under both bases, so also at
 * /skilllake/skilllakeapi/api/mobile/validate-token).
 */
public final class StartEndpoints implements Endpoints {
    private final Store store;

    public StartEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Routes routes) {
        routes.get("mobile/app-info", this::appInfo);
        routes.post("mobile/validate-token", this::validateToken);
    }

    /**
     * GET mobile/app-info?version_code&platform — compares the caller's build with the stored
     * releases: an update is available when a newer release exists, and mandatory when any
     * release newer than the caller's is marked mandatory. Answers the app's UpdateResponse.
     */
    private Reply appInfo(Call call) {
        String platform = call.query("platform");
        if (platform == null || platform.isBlank()) {
            throw ApiException.invalid("The platform field is required.");
        }
        if (call.query("version_code") == null) {
            throw ApiException.invalid("The version code field is required.");
        }
        int versionCode = call.queryInt("version_code", 0);

        List<Release> newer = store.releasesAfter(platform, versionCode);
        Release latest = store.latestRelease(platform);
        boolean mandatory = newer.stream().anyMatch(Release::mandatory);

        JsonObject result = new JsonObject();
        result.addProperty("platform", platform.toLowerCase(java.util.Locale.ROOT));
        result.addProperty("version_code", latest == null ? versionCode : Math.max(versionCode, latest.versionCode()));
        if (latest != null && !newer.isEmpty()) {
            result.addProperty("build_url", latest.buildUrl());
            result.addProperty("release_note", latest.releaseNote());
            result.addProperty("released_on", latest.releasedOn());
        }
        result.addProperty("mandatory_update", mandatory);
        result.addProperty("is_update_available", !newer.isEmpty());
        return Reply.ok(result, newer.isEmpty() ? "The app is up to date." : "An update is available.");
    }

    /**
     * POST mobile/validate-token — body {device_token, device_platform}; the token to check is
     * the bearer token (or "token" in the body). A live token answers the app's LoginResponse
     * carrying that same token, and the device is recorded on the session.
     */
    private Reply validateToken(Call call) {
        String token = call.bearerToken();
        if (token == null) {
            token = call.bodyString("token", "access_token");
        }
        Session known = store.session(token);
        if (known != null) {
            LoginEndpoints.activeUser(store.userById(known.userId()));
        }
        Session session = store.liveSession(token);
        if (session == null) {
            throw ApiException.unauthenticated();
        }
        store.updateDevice(session, call.bodyString("device_token"), call.bodyString("device_platform"));
        User user = store.userById(session.userId());
        return Reply.ok(LoginEndpoints.loginResult(store, user, session), "Token is valid.");
    }
}
