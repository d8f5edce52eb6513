// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The server's data, held in memory and seeded from a JSON file (by default the resource
 * /backend/seed.json). Endpoints read and change it; tests may read it (an e-mailed code, a
 * session) or change it (a new release, an expired token) through the public methods.
 * All methods are synchronized: the HTTP threads and a test thread share one store.
 */
public final class Store {

    public static final String DEFAULT_SEED = "/backend/seed.json";

    /** Organisation-wide settings, the "settings" object of seed.json. */
    static final class Settings {
        String webUrl = "";
        boolean preventCopyPaste;
        boolean preventScreenshotScreenrecord;
        boolean courseTimeTrackingEnabled;
        long tokenLifetimeMinutes = 24 * 60;
        long otpLifetimeMinutes = 10;
    }

    /** The layout of seed.json. */
    static final class Seed {
        Settings settings = new Settings();
        List<User> users = new ArrayList<>();
        List<Release> releases = new ArrayList<>();
        List<Course> courses = new ArrayList<>();
        List<Enrolment> enrolments = new ArrayList<>();
        List<FeedItem> feed = new ArrayList<>();
        List<Announcement> announcements = new ArrayList<>();
    }

    /** Wrong tries after which an e-mail login code is void. */
    static final int OTP_MAX_TRIES = 5;

    private static final class Code {
        final String code;
        final Instant expiresAt;
        int wrongTries;

        Code(String code, Instant expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static final Gson SEED_GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    private final Tokens tokens = new Tokens();
    private final Settings settings;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final List<Release> releases = new ArrayList<>();
    private final Map<String, Course> courses = new LinkedHashMap<>();
    private final List<Enrolment> enrolments = new ArrayList<>();
    private final List<FeedItem> feed = new ArrayList<>();
    private final Map<Integer, Announcement> announcements = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> otps = new HashMap<>();
    private final Map<String, Code> resetCodes = new HashMap<>();
    private final List<UploadedPart> uploads = new ArrayList<>();
    private Clock clock = Clock.systemUTC();

    private Store(Seed seed) {
        this.settings = seed.settings == null ? new Settings() : seed.settings;
        for (User u : nonNull(seed.users)) {
            if (users.put(u.id, u) != null) {
                throw new IllegalArgumentException("Two seeded users have id " + u.id);
            }
        }
        releases.addAll(nonNull(seed.releases));
        for (Course c : nonNull(seed.courses)) {
            courses.put(c.id, c);
        }
        enrolments.addAll(nonNull(seed.enrolments));
        feed.addAll(nonNull(seed.feed));
        for (Announcement a : nonNull(seed.announcements)) {
            announcements.put(a.id, a);
        }
    }

    // ---- loading ----

    /** A store filled from the default seed resource. */
    public static Store load() {
        InputStream in = Store.class.getResourceAsStream(DEFAULT_SEED);
        if (in == null) {
            throw new IllegalStateException("Seed resource " + DEFAULT_SEED + " is missing");
        }
        return fromSeed(in);
    }

    /** A store filled from seed JSON in the layout of seed.json; the stream is closed. */
    public static Store fromSeed(InputStream in) {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return fromSeed(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Seed could not be read", e);
        }
    }

    public static Store fromSeed(Reader reader) {
        Seed seed;
        try {
            seed = SEED_GSON.fromJson(reader, Seed.class);
        } catch (JsonParseException e) {
            throw new IllegalArgumentException("Seed is not valid: " + e.getMessage(), e);
        }
        return new Store(seed == null ? new Seed() : seed);
    }

    // ---- time ----

    /** Replaces the clock (for tests that move time, e.g. to expire tokens or codes). */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    public synchronized Instant now() {
        return clock.instant();
    }

    // ---- settings ----

    public synchronized String webUrl() {
        return settings.webUrl;
    }

    public synchronized boolean preventCopyPaste() {
        return settings.preventCopyPaste;
    }

    public synchronized boolean preventScreenshotScreenrecord() {
        return settings.preventScreenshotScreenrecord;
    }

    public synchronized void setContentProtection(boolean preventCopyPaste, boolean preventScreenshots) {
        settings.preventCopyPaste = preventCopyPaste;
        settings.preventScreenshotScreenrecord = preventScreenshots;
    }

    public synchronized boolean courseTimeTrackingEnabled() {
        return settings.courseTimeTrackingEnabled;
    }

    public synchronized void setTokenLifetime(Duration lifetime) {
        settings.tokenLifetimeMinutes = Math.max(1, lifetime.toMinutes());
    }

    // ---- users ----

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User userById(int id) {
        return users.get(id);
    }

    /** The user with this e-mail address (case-insensitive), or null. */
    public synchronized User userByEmail(String email) {
        if (email == null) {
            return null;
        }
        String wanted = email.trim().toLowerCase(Locale.ROOT);
        for (User u : users.values()) {
            if (u.email != null && u.email.toLowerCase(Locale.ROOT).equals(wanted)) {
                return u;
            }
        }
        return null;
    }

    /** The user an identifier names: an e-mail address, or a mobile number (spaces, dashes and a leading + ignored). */
    public synchronized User userByIdentifier(String identifier) {
        if (identifier == null || identifier.isBlank()) {
            return null;
        }
        User byEmail = userByEmail(identifier);
        if (byEmail != null) {
            return byEmail;
        }
        String digits = phoneDigits(identifier);
        if (digits.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (u.mobile != null && phoneDigits(u.mobile).equals(digits)) {
                return u;
            }
        }
        return null;
    }

    public synchronized void setActive(String email, boolean active) {
        requireUser(email).active = active;
    }

    public synchronized void recordNudge(int userId) {
        User u = users.get(userId);
        if (u != null) {
            u.nudgeCount++;
            u.lastNudgeAt = now().toString();
        }
    }

    // ---- sessions ----

    /** Opens a session for the user and returns it; its token is the bearer token to send. */
    public synchronized Session openSession(User user, String method, String deviceToken, String platform) {
        Instant issued = now();
        Instant expires = issued.plus(Duration.ofMinutes(settings.tokenLifetimeMinutes));
        String token = tokens.accessToken(user, issued, expires);
        Session session = new Session(token, user.id, method, issued, expires, deviceToken, platform);
        sessions.put(token, session);
        return session;
    }

    /** Signs a user in without a login call (for tests): the returned token is live. */
    public synchronized String issueToken(String email) {
        return openSession(requireUser(email), "test", null, null).token();
    }

    /** The session of a token, live or not, or null if the token was never issued. */
    public synchronized Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The session of a token that is neither expired nor revoked, and whose user is active; else null. */
    public synchronized Session liveSession(String token) {
        Session s = session(token);
        if (s == null || !s.liveAt(now())) {
            return null;
        }
        User u = users.get(s.userId());
        return u != null && u.active ? s : null;
    }

    /**
     * Trades an issued, unrevoked token (expired or not) for a new one; the old one is revoked.
     * Returns null for an unknown or revoked token or an inactive user.
     */
    public synchronized Session refresh(String token) {
        Session old = session(token);
        if (old == null || old.revoked) {
            return null;
        }
        User u = users.get(old.userId());
        if (u == null || !u.active) {
            return null;
        }
        old.revoked = true;
        return openSession(u, "refresh", old.deviceToken, old.platform);
    }

    public synchronized boolean revoke(String token) {
        Session s = session(token);
        if (s == null || s.revoked) {
            return false;
        }
        s.revoked = true;
        return true;
    }

    /** Makes a token expire now (for tests of the refresh path). */
    public synchronized void expireToken(String token) {
        Session s = session(token);
        if (s != null) {
            s.expiresAt = now();
        }
    }

    /** Records the device push token sent with a later call (validate-token). */
    synchronized void updateDevice(Session session, String deviceToken, String platform) {
        if (deviceToken != null) {
            session.deviceToken = deviceToken;
        }
        if (platform != null) {
            session.platform = platform;
        }
    }

    // ---- one-time codes ----

    /** Makes a new e-mail login code for the user (replacing an earlier one) and returns it. */
    public synchronized String createOtp(User user) {
        String code = tokens.numericCode(6);
        otps.put(key(user.email), new Code(code, now().plus(Duration.ofMinutes(settings.otpLifetimeMinutes))));
        return code;
    }

    /** The current unexpired e-mail login code sent to this address, or null. */
    public synchronized String otpFor(String email) {
        return current(otps, email);
    }

    /**
     * Uses up the e-mail login code if it matches and has not expired. A wrong code counts as a
     * try; after OTP_MAX_TRIES wrong tries the code is void and a new one must be sent.
     */
    public synchronized boolean consumeOtp(String email, String code) {
        String current = current(otps, email);
        if (current == null) {
            return false;
        }
        if (code == null || !current.equals(code.trim())) {
            Code stored = otps.get(key(email));
            if (++stored.wrongTries >= OTP_MAX_TRIES) {
                otps.remove(key(email));
            }
            return false;
        }
        otps.remove(key(email));
        return true;
    }

    /** Makes a password reset code for the user (as the reset mail would carry) and returns it. */
    public synchronized String createResetCode(User user) {
        String code = tokens.randomHex(20);
        resetCodes.put(key(user.email), new Code(code, now().plus(Duration.ofMinutes(60))));
        return code;
    }

    /** The current unexpired password reset code for this address, or null. */
    public synchronized String resetCodeFor(String email) {
        return current(resetCodes, email);
    }

    // ---- app releases ----

    public synchronized void addRelease(Release release) {
        releases.add(release);
    }

    public synchronized void removeRelease(Release release) {
        releases.remove(release);
    }

    /** The highest release for a platform (case-insensitive), or null. */
    public synchronized Release latestRelease(String platform) {
        Release latest = null;
        for (Release r : releases) {
            if (r.platform != null && r.platform.equalsIgnoreCase(platform)
                    && (latest == null || r.versionCode > latest.versionCode)) {
                latest = r;
            }
        }
        return latest;
    }

    /** The releases for a platform newer than a version code, oldest first. */
    public synchronized List<Release> releasesAfter(String platform, int versionCode) {
        List<Release> newer = new ArrayList<>();
        for (Release r : releases) {
            if (r.platform != null && r.platform.equalsIgnoreCase(platform) && r.versionCode > versionCode) {
                newer.add(r);
            }
        }
        newer.sort(Comparator.comparingInt(Release::versionCode));
        return newer;
    }

    // ---- courses ----

    public synchronized Course course(String id) {
        return courses.get(id);
    }

    public synchronized List<Enrolment> enrolments(int userId) {
        List<Enrolment> mine = new ArrayList<>();
        for (Enrolment e : enrolments) {
            if (e.userId == userId) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** The user's most recently visited course enrolment, or null if none was visited. */
    public synchronized Enrolment lastVisited(int userId) {
        Enrolment last = null;
        for (Enrolment e : enrolments(userId)) {
            if (e.lastVisitedAt != null
                    && (last == null || instantOf(e.lastVisitedAt).isAfter(instantOf(last.lastVisitedAt)))) {
                last = e;
            }
        }
        return last;
    }

    /**
     * Records a visit to a course unit: the enrolment (created if missing) moves to in progress
     * unless completed, and becomes the last visited one.
     */
    public synchronized Enrolment visitCourse(int userId, String courseId, String primaryId, String secondaryId) {
        if (!courses.containsKey(courseId)) {
            throw new IllegalArgumentException("No course " + courseId);
        }
        Enrolment found = null;
        for (Enrolment e : enrolments) {
            if (e.userId == userId && courseId.equals(e.courseId)) {
                found = e;
            }
        }
        if (found == null) {
            found = new Enrolment();
            found.userId = userId;
            found.courseId = courseId;
            enrolments.add(found);
        }
        if (!Enrolment.COMPLETED.equals(found.status)) {
            found.status = Enrolment.IN_PROGRESS;
        }
        found.lastVisitedAt = now().toString();
        found.lastVisitedStructurePrimaryId = primaryId;
        found.lastVisitedStructureSecondaryId = secondaryId;
        return found;
    }

    /** Adds a course that another seed file describes (the course catalogue); an existing id is kept. */
    public synchronized void addCourse(Course course) {
        courses.putIfAbsent(course.id, course);
    }

    /** Every stored course, in seed order. */
    public synchronized List<Course> courses() {
        return new ArrayList<>(courses.values());
    }

    /** The user's enrolment in a course, or null. */
    public synchronized Enrolment enrolment(int userId, String courseId) {
        for (Enrolment e : enrolments) {
            if (e.userId == userId && e.courseId.equals(courseId)) {
                return e;
            }
        }
        return null;
    }

    /** How many users are enrolled in a course. */
    public synchronized int enrolmentCount(String courseId) {
        int n = 0;
        for (Enrolment e : enrolments) {
            if (e.courseId.equals(courseId)) {
                n++;
            }
        }
        return n;
    }

    /** Enrols a user in a course, yet to start; an existing enrolment is returned unchanged. */
    public synchronized Enrolment enrol(int userId, String courseId) {
        if (!courses.containsKey(courseId)) {
            throw new IllegalArgumentException("No course " + courseId);
        }
        Enrolment found = enrolment(userId, courseId);
        if (found == null) {
            found = new Enrolment();
            found.userId = userId;
            found.courseId = courseId;
            enrolments.add(found);
        }
        return found;
    }

    /** Removes a user's enrolment in a course; false if there was none. */
    public synchronized boolean unenrol(int userId, String courseId) {
        return enrolments.removeIf(e -> e.userId == userId && e.courseId.equals(courseId));
    }

    // ---- feed ----

    /** The feed cards a user sees, newest first. */
    public synchronized List<FeedItem> feedFor(int userId) {
        List<FeedItem> mine = new ArrayList<>();
        for (FeedItem f : feed) {
            if (f.isFor(userId)) {
                mine.add(f);
            }
        }
        mine.sort(Comparator.comparing((FeedItem f) -> instantOf(f.feedDate())).reversed());
        return mine;
    }

    /** Adds a feed card (in the app's Feed layout) for the given users, or everyone if none. */
    public synchronized FeedItem addFeedItem(JsonObject item, Integer... forUsers) {
        FeedItem f = new FeedItem();
        f.item = item.deepCopy();
        f.forUsers = new ArrayList<>(List.of(forUsers));
        feed.add(f);
        return f;
    }

    public synchronized FeedItem feedItem(String id) {
        for (FeedItem f : feed) {
            if (id != null && id.equals(f.id())) {
                return f;
            }
        }
        return null;
    }

    /** Sets whether a user likes a feed card; returns false if there is no such card. */
    public synchronized boolean setLiked(int userId, String feedId, boolean liked) {
        FeedItem f = feedItem(feedId);
        if (f == null) {
            return false;
        }
        if (liked) {
            f.likedBy.add(userId);
        } else {
            f.likedBy.remove(userId);
        }
        return true;
    }

    // ---- announcements ----

    /** The announcements addressed to a user, newest first; only unseen ones if asked. */
    public synchronized List<Announcement> announcementsFor(int userId, boolean unseenOnly) {
        List<Announcement> mine = new ArrayList<>();
        for (Announcement a : announcements.values()) {
            if (a.isFor(userId) && !(unseenOnly && a.seenBy(userId))) {
                mine.add(a);
            }
        }
        mine.sort(Comparator.comparing((Announcement a) -> instantOf(a.publishedDate))
                .thenComparingInt(Announcement::id).reversed());
        return mine;
    }

    public synchronized int unseenAnnouncementCount(int userId) {
        return announcementsFor(userId, true).size();
    }

    public synchronized Announcement announcement(int id) {
        return announcements.get(id);
    }

    /** Marks an announcement as opened by a user; returns false if there is no such one for them. */
    public synchronized boolean markAnnouncementSeen(int userId, int announcementId) {
        Announcement a = announcements.get(announcementId);
        if (a == null || !a.isFor(userId)) {
            return false;
        }
        a.seenBy.add(userId);
        return true;
    }

    /** Adds an announcement for the given users (everyone if none) and returns it. */
    public synchronized Announcement addAnnouncement(String name, String description, String createdUserName,
                                                     Integer... forUsers) {
        Announcement a = new Announcement();
        a.id = announcements.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        a.name = name;
        a.description = description;
        a.createdUserName = createdUserName;
        a.publishedDate = now().toString();
        a.forUsers = new ArrayList<>(List.of(forUsers));
        announcements.put(a.id, a);
        return a;
    }

    public synchronized void removeAnnouncement(Announcement announcement) {
        announcements.remove(announcement.id);
    }

    // ---- helpers ----

    private User requireUser(String email) {
        User u = userByEmail(email);
        if (u == null) {
            throw new IllegalArgumentException("No seeded user " + email);
        }
        return u;
    }

    private String current(Map<String, Code> codes, String email) {
        Code c = email == null ? null : codes.get(key(email));
        return c != null && now().isBefore(c.expiresAt) ? c.code : null;
    }

    /**
     * A stored date-time: an ISO-8601 instant ("2026-12-10T09:30:00Z"), a local date-time with
     * "T" or a space (read as UTC), or a date; anything else or null sorts first.
     */
    static Instant instantOf(String text) {
        if (text == null || text.isBlank()) {
            return Instant.EPOCH;
        }
        String t = text.trim();
        try {
            return Instant.parse(t);
        } catch (DateTimeParseException ignored) {
            // not an instant; try the other forms
        }
        try {
            return LocalDateTime.parse(t.replace(' ', 'T')).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException ignored) {
            // not a local date-time
        }
        try {
            return LocalDate.parse(t).atStartOfDay().toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException ignored) {
            return Instant.EPOCH;
        }
    }

    // ---- uploads ----

    /** Keeps one part of a file sent to the upload service. */
    public synchronized void addUpload(UploadedPart part) {
        uploads.add(part);
    }

    /** Every part the upload service received, in arrival order. */
    public synchronized List<UploadedPart> uploads() {
        return new ArrayList<>(uploads);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static String phoneDigits(String text) {
        String t = text.trim();
        if (!t.matches("[+0-9 ()-]+")) {
            return "";
        }
        return t.replaceAll("[^0-9]", "");
    }

    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? List.of() : list;
    }
}
