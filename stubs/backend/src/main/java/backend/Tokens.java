// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;

/**
 * Makes access tokens and reads sign-in tokens.
 *
 * Access tokens are JWTs signed with HS256 under a key made per server run (the app decodes its
 * token as a JWT when it logs an unauthorized call). The server still looks every token up in its
 * session table, so a revoked token stops working even though it is well formed.
 *
 * Google and Microsoft sign-in tokens cannot be checked against those services here: the claims
 * of such a token are read without checking its signature, and a plain e-mail address is
 * accepted in its place.
 */
final class Tokens {
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder B64_DECODE = Base64.getUrlDecoder();

    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];

    Tokens() {
        random.nextBytes(key);
    }

    String accessToken(User user, Instant issuedAt, Instant expiresAt) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");

        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "upskill-backend-stub");
        claims.addProperty("sub", String.valueOf(user.id()));
        claims.addProperty("email", user.email());
        claims.addProperty("iat", issuedAt.getEpochSecond());
        claims.addProperty("exp", expiresAt.getEpochSecond());
        claims.addProperty("jti", randomHex(16));

        String signingInput = encode(header.toString()) + "." + encode(claims.toString());
        return signingInput + "." + B64.encodeToString(hmac(signingInput));
    }

    /** A numeric one-time code of the given length. */
    String numericCode(int length) {
        StringBuilder code = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder hex = new StringBuilder(bytes * 2);
        for (byte b : data) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /**
     * The e-mail address a sign-in token names: the token itself when it is an address, else the
     * first of the claims email, preferred_username, upn, unique_name (or sub) that holds one.
     */
    static String emailIn(String token) {
        if (token == null) {
            return null;
        }
        String text = token.trim();
        if (looksLikeEmail(text)) {
            return text;
        }
        String[] parts = text.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        JsonObject claims;
        try {
            String json = new String(B64_DECODE.decode(parts[1]), StandardCharsets.UTF_8);
            JsonElement parsed = JsonParser.parseString(json);
            if (!parsed.isJsonObject()) {
                return null;
            }
            claims = parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        for (String name : new String[] {"email", "preferred_username", "upn", "unique_name", "sub"}) {
            JsonElement value = claims.get(name);
            if (value != null && value.isJsonPrimitive() && looksLikeEmail(value.getAsString())) {
                return value.getAsString().trim();
            }
        }
        return null;
    }

    static boolean looksLikeEmail(String text) {
        if (text == null) {
            return false;
        }
        int at = text.indexOf('@');
        return at > 0 && at == text.lastIndexOf('@') && text.indexOf('.', at) > at + 1
                && !text.endsWith(".") && text.chars().noneMatch(Character::isWhitespace);
    }

    private static String encode(String json) {
        return B64.encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private byte[] hmac(String input) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(input.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
