// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tests and quizzes: the attempts of a test, starting an attempt (the test is sent
 * as Base64-encoded JSON, as the app decodes it), continuing an open attempt with its saved
 * answers, and submitting answers, which are saved and, on the final submit, scored against the
 * stored correct options. Every call needs a live bearer token.
 */
public final class TestEndpoints implements Endpoints {
    private final TestBank bank;
    private final PlayerEndpoints player;

    public TestEndpoints(Store store) {
        this(TestBank.of(store), new PlayerEndpoints(store));
    }

    public TestEndpoints(TestBank bank, PlayerEndpoints player) {
        this.bank = bank;
        this.player = player;
    }

    public TestBank bank() {
        return bank;
    }

    @Override
    public void register(Routes routes) {
        routes.get("mobile/tests/{id}/attempts", this::attempts);
        routes.get("mobile/tests/{id}/attend", this::attend);
        routes.get("mobile/tests/attempts/{attemptId}/continue", this::continueAttempt);
        routes.post("mobile/tests/{id}/submit", this::submit);
    }

    /** GET mobile/tests/{id}/attempts — the caller's attempts and the attempts left (AttemptsResponse). */
    private Reply attempts(Call call) {
        User user = call.user();
        String testId = call.pathParam("id");
        requireTest(testId);
        JsonArray list = new JsonArray();
        for (TestBank.Attempt a : bank.attemptsOf(testId, user.id())) {
            list.add(bank.attemptJson(a));
        }
        JsonObject result = new JsonObject();
        result.add("attempts", list);
        Integer remaining = bank.remainingAttempts(testId, user.id());
        if (remaining != null) {
            result.addProperty("remaining_attempts", remaining);
        }
        return Reply.ok(result);
    }

    /**
     * GET mobile/tests/{id}/attend — starts an attempt (a guided test is practice and keeps none)
     * and answers the test, without the correct options of a graded test, as Base64 of its JSON.
     */
    private Reply attend(Call call) {
        User user = call.user();
        String testId = call.pathParam("id");
        JsonObject test = requireTest(testId);
        TestBank.Attempt attempt = TestBank.guided(test) ? null : bank.start(testId, user.id());
        JsonObject body = new JsonObject();
        body.addProperty("id", testId);
        copy(test, body, "name", "description", "is_timed", "duration", "type");
        body.addProperty("question_count", test.getAsJsonArray("questions").size());
        if (attempt != null) {
            body.addProperty("attempt_id", String.valueOf(attempt.id()));
        }
        body.add("questions", bank.questionsFor(test, null));
        String encoded = Base64.getEncoder().encodeToString(body.toString().getBytes(StandardCharsets.UTF_8));
        return Reply.ok(encoded, "Test started.");
    }

    /** GET mobile/tests/attempts/{attemptId}/continue — an open attempt with the answers saved so far. */
    private Reply continueAttempt(Call call) {
        User user = call.user();
        TestBank.Attempt attempt = requireOwnAttempt(call.pathParam("attemptId"), user);
        if (attempt.submitted()) {
            throw ApiException.invalid("This attempt has already been submitted.");
        }
        JsonObject test = bank.test(attempt.testId);
        JsonObject result = new JsonObject();
        result.addProperty("test_id", Integer.parseInt(attempt.testId));
        result.addProperty("id", String.valueOf(attempt.id()));
        copy(test, result, "name", "description", "is_timed", "duration", "type");
        result.addProperty("question_count", test.getAsJsonArray("questions").size());
        result.addProperty("time_spent", attempt.timeSpent);
        result.add("questions", bank.questionsFor(test, attempt));
        return Reply.ok(result);
    }

    /**
     * POST mobile/tests/{id}/submit — saves the answers of the caller's open attempt (attempt_id,
     * or the latest open one); with is_submitted true the attempt is closed and scored, and a
     * passed attempt of a course's test completes its item as the player's progress route does.
     * Answers the app's TestSubmitResponse, with whether the course is now completed and the
     * certificate that finishing it issued.
     */
    private Reply submit(Call call) {
        User user = call.user();
        String testId = call.pathParam("id");
        JsonObject test = requireTest(testId);
        JsonObject body = call.body();
        String attemptId = call.bodyString("attempt_id");
        TestBank.Attempt attempt = attemptId != null
                ? requireOwnAttempt(attemptId, user)
                : bank.openAttempt(testId, user.id());
        if (attempt == null || !attempt.testId.equals(testId)) {
            throw ApiException.invalid("There is no open attempt for this test.");
        }
        bank.saveAnswers(attempt, chosenOptions(body), call.bodyString("time_spent"));
        boolean finalSubmit = body.has("is_submitted") && body.get("is_submitted").getAsBoolean();
        if (finalSubmit) {
            bank.score(attempt);
        }

        JsonObject result = bank.attemptJson(attempt);
        result.remove("id");
        result.remove("test_id");
        result.remove("mentee_id");
        result.remove("submitted_on");
        result.addProperty("attempt_id", attempt.id());
        if (attempt.submitted()) {
            result.add("questions", bank.scoredQuestions(attempt));
        }
        JsonObject completion = finalSubmit && attempt.passed && test.has("structure_secondary_id")
                ? player.complete(user.id(), test.get("structure_secondary_id").getAsString()) : null;
        result.add("certificates", completion == null ? new JsonArray() : completion.get("certificates"));
        if (test.has("course_id")) {
            JsonObject course = new JsonObject();
            course.add("id", test.get("course_id"));
            course.addProperty("is_completed", completion != null && completion.get("is_completed").getAsBoolean());
            result.add("course", course);
        }
        return Reply.ok(result, finalSubmit ? "Test submitted." : "Answers saved.");
    }

    // ---- helpers ----

    private JsonObject requireTest(String testId) {
        JsonObject test = bank.test(testId);
        if (test == null) {
            throw ApiException.notFound("Test");
        }
        return test;
    }

    private TestBank.Attempt requireOwnAttempt(String attemptId, User user) {
        TestBank.Attempt attempt;
        try {
            attempt = bank.attempt(Integer.parseInt(attemptId.trim()));
        } catch (NumberFormatException e) {
            attempt = null;
        }
        if (attempt == null || attempt.userId != user.id()) {
            throw ApiException.notFound("Attempt");
        }
        return attempt;
    }

    /**
     * The SubmitTest questions as question id to the chosen option id (the first answer; none
     * clears the question).
     */
    private static Map<Integer, String> chosenOptions(JsonObject body) {
        Map<Integer, String> chosen = new LinkedHashMap<>();
        if (!body.has("questions") || !body.get("questions").isJsonArray()) {
            return chosen;
        }
        for (JsonElement q : body.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            int id;
            try {
                id = Integer.parseInt(question.get("id").getAsString().trim());
            } catch (RuntimeException e) {
                throw ApiException.invalid("Each question needs a numeric id.");
            }
            String option = null;
            if (question.has("answers") && question.get("answers").isJsonArray()) {
                List<JsonElement> answers = question.getAsJsonArray("answers").asList();
                if (!answers.isEmpty()) {
                    option = answers.get(0).getAsJsonObject().get("id").getAsString();
                }
            }
            chosen.put(id, option);
        }
        return chosen;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
    }
}
