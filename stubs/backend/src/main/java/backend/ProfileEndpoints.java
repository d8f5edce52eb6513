// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Profile, achievements, leaderboard and language: editing the bio and expertise
 * tags, the caller's rank and the group and organization leaderboards per timeline, recent and
 * earned badges, certificates, the LinkedIn share of an achievement, the language list and the
 * switch of the caller's language. GET mobile/user-profile is HomeEndpoints', logout
 * LoginEndpoints'.
 *
 * Languages, leaderboard points, badges and certificates live here, seeded from
 * backend/profile-seed.json; the accounts (name, bio, tags, language) are the Store's users.
 * Every call needs a live bearer token.
 */
public final class ProfileEndpoints implements Endpoints {
    public static final String SEED = "/backend/profile-seed.json";

    static final List<String> TIMELINES = List.of("month", "lastmonth", "quarter", "year", "lifetime");
    static final int BIO_MAX = 1000;

    static final class Language {
        String id;
        String code;
        String name;
    }

    static final class Named {
        int id;
        String name;
    }

    /** Someone on the leaderboards: an account of the Store, or a name of its own. */
    static final class Person {
        int userId;
        String name;
        String image;
        int groupId;
        Map<String, Integer> points = new LinkedHashMap<>();
    }

    static final class Badge {
        String id;
        String name;
        String imageUrl;
        String order;
    }

    static final class EarnedBadge {
        String id;
        int userId;
        String badgeId;
        String earnedOn;
    }

    static final class Certificate {
        String id;
        int userId;
        String courseId;
        String name;
        String imageUrl;
        String certificateUrl;
        String earnedOn;
    }

    /** The layout of profile-seed.json. */
    static final class Seed {
        List<Language> languages = new ArrayList<>();
        Named organization;
        List<Named> groups = new ArrayList<>();
        List<Person> people = new ArrayList<>();
        List<Badge> badges = new ArrayList<>();
        List<EarnedBadge> earnedBadges = new ArrayList<>();
        List<Certificate> certificates = new ArrayList<>();
    }

    private static final Gson SEED_GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    private final Store store;
    private final Seed data;
    private final List<JsonObject> linkedinShares = new ArrayList<>();

    public ProfileEndpoints(Store store) {
        this(store, ProfileEndpoints.class.getResourceAsStream(SEED));
    }

    public ProfileEndpoints(Store store, InputStream seedStream) {
        this.store = store;
        if (seedStream == null) {
            throw new IllegalStateException("Missing seed resource " + SEED);
        }
        try (Reader reader = new InputStreamReader(seedStream, StandardCharsets.UTF_8)) {
            this.data = SEED_GSON.fromJson(reader, Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + SEED, e);
        }
    }

    @Override
    public void register(Routes routes) {
        routes.patch("mobile/user-profile/update", this::updateProfile);
        routes.get("mobile/leaderboard/me", this::myRank);
        routes.get("mobile/leaderboard/my-group", this::myGroup);
        routes.get("mobile/leaderboard/parent-group/{id}", this::parentGroup);
        routes.get("mobile/profile/badges", this::recentBadges);
        routes.get("mobile/achievements", this::achievements);
        routes.get("mobile/badge/{id}", this::badge);
        routes.get("mobile/my-certificates", this::certificates);
        routes.post("mobile/linkedin-share", this::linkedinShare);
        routes.get("mobile/languages", this::languages);
        routes.patch("mobile/user/update-current-language", this::updateLanguage);
    }

    /** The LinkedIn shares received so far (the bodies as sent). */
    public synchronized List<JsonObject> linkedinShares() {
        return new ArrayList<>(linkedinShares);
    }

    // ---- profile ----

    /**
     * PATCH mobile/user-profile/update — {"description": bio, "expertise_tags": [tag ids]}: the new
     * bio and the caller's expertise tags, picked from their expertise_tags_all. A tag kept from
     * before keeps its rating; a new one starts unrated.
     */
    private Reply updateProfile(Call call) {
        User user = call.user();
        JsonObject body = call.body();
        JsonElement bio = body.get("description");
        String description = bio == null || bio.isJsonNull() ? null : bio.getAsString().trim();
        if (description != null && description.length() > BIO_MAX) {
            throw ApiException.invalid("The description may not be greater than " + BIO_MAX + " characters.");
        }
        synchronized (store) {
            JsonArray all = array(user.profile, "expertise_tags_all");
            JsonArray current = array(user.profile, "expertise_tags");
            JsonArray tags = new JsonArray();
            JsonElement ids = body.get("expertise_tags");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject tag = byId(all, id.getAsString());
                    if (tag == null) {
                        throw ApiException.invalid("The selected expertise tag is invalid.");
                    }
                    if (byId(tags, id.getAsString()) != null) {
                        continue;
                    }
                    JsonObject picked = tag.deepCopy();
                    JsonObject before = byId(current, id.getAsString());
                    picked.addProperty("rating", before != null && before.has("rating")
                            ? before.get("rating").getAsString() : "0");
                    tags.add(picked);
                }
            } else {
                tags = current;
            }
            if (description != null) {
                user.description = description;
            }
            user.profile.add("expertise_tags", tags);
        }
        return Reply.ok(true, "Profile updated.");
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && e.getAsJsonObject().has("id")
                    && e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- leaderboard ----

    private static String timeline(Call call) {
        String t = call.query("timeline");
        if (t == null || t.isBlank()) {
            return "lifetime";
        }
        if (!TIMELINES.contains(t.trim())) {
            throw ApiException.invalid("The selected timeline is invalid.");
        }
        return t.trim();
    }

    private Person personOf(int userId) {
        for (Person p : data.people) {
            if (p.userId == userId) {
                return p;
            }
        }
        return null;
    }

    private String nameOf(Person p) {
        User u = store.userById(p.userId);
        return u != null ? u.fullName() : p.name;
    }

    private String imageOf(Person p) {
        User u = store.userById(p.userId);
        return u != null ? u.image() : p.image;
    }

    private static int points(Person p, String timeline) {
        Integer n = p.points.get(timeline);
        return n == null ? 0 : n;
    }

    /** People of one group (all when groupId is null), best first, with ranks 1, 2, … (equal points share a rank). */
    private List<Object[]> ranked(Integer groupId, String timeline) {
        List<Person> people = new ArrayList<>();
        for (Person p : data.people) {
            if (groupId == null || p.groupId == groupId) {
                people.add(p);
            }
        }
        people.sort(Comparator.comparingInt((Person p) -> -points(p, timeline)).thenComparingInt(p -> p.userId));
        List<Object[]> rows = new ArrayList<>();
        int rank = 0;
        int previous = Integer.MIN_VALUE;
        for (int i = 0; i < people.size(); i++) {
            int pts = points(people.get(i), timeline);
            if (pts != previous) {
                rank = i + 1;
                previous = pts;
            }
            rows.add(new Object[] {people.get(i), rank});
        }
        return rows;
    }

    private static int rankOf(List<Object[]> rows, int userId) {
        for (Object[] r : rows) {
            if (((Person) r[0]).userId == userId) {
                return (Integer) r[1];
            }
        }
        return 0;
    }

    private Named group(int id) {
        for (Named g : data.groups) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    /**
     * GET mobile/leaderboard/me?timeline= — the caller's LeaderBoardRank: their credit score for
     * the timeline and their rank in their own group and in the organization.
     */
    private Reply myRank(Call call) {
        User user = call.user();
        String timeline = timeline(call);
        JsonObject result = new JsonObject();
        result.addProperty("id", String.valueOf(user.id()));
        result.addProperty("name", user.fullName());
        result.addProperty("image_url_small", user.image());
        Person me;
        synchronized (this) {
            me = personOf(user.id());
            if (me == null) {
                result.addProperty("credit_score", "0");
                return Reply.ok(result);
            }
            result.addProperty("credit_score", String.valueOf(points(me, timeline)));
            Named g = group(me.groupId);
            if (g != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", g.id);
                o.addProperty("name", g.name);
                o.addProperty("rank", rankOf(ranked(g.id, timeline), user.id()));
                result.add("group", o);
            }
            if (data.organization != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", data.organization.id);
                o.addProperty("name", data.organization.name);
                o.addProperty("rank", rankOf(ranked(null, timeline), user.id()));
                result.add("organization_group", o);
            }
        }
        return Reply.ok(result);
    }

    /** GET mobile/leaderboard/my-group?page&pageSize&timeline — the caller's group, best first (LeaderBoard rows). */
    private Reply myGroup(Call call) {
        User user = call.user();
        String timeline = timeline(call);
        synchronized (this) {
            Person me = personOf(user.id());
            if (me == null) {
                return Reply.ok(Paging.page(call, new ArrayList<>()));
            }
            Named g = group(me.groupId);
            return Reply.ok(Paging.page(call, rows(ranked(me.groupId, timeline), timeline, user,
                    g == null ? null : g.name)));
        }
    }

    /** GET mobile/leaderboard/parent-group/{id}?page&pageSize&timeline — the caller's organization, best first. */
    private Reply parentGroup(Call call) {
        User user = call.user();
        String timeline = timeline(call);
        if (data.organization == null || !String.valueOf(data.organization.id).equals(call.pathParam("id"))) {
            throw ApiException.notFound("Group");
        }
        synchronized (this) {
            return Reply.ok(Paging.page(call, rows(ranked(null, timeline), timeline, user, data.organization.name)));
        }
    }

    private List<JsonElement> rows(List<Object[]> ranked, String timeline, User caller, String groupName) {
        List<JsonElement> rows = new ArrayList<>();
        for (Object[] r : ranked) {
            Person p = (Person) r[0];
            JsonObject o = new JsonObject();
            o.addProperty("user_id", p.userId);
            o.addProperty("name", nameOf(p));
            o.addProperty("image", imageOf(p));
            o.addProperty("credit_score", String.valueOf(points(p, timeline)));
            o.addProperty("rank", (Integer) r[1]);
            o.addProperty("belongs_to", groupName);
            o.addProperty("is_loggedin_user", p.userId == caller.id());
            rows.add(o);
        }
        return rows;
    }

    // ---- badges and certificates ----

    private Badge badgeType(String id) {
        for (Badge b : data.badges) {
            if (b.id.equals(id)) {
                return b;
            }
        }
        return null;
    }

    /** The certificate that finishing a course issued onto the learner's enrolment (PlayerEndpoints). */
    static Certificate issued(Store store, Enrolment e) {
        Certificate c = new Certificate();
        c.id = e.certificateId;
        c.userId = e.userId();
        c.courseId = e.courseId();
        c.name = store.course(e.courseId()).name();
        c.imageUrl = "https://learn.example/certificates/" + c.id + ".png";
        c.certificateUrl = "https://learn.example/certificates/" + c.id + ".pdf";
        c.earnedOn = e.certificateEarnedOn;
        return c;
    }

    /** A user's certificates: the seeded ones and those issued on finishing a course. */
    private synchronized List<Certificate> certificatesOf(int userId) {
        List<Certificate> mine = new ArrayList<>();
        for (Certificate c : data.certificates) {
            if (c.userId == userId) {
                mine.add(c);
            }
        }
        for (Enrolment e : store.enrolments(userId)) {
            if (e.certificateId != null) {
                mine.add(issued(store, e));
            }
        }
        return mine;
    }

    /**
     * GET mobile/profile/badges — the caller's five most recent badges and certificates, newest
     * first (RecentBadge: id, name, image_url, earned_on).
     */
    private Reply recentBadges(Call call) {
        User user = call.user();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (this) {
            for (EarnedBadge e : data.earnedBadges) {
                Badge b = badgeType(e.badgeId);
                if (e.userId == user.id() && b != null) {
                    rows.add(recent(e.id, b.name, b.imageUrl, e.earnedOn));
                }
            }
            for (Certificate c : certificatesOf(user.id())) {
                if (c.userId == user.id()) {
                    rows.add(recent(c.id, c.name + " certificate", c.imageUrl, c.earnedOn));
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("earned_on").getAsString()).reversed());
        JsonArray list = new JsonArray();
        rows.stream().limit(5).forEach(list::add);
        return Reply.ok(list);
    }

    private static JsonObject recent(String id, String name, String imageUrl, String earnedOn) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("image_url", imageUrl);
        o.addProperty("earned_on", earnedOn);
        return o;
    }

    /**
     * GET mobile/achievements — UserAchievement: every badge type with how often the caller earned
     * it (available "1" once earned), and the caller's certificate count with the latest date.
     */
    private Reply achievements(Call call) {
        User user = call.user();
        JsonArray badges = new JsonArray();
        int certificates = 0;
        String lastCertificate = null;
        synchronized (this) {
            for (Badge b : data.badges) {
                int count = 0;
                String first = null;
                for (EarnedBadge e : data.earnedBadges) {
                    if (e.userId == user.id() && e.badgeId.equals(b.id)) {
                        count++;
                        if (first == null || e.earnedOn.compareTo(first) < 0) {
                            first = e.earnedOn;
                        }
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", b.id);
                o.addProperty("name", b.name);
                o.addProperty("image", b.imageUrl);
                o.addProperty("order", b.order);
                o.addProperty("available", count > 0 ? "1" : "0");
                o.addProperty("count", String.valueOf(count));
                o.addProperty("created_at", first);
                o.addProperty("image_url", b.imageUrl);
                badges.add(o);
            }
            for (Certificate c : certificatesOf(user.id())) {
                if (c.userId == user.id()) {
                    certificates++;
                    if (lastCertificate == null || c.earnedOn.compareTo(lastCertificate) > 0) {
                        lastCertificate = c.earnedOn;
                    }
                }
            }
        }
        JsonObject certs = new JsonObject();
        certs.addProperty("count", String.valueOf(certificates));
        certs.addProperty("last_earned_on", lastCertificate);
        JsonObject result = new JsonObject();
        result.add("badges", badges);
        result.add("certificates", certs);
        return Reply.ok(result);
    }

    /** GET mobile/badge/{id} — each time the caller earned badge type {id}, newest first (Achievement rows). */
    private Reply badge(Call call) {
        User user = call.user();
        synchronized (this) {
            Badge b = badgeType(call.pathParam("id"));
            if (b == null) {
                throw ApiException.notFound("Badge");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (EarnedBadge e : data.earnedBadges) {
                if (e.userId == user.id() && e.badgeId.equals(b.id)) {
                    rows.add(achievement(e.id, b.name, b.imageUrl, e.earnedOn, null));
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> o.get("earned_on").getAsString()).reversed());
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return Reply.ok(list);
        }
    }

    /** GET mobile/my-certificates — the caller's course certificates, newest first (Achievement rows with the PDF). */
    private Reply certificates(Call call) {
        User user = call.user();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (this) {
            for (Certificate c : certificatesOf(user.id())) {
                if (c.userId == user.id()) {
                    rows.add(achievement(c.id, c.name, c.imageUrl, c.earnedOn, c.certificateUrl));
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("earned_on").getAsString()).reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return Reply.ok(list);
    }

    /**
     * A course's achievements in GET mobile/courses/{id} (the app's CourseAchievement): the
     * certificates the user earned in that course.
     */
    synchronized JsonArray courseCertificates(int userId, String courseId) {
        JsonArray list = new JsonArray();
        for (Certificate c : certificatesOf(userId)) {
            if (c.userId == userId && c.courseId.equals(courseId)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id);
                o.addProperty("achievement_type", "certificate");
                o.addProperty("type_name", c.name);
                o.addProperty("image_url", c.imageUrl);
                o.addProperty("download_url", c.certificateUrl);
                o.addProperty("created_at", c.earnedOn);
                list.add(o);
            }
        }
        return list;
    }

    private static JsonObject achievement(String id, String typeName, String imageUrl, String earnedOn,
            String certificateUrl) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type_name", typeName);
        o.addProperty("image_url", imageUrl);
        o.addProperty("earned_on", earnedOn);
        o.addProperty("certificate_url", certificateUrl);
        return o;
    }

    /**
     * POST mobile/linkedin-share — {"code": LinkedIn access token, "access_type", "certificate",
     * "text"}: posts the achievement on the caller's LinkedIn. Without a token it answers 422
     * "Linkedin auth failed.", the message on which the app signs in to LinkedIn again.
     */
    private Reply linkedinShare(Call call) {
        call.user();
        JsonObject body = call.body();
        String code = call.bodyString("code");
        if (code == null) {
            throw ApiException.invalid("Linkedin auth failed.");
        }
        if (call.bodyString("text") == null) {
            throw ApiException.invalid("The text field is required.");
        }
        int id;
        synchronized (this) {
            linkedinShares.add(body.deepCopy());
            id = linkedinShares.size();
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", "urn:li:share:" + id);
        return Reply.ok(result, "Shared on LinkedIn.");
    }

    // ---- language ----

    /** GET mobile/languages — the languages the app can switch to (Language: id, code, name). */
    private Reply languages(Call call) {
        call.user();
        JsonArray list = new JsonArray();
        for (Language l : data.languages) {
            JsonObject o = new JsonObject();
            o.addProperty("id", l.id);
            o.addProperty("code", l.code);
            o.addProperty("name", l.name);
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** PATCH mobile/user/update-current-language — LanguageUpdate {"language": code}: the caller's language from now on. */
    private Reply updateLanguage(Call call) {
        User user = call.user();
        String code = call.requireBodyString("language");
        boolean known = data.languages.stream().anyMatch(l -> l.code.equals(code));
        if (!known) {
            throw ApiException.invalid("The selected language is invalid.");
        }
        synchronized (store) {
            user.language = code;
        }
        return Reply.ok(true, "Language updated.");
    }
}
