package com.syrenor.upskill.tests

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.TripleLabelBinding
import app.databinding.CardTextBinding
import app.util.CommonUtils
import app.databinding.ItemDetailBinding
import app.databinding.AbstractWebContentBinding
import com.syrenor.upskill.view.test.GuidedTestActivity
import app.test.fragment.CourseTestFragment
import app.test.fragment.QuestionFragment
import app.test.fragment.TestStateObserver
import app.data.Resource
import app.data.Status
import com.syrenor.upskill.model.ApiError
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import app.util.applyCompletionState
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Learner
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Screen
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.model.TestSubmitResponse
import com.syrenor.upskill.view.test.TestActivity
import com.syrenor.upskill.view.test.TestResultActivity
import com.syrenor.upskill.view.course.CourseCompletionActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syrenor.upskill.R
import com.syrenor.upskill.utils.datetime.TimerService
import java.time.Duration
import org.robolectric.Robolectric
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.syrenor.upskill.Learner.inView

/** Tests and quizzes jobs, from the test item of a course unit in the learn screen. */
@RunWith(RobolectricTestRunner::class)
class TestsJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()


    /** The screens a test opened; those still alive are closed at its end, as leaving the app would. */
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private var learnScreen: ActivityController<out Activity>? = null

    @After
    fun closeScreens() {
        for (screen in screens.asReversed()) {
            if (!screen.get().isDestroyed) screen.close()
        }
        AppStart.settle()
        // Test 701 allows six attempts: each test starts from the seeded state, with none taken.
        val store = Backend.server.store()
        backend.TestBank.of(store).removeAttempts("701", store.userByEmail("asha.verma@example.com").id())
        // A passed attempt completes the test's item (604) in the course: each test starts with it open.
        backend.PlayerStore.of(store).setCompleted(store.userByEmail("asha.verma@example.com").id(), "604", false)
    }

    private fun <T> get(path: String, type: Class<T>): T = Learner.get(path, type)

    private fun openItem(courseId: String, unitIndex: Int, itemIndex: Int): ActivityController<out Activity> {
        val learn = Learner.openItem(courseId, unitIndex, itemIndex)
        screens += learn
        AppStart.settle()
        return learn
    }

    /** Opens the test item of unit 502 and taps its start control: the intent the item builds. */
    private fun startFromItem(): Intent {
        learnScreen = openItem("101", 1, 1)
        val learn = learnScreen!!.get() as FragmentActivity
        val fragment = testFragment()
        // The item has asked the server for this learner's attempts (and found any open one).
        AppStart.settle { fragment.viewModel.courseTest?.attemptRemaining != null }
        assertTrue(fragment.binding!!.statusText.performClick())
        var started: Intent? = null
        AppStart.settle { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertTrue(Screen.texts(learn).toString(), Screen.texts(learn).contains("Data basics check"))
        return started!!
    }

    private fun testFragment(): CourseTestFragment =
        (learnScreen!!.get() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CourseTestFragment>().first()

    /** Opens the test screen from the item's intent; the learn screen goes to the back (paused and stopped, as Android does). */
    private fun openTest(started: Intent): ActivityController<out Activity> {
        assertEquals(TestActivity::class.java.name, started.component!!.className)
        online()
        learnScreen!!.pause().stop()
        return AppStart.open(started).also { screens += it }
    }

    /** Picks the option with the given text on each page in turn (null leaves a question unanswered). */
    private fun answer(test: TestActivity, options: List<String?>) {
        for ((page, option) in options.withIndex()) {
            AppStart.settle { test.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().any { it.position == page } }
            val question = test.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().first { it.position == page }
            val rows = question.binding!!.optionsRecycler
            AppStart.settle { rows.childCount > 0 }
            if (option != null) assertTrue(clickOption(rows, option))
            brief()
            if (page < options.size - 1) inView(question.binding!!.nextButton).performClick()
        }
        brief()
    }

    /** Confirms the submit dialog of the test screen and returns the intent of the screen it opens (the result screen unless told). */
    private fun submit(testScreen: ActivityController<out Activity>, opens: Class<out Activity> = TestResultActivity::class.java): Intent {
        val test = testScreen.get() as TestActivity
        assertTrue(test.binding!!.scoreView.performClick())
        brief()
        val confirm = ShadowDialog.getShownDialogs().mapNotNull { bindingIn(it.window!!.decorView, TripleLabelBinding::class.java) }.last()
        assertTrue(confirm.countText.performClick())
        return resultIntent(testScreen, opens)
    }

    private fun resultIntent(testScreen: ActivityController<out Activity>, opens: Class<out Activity> = TestResultActivity::class.java): Intent {
        var result: Intent? = null
        AppStart.settle { shadowOf(app).nextStartedActivity?.also { result = it } != null }
        assertEquals(opens.name, result!!.component!!.className)
        // The test screen finished itself; Android destroys it.
        assertTrue(testScreen.get().isFinishing)
        testScreen.close()
        return result!!
    }

    /** A few turns of the main looper, for work that finishes on it. */
    private fun brief() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Start the unit's test, answer two of three questions right and submit: the result carries the server's score. */
    @Test
    fun takeAndSubmitTest() {
        AppStart.signIn()
        val started = startFromItem()
        assertEquals("701", started.getStringExtra("test_id"))
        val testScreen = openTest(started)
        // Median (right), Zero (right), True (wrong).
        answer(testScreen.get() as TestActivity, listOf("Median", "Zero", "True"))
        val result = submit(testScreen)
        // The backend scored the attempt from its stored answers: two right, one wrong, passed (2 of 3 needed).
        val scored = result.getSerializableExtra("testResponse") as TestSubmitResponse
        assertEquals(2, scored.correctAnswerCount)
        assertEquals(1, scored.wrongAnswerCount)
        assertEquals(0, scored.unattemptedCount)
        assertEquals(true, scored.isPassed)
    }

    /** With course 101's other items done, passing its test completes the course: the completion screen opens, and View certificate opens the certificate issued. */
    @Test
    fun passingTheLastItemCompletesTheCourse() {
        AppStart.signIn()
        val store = Backend.server.store()
        val was = store.enrolment(1, "101").let { it.lastVisitedStructurePrimaryId() to it.lastVisitedStructureSecondaryId() }
        val others = listOf("601", "602", "603", "605")
        others.forEach { api("POST", "mobile/progress/course-structure-secondary/$it", JsonObject().apply { addProperty("is_completed", true) }) }
        try {
            val testScreen = openTest(startFromItem())
            answer(testScreen.get() as TestActivity, listOf("Median", "Zero", "True"))
            val done = AppStart.open(submit(testScreen, CourseCompletionActivity::class.java)).also { screens += it }.get() as CourseCompletionActivity
            assertEquals(true, done.completionResponse!!.isCompleted)
            inView(done.binding!!.subtitle).performClick()
            val view = shadowOf(app).nextStartedActivity
            assertEquals(com.syrenor.upskill.view.documents.ViewDocumentActivity::class.java.name, view.component!!.className)
            val issued = get("mobile/my-certificates", Array<com.syrenor.upskill.model.Achievement>::class.java).single { it.typeName == store.course("101").name() }
            assertEquals(issued.certificateUrl, view.getStringExtra("url"))
        } finally {
            others.forEach { backend.PlayerStore.of(store).setCompleted(1, it, false) }
            // The certificate stays with the enrolment: the learner is back in the course, in progress where they were.
            store.unenrol(1, "101")
            store.visitCourse(1, "101", was.first, was.second)
        }
    }

    /** The result of a failed attempt shows its marks, "failed", the attempts left and a retry that returns to the lesson. */
    @Test
    fun resultShowsScoreAndRetry() {
        AppStart.signIn()
        val testScreen = openTest(startFromItem())
        val left = testFragment().viewModel.courseTest!!.attemptRemaining!!
        // Mean (wrong), The smallest value (wrong), the third left open.
        answer(testScreen.get() as TestActivity, listOf("Mean", "The smallest value", null))
        val resultScreen = AppStart.open(submit(testScreen)).also { screens += it }
        val result = resultScreen.get() as TestResultActivity
        val shown = Screen.texts(result)
        assertTrue(shown.toString(), shown.containsAll(listOf("0", "2", "1", "Total marks 3", result.getString(R.string.failed_label))))
        // One attempt fewer than the item knew of before this one.
        val screen = bindingIn(result.window.decorView, ItemDetailBinding::class.java)!!
        assertEquals(result.getString(R.string.remaining_attempts) + " " + (left - 1) + result.getString(R.string.attempts_left), screen.labelText.text.toString())
        assertTrue(screen.statusText.isShown)
        assertTrue(screen.statusText.performClick())
        assertTrue(result.isFinishing)
    }

    /** System back on the result screen moves the lesson behind on by one item (604 to 605), not on into the next unit. */
    @Test
    fun backFromResultMovesTheLessonOnOnce() {
        AppStart.signIn()
        val testScreen = openTest(startFromItem())
        answer(testScreen.get() as TestActivity, listOf("Median", "Zero", "True"))
        val result = AppStart.open(submit(testScreen)).also { screens += it }.get() as TestResultActivity
        result.onBackPressed()
        AppStart.settle()
        val lesson = (learnScreen!!.get() as LearnActivity).viewModel
        assertEquals(2, lesson.selectedPosition)
        assertEquals(1, lesson.groupPosition)
    }

    /** With an earlier submitted attempt, the test item lists the attempts the server holds, with their marks. */
    @Test
    fun pastAttemptsShown() {
        AppStart.signIn()
        ensureSubmittedAttempt()
        val stored = api("GET", "mobile/tests/701/attempts").getAsJsonObject("result").getAsJsonArray("attempts").map { it.asJsonObject }
        learnScreen = openItem("101", 1, 1)
        val fragment = testFragment()
        AppStart.settle { fragment.adapter?.attempts?.size == stored.size }
        assertEquals(stored.size, fragment.adapter!!.attempts.size)
        val list = fragment.binding!!.list
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val rows = texts(list)
        val submitted = stored.first { it.get("is_submitted").asBoolean }
        val c = submitted.get("correct_answer_count").asInt
        assertTrue(rows.toString(), rows.contains("$c/3"))
        assertTrue(rows.toString(), rows.contains(app.getString(if (submitted.get("is_passed").asBoolean) R.string.passed else R.string.failed)))
    }

    /** An open attempt with a saved answer: the item continues it, and the test screen shows that answer again. */
    @Test
    fun continueAttempt() {
        AppStart.signIn()
        val attemptId = openAttemptWithAnswer(7011, "70112")
        val started = startFromItem()
        assertEquals(attemptId, started.getStringExtra("attemptId"))
        val test = openTest(started).get() as TestActivity
        AppStart.settle { test.testViewModel.questions?.any { it.id == 7011 } == true }
        assertEquals("70112", test.testViewModel.questions!!.first { it.id == 7011 }.selectedOptionId)
    }

    /** Starting the test fails with an error that carries no message: the item shows the fallback text, not a resource number. */
    @Test
    fun startErrorWithoutMessageShowsFallback() {
        AppStart.signIn()
        learnScreen = openItem("101", 1, 1)
        val fragment = testFragment()
        AppStart.settle { fragment.viewModel.courseTest?.attemptRemaining != null }
        // The attend call's answer as callAPI hands it on when the server's error has no message.
        TestStateObserver(fragment, 1).onChanged(Resource<Any?>(Status.ERROR, null, ApiError(500, null), null, 500))
        val fallback = app.getString(R.string.no_test_data)
        AppStart.settle { ShadowToast.getTextOfLatestToast() == fallback }
        assertEquals(fallback, ShadowToast.getTextOfLatestToast())
    }

    /** A timed test whose time runs out is submitted as it stands: one answer given, two left open. */
    @Test
    fun timeUpSubmits() {
        AppStart.signIn()
        val testScreen = openTest(startFromItem())
        answer(testScreen.get() as TestActivity, listOf("Median"))
        // The countdown the test screen started (10 minutes), run as Android runs the service.
        val timer = generateSequence { shadowOf(app).nextStartedService }.last { it.getBooleanExtra("isCountDown", false) }
        assertEquals(600_000L, timer.getLongExtra("totalTime", 0L))
        val service = Robolectric.buildService(TimerService::class.java, timer).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(2))
        val scored = resultIntent(testScreen).getSerializableExtra("testResponse") as TestSubmitResponse
        service.destroy()
        assertEquals(1, scored.correctAnswerCount)
        assertEquals(2, scored.unattemptedCount)
        assertEquals(false, scored.isPassed)
    }

    /** Starts the guided practice (test 702) from its unit item (605) and returns its screen once the first page is up. */
    private fun openGuidedTest(): GuidedTestActivity {
        learnScreen = openItem("101", 1, 2)
        val fragment = testFragment()
        AppStart.settle { fragment.binding!!.statusText.isEnabled }
        assertTrue(fragment.binding!!.statusText.performClick())
        var started: Intent? = null
        AppStart.settle { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(GuidedTestActivity::class.java.name, started!!.component!!.className)
        assertEquals("702", started!!.getStringExtra("test_id"))
        // The item stores the test and its questions in Room (on a background coroutine) as it starts the screen, which reads them from there.
        AppStart.settle { storedTest("702") }
        learnScreen!!.pause().stop()
        // The screen takes the test's type (which the pages need for the instant mark) from the test
        // row's load when the questions' load lands; Room runs the two on a pool, so here on one thread, in the order the screen asks.
        return oneDiskThread {
            val screen = AppStart.open(started!!).also { screens += it }
            (screen.get() as GuidedTestActivity).also { test -> AppStart.settle { test.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().any { it.position == 0 } } }
        }
    }

    /** The guided practice item opens from its unit, keeps the chosen option, and the exit dialog closes it. */
    @Test
    fun guidedTestOpensAndExits() {
        AppStart.signIn()
        val test = openGuidedTest()
        val question = test.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().first { it.position == 0 }
        val rows = question.binding!!.optionsRecycler
        fun layOut() = AppStart.settle { rows.childCount > 0 }
        layOut()
        assertTrue(clickOption(rows, "Parts of a whole"))
        brief()
        layOut()
        val marked = (0 until rows.childCount).mapNotNull { bindingIn(rows.getChildAt(it), AbstractWebContentBinding::class.java) }
        assertTrue(marked.map { it.footerText.text.toString() to it.firstCard.isSelected }.toString(), marked.any { it.footerText.text.toString() == "Parts of a whole" && it.firstCard.isSelected })
        // The choice is kept on the screen's copy of the question.
        assertEquals("70211", test.viewModel.questions?.firstOrNull { it.id == 7021 }?.selectedOptionId)
        // Practice marks the pick at once: wrong (cross shown, no tick), and Next stays hidden until the right one is found.
        fun row(text: String) = (0 until rows.childCount).mapNotNull { bindingIn(rows.getChildAt(it), AbstractWebContentBinding::class.java) }.first { it.footerText.text.toString() == text }
        assertEquals(View.VISIBLE, row("Parts of a whole").secondImage.visibility)
        assertEquals(View.GONE, row("Parts of a whole").firstImage.visibility)
        assertEquals(View.GONE, question.binding!!.nextButton.visibility)
        // The right option: ticked, the cross gone from the earlier pick, and Next shown.
        assertTrue(clickOption(rows, "Change over time"))
        brief()
        layOut()
        assertEquals(View.VISIBLE, row("Change over time").firstImage.visibility)
        assertEquals(View.GONE, row("Parts of a whole").secondImage.visibility)
        assertEquals(View.VISIBLE, question.binding!!.nextButton.visibility)
        // Back asks whether to leave; confirming closes the practice.
        test.onBackPressedDispatcher.onBackPressed()
        brief()
        val exit = ShadowDialog.getShownDialogs().mapNotNull { bindingIn(it.window!!.decorView, TripleLabelBinding::class.java) }.last()
        assertTrue(exit.countText.performClick())
        brief()
        assertTrue(test.isFinishing)
    }

    // ---- the stand-in backend, called as the app calls it ----

    private fun api(method: String, path: String, body: JsonObject? = null): JsonObject {
        val token = app.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE).getString("access_token", null)
        val conn = URL(Backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.setRequestProperty("Authorization", "Bearer " + token)
        conn.setRequestProperty("Accept", "application/json")
        if (body != null) {
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun attempts() = api("GET", "mobile/tests/701/attempts").getAsJsonObject("result").getAsJsonArray("attempts").map { it.asJsonObject }

    /** Saves answers (question id to option id) of an attempt; final closes and scores it. */
    private fun save(attemptId: String, answers: Map<Int, String>, final: Boolean) {
        val questions = JsonArray()
        for ((q, o) in answers) questions.add(JsonObject().apply {
            addProperty("id", q.toString())
            add("answers", JsonArray().apply { add(JsonObject().apply { addProperty("id", o) }) })
        })
        api("POST", "mobile/tests/701/submit", JsonObject().apply {
            addProperty("attempt_id", attemptId)
            addProperty("is_submitted", final)
            addProperty("time_spent", "00:01:00")
            add("questions", questions)
        })
    }

    /** The learner's open attempt at test 701 (started as the app starts one when there is none). */
    private fun openAttempt(): String {
        attempts().lastOrNull { !it.get("is_submitted").asBoolean }?.let { return it.get("id").asString }
        val encoded = api("GET", "mobile/tests/701/attend").get("result").asString
        val test = JsonParser.parseString(String(java.util.Base64.getDecoder().decode(encoded))).asJsonObject
        return test.get("attempt_id").asString
    }

    private fun ensureSubmittedAttempt() {
        if (attempts().none { it.get("is_submitted").asBoolean }) save(openAttempt(), mapOf(7011 to "70112"), true)
    }

    private fun openAttemptWithAnswer(question: Int, option: String): String =
        openAttempt().also { save(it, mapOf(question to option), false) }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <B : ViewDataBinding> bindingIn(v: View, type: Class<B>): B? {
        val b = DataBindingUtil.getBinding<ViewDataBinding>(v)
        if (type.isInstance(b)) return type.cast(b)
        if (v is ViewGroup) for (i in 0 until v.childCount) bindingIn(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The device's network has internet access (the test screen checks it before submitting). */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Clicks the clickable row that shows the option's text. */
    /** Whether the app's Room database holds the test row and questions of the test (read as the screen's own queries read them). */
    private fun storedTest(testId: String): Boolean {
        val file = app.getDatabasePath("upskill_db")
        if (!file.exists()) return false
        android.database.sqlite.SQLiteDatabase.openDatabase(file.path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use { db ->
            fun count(sql: String) = db.rawQuery(sql, arrayOf(testId)).use { it.moveToFirst() && it.getInt(0) > 0 }
            // Until Room has made its tables, the query fails: nothing stored yet.
            return try {
                count("SELECT count(*) FROM tests WHERE id = ?") && count("SELECT count(*) FROM questions WHERE testId = ?")
            } catch (e: android.database.sqlite.SQLiteException) {
                false
            }
        }
    }

    /** Runs block with Room's background work (ArchTaskExecutor's disk IO) on one thread, then restores the pool. */
    private fun <T> oneDiskThread(block: () -> T): T {
        val disk = java.util.concurrent.Executors.newSingleThreadExecutor()
        val main = androidx.arch.core.executor.DefaultTaskExecutor()
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(object : androidx.arch.core.executor.TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = disk.execute(runnable)
            override fun postToMainThread(runnable: Runnable) = main.postToMainThread(runnable)
            override fun isMainThread() = main.isMainThread
        })
        try {
            return block()
        } finally {
            androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(null)
            disk.shutdown()
        }
    }

    private fun clickOption(v: View, text: String): Boolean {
        if (v is TextView && v.text.toString() == text) {
            var p: View? = v
            while (p != null && !p.hasOnClickListeners()) p = p.parent as? View
            return p?.let { inView(it).performClick() } ?: false
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) if (clickOption(v.getChildAt(i), text)) return true
        return false
    }

    /** Flag question 1, go to the last page and finish: the summary grid shows the flag (kept in Room) and a tap on cell 2 opens question 2. */
    @Test
    fun flagAndJumpFromGrid() {
        AppStart.signIn()
        val test = openTest(startFromItem()).get() as TestActivity
        AppStart.settle { test.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().any { it.position == 0 } }
        val first = test.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().first { it.position == 0 }
        val flagged = first.question!!.id
        assertTrue(inView(first.binding!!.resultButton).performClick())
        brief()
        // The flag is written to the stored question (attempt state 2).
        val stored = test.testViewModel.testRepository.dataSource.getQuestionsOrdered("701")
        stored.observeForever {}
        AppStart.settle { stored.value?.firstOrNull { it.id == flagged }?.attemptStat == 2 }
        assertEquals(2, stored.value!!.first { it.id == flagged }.attemptStat)
        // Through the pages to the last one, whose Finish opens the summary.
        answer(test, listOf(null, null, null))
        val last = test.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().first { it.position == 2 }
        CommonUtils.lastClickTime = 0L
        assertTrue(last.binding!!.finishButton.performClick())
        brief()
        val screen = test.binding!!
        assertEquals(View.VISIBLE, screen.contentLayout.visibility)
        assertEquals(View.GONE, screen.pager.visibility)
        // None answered: the summary counts the answered questions in Room.
        AppStart.settle { screen.titleView.text.toString() == "0" }
        assertEquals("0", screen.titleView.text.toString())
        val grid = screen.gridList
        AppStart.settle { grid.childCount >= 3 && grid.getChildAt(2).width > 0 }
        val cells = (0 until grid.childCount).mapNotNull { bindingIn(grid.getChildAt(it), CardTextBinding::class.java) }
        assertEquals(listOf("1", "2", "3"), cells.map { it.summaryText.text.toString() })
        assertEquals(test.getColor(R.color.dark_green), cells[0].summaryText.currentTextColor)
        assertEquals(test.getColor(R.color.greyish_brown), cells[1].summaryText.currentTextColor)
        // A tap on cell 2 brings back the pager at question 2.
        assertTrue(inView(cells[1].summaryCard).performClick())
        brief()
        assertEquals(View.VISIBLE, screen.pager.visibility)
        assertEquals(View.GONE, screen.contentLayout.visibility)
        assertEquals(1, screen.pager.currentItem)
    }


    /** Unflagging an answered question stores it as answered (1), not as unanswered. */
    @Test
    fun unflagKeepsAnswered() {
        AppStart.signIn()
        val test = openTest(startFromItem()).get() as TestActivity
        answer(test, listOf("Median"))
        val page = test.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().first { it.position == 0 }
        val id = page.question!!.id
        val stored = test.testViewModel.testRepository.dataSource.getQuestionsOrdered("701")
        stored.observeForever {}
        assertTrue(inView(page.binding!!.resultButton).performClick())
        AppStart.settle { stored.value?.firstOrNull { it.id == id }?.attemptStat == 2 }
        assertEquals(2, stored.value!!.first { it.id == id }.attemptStat)
        assertTrue(inView(page.binding!!.resultButton).performClick())
        AppStart.settle { stored.value?.firstOrNull { it.id == id }?.attemptStat == 1 }
        assertEquals(1, stored.value!!.first { it.id == id }.attemptStat)
        assertEquals(1, test.questionAdapter!!.dataList[0].attemptStat)
    }


    /** Answers both guided practice questions right, going on to the second page after the first. */
    private fun answerGuidedQuestionsRight(page: (Int) -> QuestionFragment?) {
        for ((n, right) in listOf("Change over time", "A few parts of one whole").withIndex()) {
            AppStart.settle { page(n) != null }
            val rows = page(n)!!.binding!!.optionsRecycler
            AppStart.settle { rows.childCount > 0 }
            assertTrue(clickOption(rows, right))
            brief()
            if (n == 0) assertTrue(page(0)!!.binding!!.nextButton.performClick())
        }
    }

    /** Answering every question of the guided practice right and tapping Finish on the last marks its item (605) completed on the server. */
    @Test
    fun guidedTestFinishCompletesItem() {
        AppStart.signIn()
        Learner.online()
        val test = openGuidedTest()
        fun page(n: Int) = test.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().firstOrNull { it.position == n }
        answerGuidedQuestionsRight(::page)
        val finish = page(1)!!.binding!!.finishButton
        assertEquals(View.VISIBLE, finish.visibility)
        CommonUtils.lastClickTime = 0L
        assertTrue(finish.performClick())
        fun done() = api("GET", "mobile/courses/101/primaries/502").getAsJsonObject("result").getAsJsonArray("secondaries")
            .map { it.asJsonObject }.first { it.get("structure_secondary_id").asString == "605" }.getAsJsonObject("test").get("is_completed").asBoolean
        AppStart.settle { done() }
        try {
            assertTrue(done())
        } finally {
            api("POST", "mobile/progress/course-structure-secondary/605", JsonObject().apply {
                addProperty("is_completed", false)
                addProperty("is_completion_confirmed", true)
            })
        }
    }

    /** The screen rebuilt (as on rotation) on the last practice question, already answered right: Finish is still there to end it. */
    @Test
    fun guidedTestKeepsFinishWhenRebuilt() {
        AppStart.signIn()
        openGuidedTest()
        val screen = screens.last()
        fun page(n: Int) = (screen.get() as GuidedTestActivity).supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().firstOrNull { it.position == n }
        answerGuidedQuestionsRight(::page)
        assertEquals(View.VISIBLE, page(1)!!.binding!!.finishButton.visibility)
        // Rebuilt as Android rebuilds it, its pages reading the stored test in the order the screen asks.
        val rebuilt = oneDiskThread {
            screen.recreate()
            (screen.get() as GuidedTestActivity).also { AppStart.settle { page(0)?.binding != null || page(1)?.binding != null } }
        }
        rebuilt.moveToPosition(1)
        AppStart.settle { page(1)?.binding != null }
        brief()
        assertEquals(View.GONE, page(1)!!.binding!!.nextButton.visibility)
        assertEquals(View.VISIBLE, page(1)!!.binding!!.finishButton.visibility)
    }
}
