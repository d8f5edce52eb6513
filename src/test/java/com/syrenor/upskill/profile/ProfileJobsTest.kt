package com.syrenor.upskill.profile

import com.syrenor.upskill.AppStart
import com.syrenor.upskill.Backend
import com.syrenor.upskill.Screen
import com.syrenor.upskill.view.home.HomeActivity
import android.view.View
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import app.hilt.entrypoints.LanguageDialogFragment
import com.syrenor.upskill.view.splash.SplashScreen
import app.databinding.ProfileBinding2
import app.databinding.PhotoViewerBinding
import com.syrenor.upskill.view.profile.EditProfile
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.content.Context
import com.syrenor.upskill.view.login.LoginActivity
import com.syrenor.upskill.view.profile.update.ProfileActivity
import com.syrenor.upskill.view.profile.update.LeaderBoardActivity
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.view.documents.ViewDocumentActivity
import com.syrenor.upskill.view.profile.AchievementsActivity
import com.syrenor.upskill.view.profile.fragment.ProfileAchievementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.syrenor.upskill.Learner
import com.syrenor.upskill.Learner.inView
import com.syrenor.upskill.Learner.shownRow

/** Profile jobs, from the app's start against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    private fun openProfile(): ProfileActivity {
        // Home's avatar opens the profile (HomeSearchClickListener 1).
        val home = AppStart.toHome().get() as HomeActivity
        home.binding!!.profileImage.performClick()
        val profile = AppStart.next().get() as ProfileActivity
        AppStart.settle { profile.binding?.thirdLayout?.isShown == true }
        return profile
    }


    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("upskill_pref", Context.MODE_PRIVATE)

    /** The avatar opens the profile, showing the stored name and job title. */
    @Test
    fun profileShowsStoredUser() {
        val profile = openProfile()
        val texts = Screen.texts(profile)
        assertTrue(texts.toString(), texts.any { it.contains("Asha Verma") })
        assertTrue(texts.toString(), texts.contains("Financial Analyst"))
    }

    /** Editing the bio on EditProfile saves it; the profile opened afterwards shows the new bio. */
    @Test
    fun editedBioShowsOnNextProfileRead() {
        val profile = openProfile()
        profile.binding!!.itemInclude!!.imageView.performClick()
        val edit = AppStart.next().get() as EditProfile
        edit.binding!!.nameInput.setText("Builds the monthly forecast.")
        (edit.binding as ProfileBinding2).textView37.performClick()
        AppStart.settle { edit.isFinishing }

        val again = openProfile()
        assertTrue(Screen.texts(again).toString(), Screen.texts(again).contains("Builds the monthly forecast."))
    }

    private fun allTexts(view: View): List<String> = if (view is TextView) listOf(view.text.toString()) else if (view is ViewGroup) (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) } else emptyList()

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Picking Hindi in the language list stores it at the backend and in the app, which restarts from the splash. */
    @Test
    fun pickedLanguageIsStoredAndAppRestarts() {
        val profile = openProfile()
        AppStart.settle { profile.languages.isNotEmpty() }
        profile.binding!!.firstLayout.performClick()
        AppStart.settle { profile.supportFragmentManager.fragments.any { it is LanguageDialogFragment } }
        val sheet = profile.supportFragmentManager.fragments.first { it is LanguageDialogFragment }
        var row: View? = findText(sheet.requireView(), "HI - Hindi")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        AppStart.settle { prefs.getString("selected_language_code", null) == "hi" }

        assertEquals("hi", prefs.getString("selected_language_code", null))
        assertEquals("hi", Backend.server.store().userByEmail("asha.verma@example.com").language())
        assertEquals(SplashScreen::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** Log out after confirming: the session ends at the backend, prefs are cleared but the language stays, Login opens. */
    @Test
    fun logoutClearsSessionKeepsLanguageAndOpensLogin() {
        val profile = openProfile()
        prefs.edit().putString("selected_language_code", "en").commit()
        val token = prefs.getString("access_token", null)
        profile.binding!!.secondLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val buttons = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it) }
        inView(buttons.single { it.text.toString() == "Log out" }).performClick()
        AppStart.settle { profile.isFinishing }

        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertFalse(prefs.getBoolean("is_login", false))
        assertEquals("en", prefs.getString("selected_language_code", null))
        assertNull(Backend.server.store().liveSession(token))
    }

    /**
     * Achievements: the certificate summary counts the stored certificate; opening it lists the
     * learner's certificates, and a certificate opens in the document viewer with its PDF.
     */
    @Test
    fun certificateOpensFromAchievementsInTheDocumentViewer() {
        val intent = openCertificate()
        assertEquals(ViewDocumentActivity::class.java.name, intent.component!!.className)
        assertEquals("https://learn.example/certificates/801.pdf", intent.getStringExtra("url"))
        val viewer = AppStart.open(intent).get() as ViewDocumentActivity

        // Its download keeps the PDF's extension, and the finished download opens in the local viewer.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val binding = ViewDocumentActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(viewer) as PhotoViewerBinding
        inView(binding.downloadButton).performClick()
        val downloads = shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
        val id = (0L..1L).first { downloads.getRequest(it) != null }
        assertEquals("CertificatesSpreadsheet Modelling.pdf", shadowOf(downloads.getRequest(id)).description.toString())
        app.sendBroadcast(Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id).setPackage(app.packageName))
        AppStart.settle { shadowOf(binding.webView).lastLoadedUrl.orEmpty().contains("docviewer") }
        assertTrue(shadowOf(binding.webView).lastLoadedUrl.endsWith("Certificates/Spreadsheet%20Modelling/Spreadsheet%20Modelling.pdf"))
        // The file the viewer reads is the one the download saved.
        val saved = shadowOf(downloads.getRequest(id)).destination.path!!.substringAfter("/Download/")
        assertTrue(shadowOf(binding.webView).lastLoadedUrl.endsWith("/Download/" + Uri.encode(saved, "/")))
    }

    /** Profile → achievements: the summary screen once its achievements have come. */
    private fun openAchievements(): ProfileAchievementActivity {
        val profile = openProfile()
        inView(profile.binding!!.fourthText).performClick()
        val summary = AppStart.next().get() as ProfileAchievementActivity
        AppStart.settle { summary.viewModel.userAchievement != null }
        return summary
    }

    /** Profile → achievements → certificates: the learner's certificates, listed. */
    private fun openCertificates(): AchievementsActivity {
        val summary = openAchievements()
        val list = summary.binding!!.itemList!!
        assertEquals("1", summary.viewModel.certificateAdapter!!.certificate!!.count)
        inView(Learner.shownRow(list, 0).itemView).performClick()
        AppStart.settle()

        val certificates = AppStart.next().get() as AchievementsActivity
        AppStart.settle { certificates.adapter?.achievements?.isNotEmpty() == true }
        assertEquals(listOf("Spreadsheet Modelling"), certificates.adapter!!.achievements.map { it.typeName })
        return certificates
    }

    /** Profile → achievements → certificates → the first certificate: the intent the app starts for its viewer. */
    private fun openCertificate(): Intent {
        inView(Learner.shownRow(openCertificates().binding!!.recyclerView!!, 0).itemView).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** A certificate's share icon opens the share sheet; its Share image sends the certificate's picture to Instagram. */
    @Test
    fun certificateImageSharesFromTheCertificatesList() {
        val certificates = openCertificates()
        val row = Learner.shownRow(certificates.binding!!.recyclerView!!, 0) as app.achievement.AchievementAdapter.AchievementViewHolder
        inView(row.binding.iconTwo).performClick()
        Learner.assertSharesAnImage(Learner.sharedToInstagram { inView(certificates.binding!!.includedLayout!!.leftPanel).performClick() })
    }

    /** The certificate viewer's Share, then Share image: the certificate's picture goes to Instagram. */
    @Test
    fun certificateViewerSharesItsImage() {
        val viewer = AppStart.open(openCertificate()).get() as ViewDocumentActivity
        val binding = ViewDocumentActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(viewer) as PhotoViewerBinding
        inView(binding.shareButton).performClick()
        Learner.assertSharesAnImage(Learner.sharedToInstagram { inView(binding.shareSheet.leftPanel).performClick() })
    }

    /**
     * The certificate viewer's share sheet (LinkedIn enabled for the organisation) opens LinkedIn's
     * share page for the stored certificate's image.
     */
    @Test
    fun certificateSharesToLinkedInWithItsStoredImage() {
        prefs.edit().putBoolean("linkedin_is_enabled", true).commit()
        val viewer = AppStart.open(openCertificate()).get() as ViewDocumentActivity
        val binding = ViewDocumentActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(viewer) as PhotoViewerBinding
        inView(binding.shareButton).performClick()
        val linkedIn = binding.shareSheet.rightPanel
        assertEquals(View.VISIBLE, linkedIn.visibility)
        inView(linkedIn).performClick()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.linkedin.com/sharing/share-offsite/?url=" + Uri.encode("https://learn.example/certificates/801.png"), intent.dataString)
    }

    /**
     * A badge in the achievements summary opens the badge's list: each time the learner earned
     * it (stored earned badges of that type), newest first, under the badge's name.
     */
    @Test
    fun badgeOpensFromAchievementsListingEachTimeItWasEarned() {
        val summary = openAchievements()
        val list = summary.binding!!.itemList!!
        // Badges follow the certificate summary, in the stored order; the first is Fast Starter.
        val row = shownRow(list, 1).itemView
        assertTrue(allTexts(row).toString(), findText(row, "Fast Starter") != null)
        inView(row).performClick()
        AppStart.settle()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AchievementsActivity::class.java.name, intent.component!!.className)
        assertEquals("badge", intent.getStringExtra("type"))
        assertEquals("61", intent.getStringExtra("badgeID"))
        val badges = AppStart.open(intent).get() as AchievementsActivity
        AppStart.settle { badges.adapter?.achievements?.isNotEmpty() == true }
        assertEquals("Fast Starter", badges.binding!!.titleText.text.toString())
        assertEquals(listOf("702", "701"), badges.adapter!!.achievements.map { it.id })
        assertEquals(listOf("2024-04-18", "2024-02-10"), badges.adapter!!.achievements.map { it.earnedOn })
    }

    /**
     * The group leaderboard lists the learner's group best first with the learner's own rank pinned
     * above; another timeline reorders it by that timeline's points.
     */
    @Test
    fun groupLeaderboardRanksByTimelineWithOwnRankPinned() {
        val profile = openProfile()
        AppStart.settle { profile.leaderBoardRank != null }
        profile.binding!!.sectionInclude!!.leftContainer.performClick()
        val board = AppStart.next().get() as LeaderBoardActivity
        AppStart.settle { board.leaderboardAdapter.snapshot().items.isNotEmpty() }
        assertEquals(listOf("Meera Iyer", "Asha Verma", "Ravi Nair"), board.leaderboardAdapter.snapshot().items.map { it.name })
        assertEquals("2", board.binding!!.header!!.valueText.text.toString())

        board.binding!!.titleText.performClick()
        board.popupWindow!!.performItemClick(0)
        AppStart.settle { board.leaderboardAdapter.snapshot().items.firstOrNull()?.name != "Meera Iyer" }
        assertEquals(listOf("35", "20", "10"), board.leaderboardAdapter.snapshot().items.map { it.creditScore })
    }
}
