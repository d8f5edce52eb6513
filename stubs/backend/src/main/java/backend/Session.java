// Stand-in of the app's server for local runs and tests.
package backend;

import java.time.Instant;

/** A signed-in session: the bearer token handed out at login and what it belongs to. */
public final class Session {
    private final String token;
    private final int userId;
    private final String method;
    private final Instant issuedAt;
    Instant expiresAt;
    boolean revoked;
    String deviceToken;
    String platform;

    Session(String token, int userId, String method, Instant issuedAt, Instant expiresAt,
            String deviceToken, String platform) {
        this.token = token;
        this.userId = userId;
        this.method = method;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.deviceToken = deviceToken;
        this.platform = platform;
    }

    public String token() {
        return token;
    }

    public int userId() {
        return userId;
    }

    /** How the session was opened: "login", "google", "azure", "otp", "refresh", "test". */
    public String method() {
        return method;
    }

    public Instant issuedAt() {
        return issuedAt;
    }

    public Instant expiresAt() {
        return expiresAt;
    }

    public boolean revoked() {
        return revoked;
    }

    /** The push (FCM) token the device sent when signing in, or null. */
    public String deviceToken() {
        return deviceToken;
    }

    public String platform() {
        return platform;
    }

    boolean liveAt(Instant now) {
        return !revoked && now.isBefore(expiresAt);
    }
}
