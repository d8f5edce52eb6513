/*
 * Profile screen that applies the stored language and wires its views to shared click and touch
 * listener classes, each chosen by a numeric code. It starts four repository requests: profile,
 * lifetime leaderboard rank, recent badge and languages, and picks their observers the same way.
 * An ApiCallStatus object tracks those loads. tryFinishLoading reveals the content only when all
 * four are done, and onResume repeats the requests with a fresh status when AppState flags a
 * refresh. The activity is registered with EventBus from onStart until onDestroy, and a
 * LanguageCode event saves the new code, closes this screen and relaunches SplashScreen.
 */
package com.syrenor.upskill.view.profile.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.data.callAPI
import app.databinding.GridCardBaseBinding
import app.util.AppState
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.UiActionRunnable
import app.util.createLocalizedContext
import app.util.setAppLanguage
import callback.FailureCallback
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Language
import com.syrenor.upskill.model.LanguageCode
import com.syrenor.upskill.model.LeaderBoardRank
import com.syrenor.upskill.model.OrganizationGroup
import com.syrenor.upskill.view.profile.viewmodel.ProfileVM
import com.syrenor.upskill.view.splash.SplashScreen
import dagger.hilt.android.AndroidEntryPoint
import leaderboard.ApiCallStatus
import leaderboard.LeaderBoardRankObserver
import leaderboard.LeaderboardBaseActivity
import leaderboard.ProfileClickListener
import leaderboard.ProfileDataObserver
import leaderboard.ProfileLiveDataObserver
import leaderboard.ProfileMenuClickListener
import leaderboard.ProfileSectionClickListener
import leaderboard.ProfileTouchListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class ProfileActivity : LeaderboardBaseActivity() {
    var binding: GridCardBaseBinding? = null
    lateinit var accountClient: ISingleAccountPublicClientApplication
    var currentGroup: OrganizationGroup? = null
    var previousGroup: OrganizationGroup? = null
    var leaderBoardRank: LeaderBoardRank? = null
    var languageChanged = false
    var loadState: ApiCallStatus? = null
    /**
     * Created lazily by viewModels(), scoped to this activity and kept across configuration
     * changes, so its repository and LiveData outlive a rotation.
     */
    val viewModel: ProfileVM by viewModels()
    var languages = ArrayList<Language>()
    val handler = Handler(Looper.getMainLooper())
    var isActive = true

    // Shows the content once all four loads have completed
    fun tryFinishLoading() {
        // While loadState is null the call does nothing. If any one of the four flags is false the
        // layout keeps its current visibility, so a later call must make the check again.
        loadState?.let {
            if (it.isProfileLoaded && it.isLeaderboardLoaded && it.isAchievementLoaded && it.isLanguageLoaded) {
                dismiss()
                binding?.thirdLayout?.visibility = View.VISIBLE
            }
        }
    }
    companion object{
        const val defaultCode = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved code, or en when none is stored, is applied before setContentView, so it comes
        // ahead of inflating the layout.
        val languageCode = PreferencesHelper.getString("selected_language_code", "en")
        setAppLanguage(this, languageCode)
        binding = DataBindingUtil.setContentView(this, R.layout.grid_card_base)
        val rootLayout = findViewById<View>(R.id.parentLayout)

        CommonUtils.setupWindowInsets(this@ProfileActivity, rootLayout)

        binding?.let {
            viewModel
        }

        binding?.itemInclude?.imageView?.setOnClickListener(
            ProfileMenuClickListener(
                this,
                2
            )
        )
        binding?.firstLayout?.setOnClickListener(
            ProfileSectionClickListener(
                this,
                1
            )
        )
        binding?.imageView?.setOnClickListener(
            ProfileClickListener(
                this,
                2
            )
        )
        // The same preference is shown in upper case, so a stored en appears as EN.
        binding?.secondText?.text =
            PreferencesHelper.getString("selected_language_code", "en")?.uppercase()

        // Each view model LiveData is routed to one of three observer classes, and the number
        // passed selects the field it handles.
        viewModel.jobTitleLiveData.observe(this, ProfileDataObserver(this,1));
        viewModel.nameLiveData.observe(this, LeaderBoardRankObserver(this,0))
        viewModel.emailLiveData.observe(this, ProfileLiveDataObserver(this,0))
        viewModel.reportingManagerLiveData.observe(this, ProfileDataObserver(this,2));
        viewModel.departmentLiveData.observe(this, LeaderBoardRankObserver(this,1))
        viewModel.mentorsLiveData.observe(this, ProfileDataObserver(this,3));
        viewModel.descriptionLiveData.observe(this,  LeaderBoardRankObserver(this, 2))
        // Uses defaultCode 0 for the profile response, the same code onResume uses when it
        // reloads.
        callAPI { viewModel.repository.getProfile() }.observe(this, ProfileDataObserver(this, defaultCode))
        // From here on tryFinishLoading has a status object to check, instead of returning early
        // on null.
        loadState = ApiCallStatus()
        binding?.thirdText?.setOnTouchListener(ProfileTouchListener(this));
        binding?.itemInclude?.badgeLayout?.setOnClickListener(
            ProfileClickListener(
                this,
                0
            )
        )
        // The localized version label is followed by a fixed build string with no separator added
        // here.
        binding?.thirdText?.text = "${getString(R.string.version)}5.9.316"
        binding?.secondLayout?.setOnClickListener(
            ProfileMenuClickListener(
                this,
                0
            )
        )
        binding?.fourthText?.setOnClickListener(
            ProfileSectionClickListener(
                this,
                0
            )
        )
        binding?.sectionInclude?.rightContainer?.setOnClickListener(
            ProfileClickListener(
                this,
                1
            )
        )
        binding?.sectionInclude?.leftContainer?.setOnClickListener(
            ProfileMenuClickListener(
                this,
                1
            )
        )
        // Asks for the lifetime ranking. onResume repeats this and the next two requests with the
        // same observer codes, so a change here must be made there as well.
        callAPI { viewModel.repository.getLeaderBoardRank("lifetime") }.observe(this, LeaderBoardRankObserver(this, 3))
        viewModel.enabledLiveData.observe(this, ProfileDataObserver(this, 4))
        callAPI { viewModel.repository.getRecentBadge() }.observe(this, ProfileLiveDataObserver(this,2))
        callAPI { viewModel.repository.getLanguages() }.observe(this, ProfileLiveDataObserver(this,1))
    }


    /**
     * Handles the cleanup when the activity is being destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart, so events can still arrive while the activity is
        // stopped but not after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    val observerAction = UiActionRunnable(this, 1)

    /**
     * Failure only shows a localized toast and does not change any view or load state.
     */
    val failureCallback = object : FailureCallback {
        override fun onFailure() {
            val context: Context = this@ProfileActivity
            CommonUtils.showToast(context, context.getString(R.string.profile_update_failed))
        }
    }

    /**
     * Handles the received [LanguageCode] object when a language code is received from an external source.
     *
     * @param languageCode The [LanguageCode] object containing the selected language code.
     */
    @Subscribe
    fun onReceive(languageCode: LanguageCode) {
        createLocalizedContext(languageCode.code)
        // finish only schedules the close, so the lines below still run. The preference is saved
        // before SplashScreen is started.
        finish()
        // Save the selected language code in PreferencesHelper
        PreferencesHelper.putString(
            "selected_language_code",
            languageCode.code
        )
        // Updates the label even though this instance is closing.
        binding?.secondText?.text = languageCode.code.uppercase()
        val intent = Intent(this, SplashScreen::class.java)
        startActivity(intent)
    }

    /**
     * Handles the onResume event of the activity.
     * Reloads the profile data when it has been flagged for a refresh.
     */
    override fun onResume() {
        super.onResume()
        // Cleared at once, so each time the flag is set it triggers exactly one reload.
        if (AppState.isProfileDataFetched) {
            AppState.isProfileDataFetched = false
            // The content is hidden and the status is reset before show and the four requests, so
            // stale flags from the first load cannot reveal it early.
            binding?.thirdLayout?.visibility = View.GONE
            loadState = ApiCallStatus()
            show()
            callAPI { viewModel.repository.getProfile() }.observe(this, ProfileDataObserver(this, defaultCode))
            callAPI { viewModel.repository.getLeaderBoardRank("lifetime") }.observe(this, LeaderBoardRankObserver(this, 3))
            callAPI { viewModel.repository.getRecentBadge() }.observe(this, ProfileLiveDataObserver(this,2))
            callAPI { viewModel.repository.getLanguages() }.observe(this, ProfileLiveDataObserver(this,1))
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity returns to the foreground, and EventBus throws if
        // the same subscriber registers twice, so the check keeps registration to once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


}
