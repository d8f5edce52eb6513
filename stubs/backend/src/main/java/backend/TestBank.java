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
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tests of the course units and the users' attempts at them. Tests (questions, options with
 * the correct ones marked, hints, feedback, pass mark, attempts allowed) are read from tests.json;
 * attempts are kept in memory: the answers saved so far, and once submitted, the score.
 */
public final class TestBank {
    public static final String DEFAULT_SEED = "/backend/tests.json";

    /** The date-time form the app parses for submitted_on. */
    private static final DateTimeFormatter SUBMITTED_ON =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);

    /** One user's attempt at a test. */
    public static final class Attempt {
        final int id;
        final String testId;
        final int userId;
        /** Question id to the chosen option id; unanswered questions are absent. */
        final Map<Integer, String> answers = new LinkedHashMap<>();
        String timeSpent = "00:00:00";
        boolean submitted;
        Instant submittedOn;
        int correct;
        int wrong;
        int unattempted;
        boolean passed;

        Attempt(int id, String testId, int userId) {
            this.id = id;
            this.testId = testId;
            this.userId = userId;
        }

        public int id() {
            return id;
        }

        public boolean submitted() {
            return submitted;
        }

        public Map<Integer, String> answers() {
            return new LinkedHashMap<>(answers);
        }
    }

    private final Map<String, JsonObject> tests = new LinkedHashMap<>();
    private final List<Attempt> attempts = new ArrayList<>();
    private final Store store;
    private int nextAttemptId = 9001;

    private TestBank(JsonObject seed, Store store) {
        this.store = store;
        if (seed.has("tests")) {
            for (JsonElement e : seed.getAsJsonArray("tests")) {
                JsonObject test = e.getAsJsonObject();
                tests.put(test.get("id").getAsString(), test);
            }
        }
    }

    /** The tests of the default seed resource. */
    private static final Map<Store, TestBank> BY_STORE = new java.util.WeakHashMap<>();

    /** The tests and attempts of a store, made from the default seed the first time it is asked for. */
    public static TestBank of(Store store) {
        synchronized (BY_STORE) {
            return BY_STORE.computeIfAbsent(store, TestBank::load);
        }
    }

    public static TestBank load(Store store) {
        try (InputStream in = TestBank.class.getResourceAsStream(DEFAULT_SEED)) {
            if (in == null) {
                throw new IllegalStateException("Missing seed resource " + DEFAULT_SEED);
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            return new TestBank(seed, store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- tests ----

    /** A copy of the stored test, correct answers included, or null. */
    public synchronized JsonObject test(String testId) {
        JsonObject t = tests.get(testId);
        return t == null ? null : t.deepCopy();
    }

    public synchronized List<String> testIds() {
        return new ArrayList<>(tests.keySet());
    }

    static boolean guided(JsonObject test) {
        return test.has("type") && "guided".equals(test.get("type").getAsString());
    }

    /** Attempts allowed in all; 0 or less means no limit. */
    static int attemptsAllowed(JsonObject test) {
        return test.has("attempt_count") ? test.get("attempt_count").getAsInt() : 0;
    }

    /** Forgets the user's attempts at a test, as before the first. */
    public synchronized void removeAttempts(String testId, int userId) {
        attempts.removeIf(a -> a.testId.equals(testId) && a.userId == userId);
    }

    /** Attempts the user may still start, or null when there is no limit. */
    public synchronized Integer remainingAttempts(String testId, int userId) {
        JsonObject test = tests.get(testId);
        int allowed = test == null ? 0 : attemptsAllowed(test);
        if (allowed <= 0) {
            return null;
        }
        return Math.max(0, allowed - attemptsOf(testId, userId).size());
    }

    // ---- attempts ----

    /** The user's attempts at a test, oldest first. */
    public synchronized List<Attempt> attemptsOf(String testId, int userId) {
        List<Attempt> mine = new ArrayList<>();
        for (Attempt a : attempts) {
            if (a.testId.equals(testId) && a.userId == userId) {
                mine.add(a);
            }
        }
        return mine;
    }

    public synchronized Attempt attempt(int attemptId) {
        for (Attempt a : attempts) {
            if (a.id == attemptId) {
                return a;
            }
        }
        return null;
    }

    /** The user's latest attempt at the test that is not submitted yet, or null. */
    public synchronized Attempt openAttempt(String testId, int userId) {
        Attempt open = null;
        for (Attempt a : attemptsOf(testId, userId)) {
            if (!a.submitted) {
                open = a;
            }
        }
        return open;
    }

    /**
     * Starts an attempt. A test with no attempts left answers 422; an attempt still open is scored
     * as it stands first, so the user works on one attempt at a time.
     */
    public synchronized Attempt start(String testId, int userId) {
        Integer remaining = remainingAttempts(testId, userId);
        if (remaining != null && remaining <= 0) {
            throw ApiException.invalid("You have no attempts left for this test.");
        }
        Attempt open = openAttempt(testId, userId);
        if (open != null) {
            score(open);
        }
        Attempt a = new Attempt(nextAttemptId++, testId, userId);
        attempts.add(a);
        return a;
    }

    /** Keeps the chosen options (question id to option id; null clears) and the time spent. */
    public synchronized void saveAnswers(Attempt attempt, Map<Integer, String> chosen, String timeSpent) {
        if (attempt.submitted) {
            throw ApiException.invalid("This attempt has already been submitted.");
        }
        JsonObject test = tests.get(attempt.testId);
        for (Map.Entry<Integer, String> e : chosen.entrySet()) {
            JsonObject question = question(test, e.getKey());
            if (question == null) {
                throw ApiException.invalid("The question " + e.getKey() + " is not part of this test.");
            }
            if (e.getValue() == null) {
                attempt.answers.remove(e.getKey());
            } else if (option(question, e.getValue()) == null) {
                throw ApiException.invalid("The option " + e.getValue() + " is not an option of question "
                        + e.getKey() + ".");
            } else {
                attempt.answers.put(e.getKey(), e.getValue());
            }
        }
        if (timeSpent != null && !timeSpent.isBlank()) {
            attempt.timeSpent = timeSpent;
        }
    }

    /**
     * Closes the attempt and scores it against the stored correct options: one mark per question
     * answered with a correct option; passed when the test has no pass mark or the marks reach it.
     */
    public synchronized void score(Attempt attempt) {
        JsonObject test = tests.get(attempt.testId);
        int correct = 0;
        int wrong = 0;
        int unattempted = 0;
        for (JsonElement q : test.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            String chosen = attempt.answers.get(question.get("id").getAsInt());
            if (chosen == null) {
                unattempted++;
            } else if (isCorrect(option(question, chosen))) {
                correct++;
            } else {
                wrong++;
            }
        }
        attempt.correct = correct;
        attempt.wrong = wrong;
        attempt.unattempted = unattempted;
        boolean hasPassMark = test.has("has_pass_criteria") && test.get("has_pass_criteria").getAsBoolean();
        attempt.passed = !hasPassMark || correct >= test.get("pass_question_count").getAsInt();
        attempt.submitted = true;
        attempt.submittedOn = store.now();
    }

    // ---- JSON forms ----

    /** The app's TestAttempt. */
    public synchronized JsonObject attemptJson(Attempt a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("test_id", a.testId);
        o.addProperty("mentee_id", String.valueOf(a.userId));
        o.addProperty("time_spent", a.timeSpent);
        o.addProperty("is_submitted", a.submitted);
        if (a.submitted) {
            o.addProperty("total_score", a.correct);
            o.addProperty("correct_answer_count", a.correct);
            o.addProperty("wrong_answer_count", a.wrong);
            o.addProperty("unattempted_count", a.unattempted);
            o.addProperty("submitted_on", SUBMITTED_ON.format(a.submittedOn));
            o.addProperty("is_passed", a.passed);
        }
        return o;
    }

    /**
     * The test as the app takes it (its TestResponse / TestContinueResponse questions): the
     * options carry is_correct only in a guided test, which gives feedback on each answer; a graded
     * test keeps the correct options on the server.
     */
    public synchronized JsonArray questionsFor(JsonObject test, Attempt attempt) {
        boolean guided = guided(test);
        JsonArray out = new JsonArray();
        for (JsonElement q : test.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", question.get("id"));
            copy(question, row, "question", "type", "hint", "feedback_correct", "feedback_wrong");
            if (attempt != null) {
                String chosen = attempt.answers.get(question.get("id").getAsInt());
                if (chosen != null) {
                    row.addProperty("selected_option_id", chosen);
                }
            }
            JsonArray options = new JsonArray();
            for (JsonElement o : question.getAsJsonArray("options")) {
                JsonObject option = o.getAsJsonObject();
                JsonObject opt = new JsonObject();
                opt.add("id", option.get("id"));
                opt.add("option", option.get("option"));
                if (guided) {
                    opt.addProperty("is_correct", isCorrect(option));
                }
                options.add(opt);
            }
            row.add("options", options);
            out.add(row);
        }
        return out;
    }

    /** The scored questions of a submitted attempt (the app's QuestionResponse list). */
    public synchronized JsonArray scoredQuestions(Attempt attempt) {
        JsonObject test = tests.get(attempt.testId);
        JsonArray out = new JsonArray();
        for (JsonElement q : test.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", question.get("id"));
            copy(question, row, "question", "type", "hint", "feedback_correct", "feedback_wrong");
            String chosen = attempt.answers.get(question.get("id").getAsInt());
            if (chosen != null) {
                row.addProperty("selected_option_id", chosen);
                row.addProperty("response_is_correct", isCorrect(option(question, chosen)));
            }
            JsonArray options = new JsonArray();
            for (JsonElement o : question.getAsJsonArray("options")) {
                JsonObject option = o.getAsJsonObject();
                JsonObject opt = new JsonObject();
                opt.add("id", option.get("id"));
                opt.add("option", option.get("option"));
                opt.addProperty("is_correct", isCorrect(option));
                options.add(opt);
            }
            row.add("options", options);
            out.add(row);
        }
        return out;
    }

    /**
     * The test as a course unit item shows it (the app's CourseTest), with the user's attempts
     * and the attempts left; for course data that lists a test among a unit's items.
     */
    public synchronized JsonObject courseTest(String testId, int userId) {
        JsonObject test = tests.get(testId);
        if (test == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("test_id", testId);
        copy(test, o, "name", "description", "is_timed", "duration", "has_pass_criteria", "pass_question_count");
        o.addProperty("test_type", test.get("type").getAsString());
        o.addProperty("question_count", test.getAsJsonArray("questions").size());
        o.addProperty("attempt_count", attemptsAllowed(test));
        List<Attempt> mine = attemptsOf(testId, userId);
        boolean completed = false;
        JsonArray list = new JsonArray();
        for (Attempt a : mine) {
            list.add(attemptJson(a));
            completed |= a.submitted && a.passed;
        }
        o.addProperty("is_completed", completed);
        Integer remaining = remainingAttempts(testId, userId);
        if (remaining != null) {
            o.addProperty("attempt_remaining", remaining);
        }
        o.add("attempts", list);
        return o;
    }

    // ---- helpers ----

    static JsonObject question(JsonObject test, int questionId) {
        for (JsonElement q : test.getAsJsonArray("questions")) {
            if (q.getAsJsonObject().get("id").getAsInt() == questionId) {
                return q.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject option(JsonObject question, String optionId) {
        for (JsonElement o : question.getAsJsonArray("options")) {
            if (o.getAsJsonObject().get("id").getAsString().equals(optionId)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean isCorrect(JsonObject option) {
        return option != null && option.has("is_correct") && option.get("is_correct").getAsBoolean();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
    }
}
