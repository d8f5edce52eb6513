// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Login and account access: sign-in by identifier + code, Google, Microsoft and
 * e-mail code, token refresh, logout and forgotten password.
 *
 * Failed sign-ins answer 422 with the message the app compares against: "INVALID" (unknown
 * account or wrong code) or "INACTIVE" (the account is switched off). 401 is kept for a missing
 * or dead bearer token, since the app treats it as "signed out".
 */
public final class LoginEndpoints implements Endpoints {
    static final String INVALID = "INVALID";
    static final String INACTIVE = "INACTIVE";

    private final Store store;

    public LoginEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Routes routes) {
        routes.post("mobile/login", this::login);
        routes.post("mobile/google/authenticate", this::google);
        routes.post("mobile/azure/authorize", this::azure);
        routes.post("mobile/refresh-token", this::refresh);
        routes.post("mobile/logout", this::logout);
        routes.post("mobile/generate-code", this::sendOtp);
        routes.post("mobile/verify-login", this::verifyOtp);
        routes.post("mobile/forgot-password", this::forgotPassword);
    }

    /** POST mobile/login — LoginModel: identifier (mobile or e-mail), code, device token, platform. */
    private Reply login(Call call) {
        String identifier = call.requireBodyString("mobile", "identifier", "email", "username", "phone");
        String code = call.requireBodyString("otp", "code", "password");
        User user = store.userByIdentifier(identifier);
        if (user == null || user.loginCode() == null || !user.loginCode().equals(code)) {
            throw ApiException.invalid(INVALID);
        }
        return signIn(call, user, "login");
    }

    /** POST mobile/google/authenticate — GoogleSigninModel: id_token, device_token, device. */
    private Reply google(Call call) {
        String idToken = call.requireBodyString("id_token", "idToken");
        return signIn(call, userNamedBy(idToken), "google");
    }

    /** POST mobile/azure/authorize — ADLoginModel: access token, id token, device token. */
    private Reply azure(Call call) {
        String idToken = call.bodyString("id_token", "idToken");
        String accessToken = call.bodyString("access_token", "accessToken");
        if (idToken == null && accessToken == null) {
            throw ApiException.invalid("The access token field is required.");
        }
        String email = Tokens.emailIn(idToken);
        if (email == null) {
            email = Tokens.emailIn(accessToken);
        }
        return signIn(call, userNamedBy(email), "azure");
    }

    /** POST mobile/refresh-token — the old token (bearer header, or "token" in the body) for a new one. */
    private Reply refresh(Call call) {
        String old = call.bearerToken();
        if (old == null) {
            old = call.bodyString("token", "refresh_token");
        }
        Session fresh = store.refresh(old);
        if (fresh == null) {
            throw ApiException.unauthenticated();
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", fresh.token());
        result.addProperty("expiry_time", fresh.expiresAt().toString());
        return Reply.ok(result, "Token refreshed.");
    }

    /** POST mobile/logout — revokes the caller's token. */
    private Reply logout(Call call) {
        Session session = call.session();
        store.revoke(session.token());
        JsonObject result = new JsonObject();
        result.addProperty("message", "Successfully logged out.");
        return Reply.ok(result, "Successfully logged out.");
    }

    /** POST mobile/generate-code (the app's otpPath) — SendOtpRequest: email, device. */
    private Reply sendOtp(Call call) {
        String email = call.requireBodyString("email");
        User user = activeUser(store.userByEmail(email));
        store.createOtp(user);
        JsonObject result = new JsonObject();
        result.addProperty("email", user.email());
        return Reply.ok(result, "A login code has been sent to " + user.email() + ".");
    }

    /** POST mobile/verify-login — VerifyOtpCode: email, code, device_platform, device_token. */
    private Reply verifyOtp(Call call) {
        String email = call.requireBodyString("email");
        String code = call.requireBodyString("code", "otp");
        User user = activeUser(store.userByEmail(email));
        if (!store.consumeOtp(user.email(), code)) {
            throw ApiException.invalid(INVALID);
        }
        return signIn(call, user, "otp");
    }

    /** POST mobile/forgot-password — ForgetInput: email, device_token, device_platform. */
    private Reply forgotPassword(Call call) {
        String email = call.requireBodyString("email");
        if (!Tokens.looksLikeEmail(email)) {
            throw ApiException.invalid("The email must be a valid email address.");
        }
        User user = store.userByEmail(email);
        if (user == null) {
            throw ApiException.invalid("We can't find a user with that email address.");
        }
        activeUser(user);
        store.createResetCode(user);
        return Reply.ok("We have emailed your password reset link.", "We have emailed your password reset link.");
    }

    // ---- shared with other parts ----

    /**
     * Opens a session for an active user and answers the app's LoginResponse. The device push
     * token and platform are taken from the body when sent.
     */
    private Reply signIn(Call call, User user, String method) {
        activeUser(user);
        Session session = store.openSession(user, method,
                call.bodyString("device_token", "deviceToken", "fcm_token", "token"),
                call.bodyString("device_platform", "device", "platform"));
        return Reply.ok(loginResult(store, user, session), "Login successful.");
    }

    /** The app's LoginResponse for a user and session. */
    static JsonObject loginResult(Store store, User user, Session session) {
        JsonObject result = new JsonObject();
        result.addProperty("token", session.token());
        result.addProperty("first_name", user.firstName());
        result.addProperty("last_name", user.lastName());
        result.addProperty("email", user.email());
        result.addProperty("image", user.image() == null ? "" : user.image());
        result.addProperty("web_url", store.webUrl());
        result.add("menu_permissions", strings(user.menuPermissions()));
        result.add("permissions", strings(user.permissions()));
        result.addProperty("expiry_time", session.expiresAt().toString());
        if (user.learningHome() != null) {
            result.addProperty("learning_home", user.learningHome());
        }
        result.addProperty("language", user.language() == null ? "en" : user.language());
        result.addProperty("course_time_tracking_enabled", store.courseTimeTrackingEnabled());
        return result;
    }

    /** The user itself when it exists and is active; else the INVALID or INACTIVE answer. */
    static User activeUser(User user) {
        if (user == null) {
            throw ApiException.invalid(INVALID);
        }
        if (!user.active()) {
            throw ApiException.invalid(INACTIVE);
        }
        return user;
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray array = new JsonArray();
        if (values != null) {
            for (String v : values) {
                array.add(v);
            }
        }
        return array;
    }

    private User userNamedBy(String tokenOrEmail) {
        String email = Tokens.emailIn(tokenOrEmail);
        return email == null ? null : store.userByEmail(email);
    }
}
