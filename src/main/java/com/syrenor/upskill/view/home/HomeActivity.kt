/*
 * Hosts the home screen: one fragment container holds a home feed, browse, to-do or journal
 * fragment. The first one is picked at launch from intent extras and a stored fragment id, and
 * later by showFragment. Shared text or images open a snippet sheet and skip the usual start-up
 * requests; otherwise an update check and the last-visited course are merged in a
 * MediatorLiveData. The toolbar, tab bar, search fields, badge and FAB menu are driven through the
 * nullable binding, and clicks go to listener objects built with this activity and an integer
 * selector. Search text, hints, filter count and FAB visibility arrive as EventBus events between
 * onStart registration and onDestroy unregistration.
 */
package com.syrenor.upskill.view.home

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.ChangeText
import com.syrenor.upskill.model.ControlFab
import com.syrenor.upskill.model.EnrollStatus
import com.syrenor.upskill.model.FilterCount
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.model.SearchEvent
import com.syrenor.upskill.model.UpdateResponse
import com.syrenor.upskill.model.data.FilterType
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.feed.FeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import api.callAPI
import app.base.fragment.AllCoursesFragment
import app.base.fragment.BrowseFragment
import app.base.fragment.CurrentActivityHolder
import app.base.fragment.FilterDialog
import app.base.fragment.OnGoingFragment
import app.databinding.ActivityHomeBinding
import app.feed.data.callAnnouncements
import app.feed3.HomeFragment
import app.feed3.MediaShareDialogFragment
import ui.home.CombinedCourseObserver
import ui.home.CombinedUpdateObserver
import ui.home.HiltHomeActivity
import ui.home.HomeActionClickListener
import ui.home.HomeActivityClickListener
import ui.home.HomeAnnouncementClickListener
import ui.home.HomeSearchClickListener
import ui.home.NudgeEmailResponseHandler
import app.journal.JournalFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listeners.Reloadable
import app.observers.CallbackHandler
import app.observers.ScreenObserver
import app.todo.ui.AllTodoFragment2
import app.util.CommonUtils
import app.util.DebouncedTextWatcher
import app.util.PreferencesHelper
import util.loadCircle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.net.URI
import java.security.MessageDigest
import kotlin.jvm.internal.Ref

/**
 * Hilt entry point, so the viewModels() delegates below can receive Hilt-provided view models.
 */
@AndroidEntryPoint
class HomeActivity : HiltHomeActivity(), Reloadable {

    /**
     * Created lazily by viewModels(); onCreate reads it early so it exists before its
     * homeRepository is used for the start-up requests.
     */
    val homeViewModel: HomeVM by viewModels()
    /**
     * Only its repository is used here, by observeFeed, for the announcements request.
     */
    private val feedViewModel: FeedViewModel by viewModels()


    /**
     * Null until setContentView in onCreate; every view access goes through ?. so calls made
     * before then change nothing.
     */
    var binding: ActivityHomeBinding? = null
    /**
     * Read again inside collapseFabMenu's animation-end callback, so panels are hidden only if the
     * menu is still collapsed when the animation finishes.
     */
    var fabExpanded = false
    /**
     * Written by initAnalytics; logFirstLaunch reads its host to build the first-launch preference
     * key.
     */
    var baseUri: URI? = null
    /**
     * From CommonUtils.getFragmentToShow() in onCreate, or forced to 9 by the loadBrowseFragment
     * extra. At launch 1 opens the home tab, other values below 9 install HomeFragment directly, 9
     * opens Browse, 10 Journal and anything higher To-do.
     */
    var currentFragmentId = 0
    /**
     * Read from the intent before the first tab is shown; the Browse branch passes it on unless a
     * "fragment" extra replaces its arguments.
     */
    var fromCopyLink = false
    /**
     * Passed back into observeFeed on every onStart and every HomeFragment visibility change, so
     * the last value chosen is reused.
     */
    var feedFilterType = 0 // Default filter type
    var unseenAnnouncementCount = DEFAULT_TAB_INDEX
    var lastUpdatedCourse: LastUpdatedCourse? = null
    var currentFilterTag: String = "todo_filter"
    /**
     * Replaced by every FilterType event; starts as browse_courses.
     */
    var filterType: String = "browse_courses"
    /**
     * Text from the launching intent's shareData extra. Empty means nothing was shared, and that
     * decides both whether the snippet sheet opens and whether HomeFragment gets arguments.
     */
    var sharedData:String = ""
    /**
     * Nullable because it comes straight from getStringExtra; forwarded with shared text or
     * images.
     */
    var intentType :String? = ""
    /**
     * Filled from EXTRA_STREAM only when that list is non-empty; openAddSnippetSheet uses it only
     * when sharedData is empty.
     */
    val selectedImageUris = ArrayList<Uri>()


    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }



    /**
     * Collapses the FAB menu and updates the UI accordingly.
     */
    fun collapseFabMenu() {
        // Cleared before the animations start so the end callback below sees the collapsed state.
        fabExpanded = false
        binding?.fabMenu?.divider?.visibility = View.GONE
        binding?.fabMenu?.titleView?.visibility = View.GONE
        // Turns the primary FAB back to 0 degrees and slides both panels to their resting offset;
        // the panels stay visible until the animation ends.
        binding?.fabMenu?.primaryFab?.animate()?.rotation(0f)
        binding?.fabMenu?.leftPanel?.animate()?.translationY(0f)
        binding?.fabMenu?.rightPanel?.animate()?.translationY(0f)
        // animate() returns the same ViewPropertyAnimator for a view, so this targets the
        // animation just started on the right panel. The listener stays on that animator for later
        // right-panel animations until it is replaced.
        binding?.fabMenu?.rightPanel?.animate()?.translationY(0f)?.setListener(object :
            Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // If fabExpanded became true while this animation ran, the panels and icon are
                // left as they are instead of being hidden.
                if (!fabExpanded) {
                    binding?.fabMenu?.leftPanel?.visibility = View.GONE
                    binding?.fabMenu?.rightPanel?.visibility = View.GONE
                    // The plus icon comes back only after the collapse has finished.
                    binding?.fabMenu?.primaryFab?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@HomeActivity,
                            com.syrenor.upskill.R.drawable.ic_plus
                        )
                    )
                }
            }

            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
    }


    /**
     * Observes the feed data for the specified filter type.
     *
     * @param filterType The type of filter to apply to the feed data.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun observeFeed(filterType: Int) {
        // Stored so onStart and HomeFragment's visibility callback call again with the same value.
        feedFilterType = filterType
        val repository = feedViewModel.repository
        // Each call builds a new LiveData and attaches a new ScreenObserver bound to this
        // activity's lifecycle, so its callbacks stop once the activity is destroyed.
        callAPI { repository.callAnnouncements() }.observe(this@HomeActivity, ScreenObserver(this@HomeActivity, 18))
    }



    /**
     * Switches the main content fragment of the HomeActivity based on the selected tab index.
     * Updates the UI elements like toolbar, tab icons, and labels accordingly.
     *
     * @param tabIndex The index representing the selected tab (1 for Browse, 2 for To-do, 3 for Journal, any other value for Home)
     */
    fun showFragment(tabIndex: Int) {
        // Each branch replaces whatever sits in fragment_container, sets toolbar and overlay
        // visibility for that tab, marks one tab icon and label as selected and hides the filter
        // badge. commit() schedules the transaction, so the new fragment is attached after this
        // method returns.
        when (tabIndex) {
            1 -> {
                currentFilterTag = "browse_filter"
                val bundle = Bundle()
                // The key is added only when the flag is true.
                if (fromCopyLink) {
                    bundle.putBoolean("fromCopyLink", true)
                }
                val fragment = BrowseFragment()
                binding?.appBar?.elevation = 0f
                fragment.arguments = bundle
                // A "fragment" extra replaces the arguments set above
                if (intent.getStringExtra("fragment") == "event") {
                    // For example, fromCopyLink true with a fragment extra of snippet leaves the
                    // fragment only fragment=snippet. Any other extra value keeps the fromCopyLink
                    // bundle.
                    val fragmentExtra = intent.getStringExtra("fragment")
                    val args = Bundle()
                    args.putString("fragment", fragmentExtra)
                    fragment.arguments = args
                } else if (intent.getStringExtra("fragment") == "snippet") {
                    val fragmentExtra = intent.getStringExtra("fragment")
                    val args = Bundle()
                    args.putString("fragment", fragmentExtra)
                    fragment.arguments = args
                } else if (intent.getStringExtra("fragment") == "learning_path") {
                    val fragmentExtra = intent.getStringExtra("fragment")
                    val args = Bundle()
                    args.putString("fragment", fragmentExtra)
                    fragment.arguments = args
                }
                val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                // Tagged BrowseFragment so it can be found again through supportFragmentManager.
                fragmentTransaction.replace(R.id.fragment_container, fragment, "BrowseFragment")
                binding?.toolbarTitle?.visibility = View.GONE
                binding?.contentOverlay?.visibility = View.GONE
                binding?.toolbarTitle?.setText(R.string.browse)
                binding?.headerIcon?.visibility = View.GONE
                binding?.settingsButton?.visibility = View.GONE
                // Browse is the only tab that shows bannerView, whose clicks go to
                // HomeAnnouncementClickListener.
                binding?.bannerView?.visibility = View.VISIBLE
                binding?.todoHeader?.visibility = View.GONE
                binding?.backButton?.visibility = View.VISIBLE
                binding?.filterCountBadge?.visibility = View.GONE
                // The FAB menu is hidden on every tab except To-do; ControlFab events can change
                // this later.
                binding?.fabMenu?.rootView?.visibility = View.GONE
                fragmentTransaction.commit()
                binding?.homeTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_home))
                binding?.todoTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_todo))
                binding?.browseTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_browse_selected))
                binding?.journalTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_journal))
                binding?.homeTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.todoTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.browseTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_selected))
                binding?.journalTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.profileImage?.visibility = View.GONE
            }
            2 -> {
                currentFilterTag = "todo_filter"
                val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                val fragment = AllTodoFragment2()
                binding?.appBar?.elevation = 0f
                val bundle = Bundle()
                // An id below 9 is forwarded as is, so 3 stays 3; 9, 10 or any larger id becomes
                // 2.
                bundle.putInt("fragmentNumber", if (currentFragmentId < 9) currentFragmentId else 2)
                fragment.arguments = bundle
                fragmentTransaction.replace(R.id.fragment_container, fragment, "TodoFragment")
                binding?.toolbarTitle?.visibility = View.GONE
                binding?.contentOverlay?.visibility = View.GONE
                binding?.toolbarTitle?.setText(R.string.todo)
                binding?.headerIcon?.visibility = View.GONE
                binding?.settingsButton?.visibility = View.GONE
                binding?.bannerView?.visibility = View.GONE
                binding?.todoHeader?.visibility = View.VISIBLE
                binding?.backButton?.visibility = View.VISIBLE
                // To-do is the only branch that shows the FAB menu when switching.
                binding?.fabMenu?.rootView?.visibility = View.VISIBLE
                fragmentTransaction.commit()
                binding?.filterCountBadge?.visibility = View.GONE
                binding?.homeTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_home))
                binding?.todoTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_todo_selected))
                binding?.browseTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_browse))
                binding?.journalTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_journal))
                binding?.homeTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.todoTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_selected))
                binding?.browseTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.journalTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.profileImage?.visibility = View.GONE
            }
            3 -> {
                val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.fragment_container, JournalFragment(), "JournalFragment")
                // Journal and home raise the app bar to the elevation dimension, while Browse and
                // To-do flatten it to 0.
                binding?.appBar?.elevation = resources.getDimension(R.dimen.elevation)
                binding?.toolbarTitle?.visibility = View.VISIBLE
                // Made visible here and hidden again further down this branch, so on the Journal
                // tab the overlay ends up hidden.
                binding?.contentOverlay?.visibility = View.VISIBLE
                binding?.toolbarTitle?.setText(R.string.journal)
                binding?.headerIcon?.visibility = View.GONE
                binding?.settingsButton?.visibility = View.GONE
                binding?.bannerView?.visibility = View.GONE
                binding?.todoHeader?.visibility = View.GONE
                binding?.backButton?.visibility = View.GONE
                binding?.fabMenu?.rootView?.visibility = View.GONE
                fragmentTransaction.commit()
                binding?.filterCountBadge?.visibility = View.GONE
                binding?.homeTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_home))
                binding?.todoTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_todo))
                binding?.browseTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_browse))
                binding?.journalTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_journal_selected))
                binding?.homeTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.todoTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.browseTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.journalTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_selected))
                binding?.contentOverlay?.visibility = View.GONE
                binding?.profileImage?.visibility = View.VISIBLE
            }
            else -> {
                val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                // HomeFragment calls this whenever its visibility changes, reloading the feed with
                // the current feedFilterType.
                val onVisibilityChange: (Boolean) -> Unit = {
                    observeFeed(feedFilterType)
                }
                binding?.appBar?.elevation = resources.getDimension(R.dimen.elevation)
                val instanceFragment = HomeFragment()
                instanceFragment.actionOnVisibilityChange = onVisibilityChange
                // Both paths tag the fragment "HomeFragment" and attach the visibility callback.
                if (sharedData.isNotEmpty()) {
                    // Shared text reaches the home fragment only through these arguments; without
                    // it the fragment gets no arguments.
                    val args = Bundle()
                    args.putString("sharedData", sharedData)
                    args.putString("intentType", intentType)
                    instanceFragment.arguments = args
                    fragmentTransaction.replace(R.id.fragment_container, instanceFragment, "HomeFragment")
                    // Home is the only tab that leaves contentOverlay visible; its clicks go to
                    // HomeSearchClickListener with selector 0.
                    binding?.contentOverlay?.visibility = View.VISIBLE
                } else {
                    fragmentTransaction.replace(R.id.fragment_container, instanceFragment, "HomeFragment")
                    binding?.contentOverlay?.visibility = View.VISIBLE
                }
                fragmentTransaction.commit()
                binding?.toolbarTitle?.visibility = View.GONE
                binding?.headerIcon?.visibility = View.VISIBLE
                binding?.settingsButton?.visibility = View.VISIBLE
                binding?.bannerView?.visibility = View.GONE
                binding?.todoHeader?.visibility = View.GONE
                binding?.backButton?.visibility = View.GONE
                binding?.fabMenu?.rootView?.visibility = View.GONE
                binding?.homeTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_home_selected))
                binding?.todoTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_todo))
                binding?.filterCountBadge?.visibility = View.GONE
                binding?.browseTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_browse))
                binding?.journalTabIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_journal))
                binding?.homeTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_selected))
                binding?.todoTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.browseTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.journalTabLabel?.setTextColor(ContextCompat.getColor(applicationContext, R.color.tab_unselected))
                binding?.profileImage?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets up Firebase Analytics for this HomeActivity.
     *
     * Picks the base URL from the login type, then sets a SHA-256 hash of the user's domain,
     * first name, last name and device ID as the user ID and the domain as a user property.
     */
    @SuppressLint("HardwareIds")
    private fun initAnalytics() {
        val baseUrlString = PreferencesHelper.getString("login_type", "")

        // login_stand_alone, compared ignoring case, selects a fixed API address; any other login
        // type parses the stored infince_base_url.
        baseUri = if (baseUrlString.equals("login_stand_alone", ignoreCase = true)){
           URI("https://lms-api.example/api/")
        }else{
           URI(PreferencesHelper.getString("infince_base_url", ""))
        }

        baseUri?.let {
            // Only the host part of the chosen base URL is used as the user's domain.
            val userDomain = it.host
            val userfirstname = PreferencesHelper.getString("first_name", "")
            val userlastname = PreferencesHelper.getString("last_name", "")

            // ANDROID_ID also ties the hash to this device; the HardwareIds lint is suppressed for
            // this read.
            val deviceId =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)


            // The four parts are joined with no separator, so domain "ab" with first name "c"
            // hashes the same as domain "a" with first name "bc" when the rest match.
            val STR = userDomain + userfirstname + userlastname + deviceId
            val HviderChars = "0123456789ABCDEF".toCharArray()
            // SHA-256 always gives 32 bytes, so the result is 64 uppercase hex characters and the
            // builder is sized for exactly that.
            val bytes = MessageDigest.getInstance("SHA-256")
                .digest(STR.toByteArray(Charsets.UTF_8))
            val result = StringBuilder(bytes.size * 2)
            bytes.forEach {
                // toInt() sign-extends, so byte 0xAF becomes -81. Masking with 0x0f after the
                // shift keeps each index in 0..15, giving 10 then 15, so "AF".
                val i = it.toInt()
                result.append(HviderChars[i shr 4 and 0x0f])
                result.append(HviderChars[i and 0x0f])
            }

            val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
            // Firebase receives the hex digest as the user ID, not the raw names or device ID.
            firebaseAnalytics.setUserId(result.toString())


            firebaseAnalytics.setUserProperty("user_domain", userDomain)

        }

        // Runs after baseUri is set, because logFirstLaunch builds its key from baseUri's host.
        logFirstLaunch()
    }

    /**
     * Logs a Firebase Analytics event the first time this user reaches the home screen.
     *
     * The flag is stored in a preference keyed on the user's domain, first name and last name.
     */
    private fun logFirstLaunch() {
        val preferences =
            PreferencesHelper.preferences

        // Read from baseUri; if it is null, string interpolation puts the text null into the key.
        val userDomain = baseUri?.host
        val userfirstname = PreferencesHelper.getString("first_name", "")
        val userlastname = PreferencesHelper.getString("last_name", "")

        // For example, host h.org with first name F and last name L gives the key h.orgFL.
        val prefKeyName = "$userDomain$userfirstname$userlastname"

        // A missing key reads as false, so each new domain and name combination logs the event
        // once, and the flag is then stored as true.
        val isFirstLaunch = preferences.getBoolean(prefKeyName, false)
        if (!isFirstLaunch) {

            val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("CHOMSCREN", null)
            val editor = preferences.edit()
            editor.putBoolean(prefKeyName, true)
            editor.apply()
        }
    }

    /**
     * Shows MediaShareDialogFragment for what the launching intent shared, but only with the
     * create_snippets permission. Shared text wins over images, and with neither nothing opens.
     * Without the permission a long custom toast shows the no-permission message.
     */
    fun openAddSnippetSheet() {
        if(CommonUtils.hasPermission("create_snippets")) {
            if (sharedData.isNotEmpty()) {
                val addSnippetSheet = MediaShareDialogFragment()
                val args = Bundle()
                args.putString("sharedData", sharedData)
                args.putString("intentType", intentType)
                addSnippetSheet.arguments = args
                // Both sheet variants use the same tag, AddSnippetBottomFragment.
                addSnippetSheet.show(
                    supportFragmentManager,
                    "AddSnippetBottomFragment"
                )
            }else if (selectedImageUris.isNotEmpty()) {
                val addSnippetSheet = MediaShareDialogFragment()
                val args = Bundle()
                // A new ArrayList copies the list, so later changes to selectedImageUris don't
                // alter these arguments.
                args.putParcelableArrayList("selectedImageUris", ArrayList(selectedImageUris))
                args.putString("intentType", intentType)
                addSnippetSheet.arguments = args
                addSnippetSheet.show(
                    supportFragmentManager,
                    "AddSnippetBottomFragment"
                )
            }
        }  else {
            val messageText = getString(R.string.no_permission_message)
            val toast = Toast(this@HomeActivity)
            toast.duration = Toast.LENGTH_LONG

            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent because the toast, not a view hierarchy, holds the view.
            val customView = inflater.inflate(R.layout.toast_custom, null)

            // The message view is found by its resource name txt_message at run time; the !! below
            // throws if the inflated layout has no such view.
            val text =
                customView.findViewById<USTextView>(customView.resources.getIdentifier("txt_message",
                    "id", packageName))
            text!!.text = messageText

            // Set the custom view to the toast
            toast.view = customView
            toast.show()
        }

    }

    /**
     * Reloadable hook; always switches to the Browse tab, whatever tab is showing.
     */
    override fun reload() {
        showFragment(1)
    }

    /**
     * Opens FilterDialog, passing the caller's type string under the key "type" for the dialog to
     * read.
     */
    fun showFilterSheet(type: String) {
        // Create an instance of the BottomSheetFragment with the type
        val bundle = Bundle().apply {
            putString("type", type)
        }

        val bottomSheetFragment = FilterDialog().apply {
            arguments = bundle
        }

        // Show the BottomSheetFragment
        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)

    }

    /**
     * Handles the result of an activity launch for result.
     *
     * This method is called when an activity launched with `startActivityForResult()` is completed. It checks for the specific
     * request code and result code, and performs actions based on the received data.
     *
     * @param requestCode The integer request code passed in `startActivityForResult()`.
     * @param resultCode The integer result code returned by the child activity.
     * @param data An intent that provides data back to the calling activity.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with request code 120 is handled; every result still reaches super
        // afterwards.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 120) {

                // Requires the result intent to carry an EnrollStatus under enrollStatus; null
                // data or a missing extra makes this cast throw.
                val isEnrolledNow   =data?.getSerializableExtra("enrollStatus") as EnrollStatus
                // Comparing with true means only a true value triggers the reload.
                if (isEnrolledNow.isEnrolledNow == true) {

                    // Requires a fragment tagged AllCoursesFragment in the fragment manager; the
                    // cast to a non-null type throws if the lookup returns null.
                    val currentFragment =
                        supportFragmentManager.findFragmentByTag("AllCoursesFragment") as AllCoursesFragment

                    currentFragment.shouldReload = true

                    currentFragment.reloadCourses()

                    currentFragment.allCoursesAdapter.refresh()
                }


            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Sets up the layout, analytics and the notification permission request, handles share
     * intents, starts the start-up requests, picks the first tab and wires every click and text
     * listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: everything below reaches views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // root_view is looked up directly and handed to CommonUtils.setupWindowInsets for inset
        // handling.
        val rootView = findViewById<View>(R.id.root_view)
        CommonUtils.setupWindowInsets(this,rootView)


        // Reading homeViewModel forces the lazy viewModels() delegate to create the view model
        // now.
        binding?.let { homeViewModel }

        // Read before the routing below, which depends on it.
        currentFragmentId = CommonUtils.getFragmentToShow()
        // Hands this activity instance to CurrentActivityHolder and OnGoingFragment through their
        // shared fields.
        CurrentActivityHolder.callbacks = this
        OnGoingFragment.cachedHolder = this
        setSupportActionBar(binding?.toolbar)

        // Runs after setSupportActionBar, and only TextView children present at this point are
        // restyled. Each gets the Lato semibold asset font at 28 sp, since setTextSize(float) uses
        // sp units.
        for (i in 0 until (binding?.toolbar?.childCount ?: 0)) {
            val child = binding?.toolbar?.getChildAt(i)
            if (child is TextView) {
                // createFromAsset runs once per TextView child, loading the font file each time.
                val customFont = Typeface.createFromAsset(assets, "fonts/Lato-SemiBold.ttf")
                child.typeface = customFont
                child.textSize = 28f
            }
        }

        // The stored image preference is loaded as a circle; the empty default is passed when none
        // is stored.
        binding?.profileImage?.loadCircle(PreferencesHelper.getString("image", ""))
        initAnalytics()
        logFirstLaunch()

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request; code 1001 matches onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1001
            )
        }


        // The extra is read under shareData, while the bundles built from it use the key
        // sharedData.
        sharedData = intent.getStringExtra("shareData") ?: ""
        intentType = intent.getStringExtra("intentType")

        println("share home $sharedData")
        // Only a non-empty EXTRA_STREAM list replaces selectedImageUris.
        val imageUris = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)

        if (!imageUris.isNullOrEmpty()) {
            selectedImageUris.clear()
            selectedImageUris.addAll(imageUris)
        }
        // With shared text or images the snippet sheet opens and the update and last-course
        // requests are skipped for this launch.
        if(sharedData.isNotEmpty()){
            openAddSnippetSheet()
        }else if(selectedImageUris.isNotEmpty()) {
            openAddSnippetSheet()
        } else {
            // Pairs the update check with the last-visited course. Each observer gets its own
            // value holder and done flag plus the other's, in mirrored order, and the same
            // mediator, so each can see whether the other response has arrived.
            val result = MediatorLiveData<Pair<ApiResponse<UpdateResponse>?, ApiResponse<LastUpdatedCourse>?>>()

            // Ref.ObjectRef boxes act as mutable holders that both observers share.
            val updateValue = Ref.ObjectRef<ApiResponse<UpdateResponse>?>()
            val courseValue = Ref.ObjectRef<ApiResponse<LastUpdatedCourse>?>()
            // Both done flags start false, before either request has answered.
            val updateDone = MutableLiveData(false)
            val courseDone = MutableLiveData(false)


            val updateRepository = homeViewModel.homeRepository
            val updateLiveData = callAPI { updateRepository.checkForUpdate() }

            val updateObserver = CombinedUpdateObserver(updateValue, updateDone, courseDone, result, courseValue)
            result.addSource(updateLiveData, Observer(updateObserver))

            val courseRepository = homeViewModel.homeRepository
            val courseLiveData = callAPI { courseRepository.getLastVisitedCourse() }

            val courseObserver = CombinedCourseObserver(courseValue, courseDone, updateDone, result, updateValue)
            result.addSource(
                courseLiveData, Observer(courseObserver)
            )


            // CallbackHandler gets the merged pair with selector 19 only while this activity is
            // started. The mediator observes its two sources only while it has an active observer.
            result.observe(this@HomeActivity, Observer(CallbackHandler(this, 19)))

        }
        // Read before the first tab is chosen, because the Browse branch of showFragment forwards
        // it.
        fromCopyLink = intent.getBooleanExtra("fromCopyLink", false)
        val loadBrowseFragment = intent.getBooleanExtra("loadBrowseFragment", false)
        // loadBrowseFragment overrides the stored id. Setting the id to 9 also makes a later To-do
        // switch pass fragmentNumber 2.
        if(loadBrowseFragment) {
            currentFragmentId = 9
            showFragment(1)
        } else if(currentFragmentId < 9) {
            // Id 1 goes through showFragment(0). Any other id below 9, including 0 or a negative
            // value, installs HomeFragment directly under the tag NewFragmentTag. That path leaves
            // the toolbar, tab icons and labels as the layout defines them.
            when (currentFragmentId) {
                1 -> {
                    Log.d("FileUtils", "the home  currently fragment: id$currentFragmentId")
                    showFragment(0)

                }
                1 -> showFragment(0)
                else -> {
                    Log.d("FileUtils", "the home fragment: else id$currentFragmentId")
                    val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                    binding?.appBar?.elevation = resources.getDimension(R.dimen.elevation)

                    val instanceFragment = HomeFragment()
                    // Same feed reload on visibility change as the home branch of showFragment.
                    instanceFragment.actionOnVisibilityChange = {
                        observeFeed(feedFilterType)
                    }
                    val newFragmentTag = "NewFragmentTag"
                    if(sharedData.isNotEmpty()){
                        val args = Bundle()
                        args.putString("sharedData", sharedData)
                        args.putString("intentType", intentType)
                        instanceFragment.arguments = args
                        fragmentTransaction.replace(R.id.fragment_container,  instanceFragment,newFragmentTag)
                    } else {
                        fragmentTransaction.replace(
                            R.id.fragment_container, instanceFragment, newFragmentTag
                        )
                    }

                    fragmentTransaction.commit()

                }
            }
        } else if (currentFragmentId == 10) {
            Log.d("FileUtils", "the journal fragment: id$currentFragmentId")
            showFragment(3)
        } else if (currentFragmentId == 9) {
            Log.d("FileUtils", "the browse fragment: id$currentFragmentId")
            showFragment(1)
        }else {
            // Every id of 11 or more lands here, and showFragment then forwards fragmentNumber 2.
            Log.d("FileUtils", "the mycourse fragment: id$currentFragmentId")
            showFragment(2)
        }




        // Click handling is delegated to listener classes built with this activity and an integer;
        // what each integer selects lives in those classes.
        binding?.profileButton?.setOnClickListener(HomeActivityClickListener(this, 2))

        binding?.searchButton?.setOnClickListener(HomeActionClickListener(this, 4))
        binding?.announcementButton?.setOnClickListener(HomeSearchClickListener(this, 3))
        binding?.actionButton?.setOnClickListener(HomeActivityClickListener(this, 4))
        binding?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Get the text input and post it to the event bus
                if (s.toString().isNotEmpty()) {
                    // Only non-empty text is posted from here, which is why the clear button posts
                    // SearchEvent("") itself.
                    EventBus.getDefault().post(SearchEvent(s.toString()))
                }
                // The clear listener is attached again on each non-empty change; setText("")
                // re-enters this watcher and takes the else branch.
                if ((binding?.searchInput?.text?.length ?: 0) > 0) {
                    binding?.clearButton?.visibility = View.VISIBLE
                    binding?.searchHint?.visibility = View.GONE
                    binding?.clearButton?.setOnClickListener {
                        binding?.searchInput?.setText("")
                        EventBus.getDefault().post(SearchEvent(""))
                    }
                } else {
                    binding?.clearButton?.visibility = View.GONE
                    binding?.searchHint?.visibility = View.VISIBLE
                }
            }
        })
        binding?.bottomSearchInput?.apply {
            // The boxes start as null and empty, and their current values, not the boxes
            // themselves, are passed to DebouncedTextWatcher.
            val debounceJob = Ref.ObjectRef<Job?>()
            val lastQuery = Ref.ObjectRef<String>()
            lastQuery.element = ""
            // Coroutine scope for debounce handling
            val debounceScope = CoroutineScope(Dispatchers.Main + Job())
            // Debounced TextWatcher for the bottom search field
            addTextChangedListener(DebouncedTextWatcher(debounceJob.element, lastQuery.element, debounceScope) { query: String ->
                EventBus.getDefault().post(SearchEvent(query))
                // Unlike the top field, the debounced callback posts every query, including an
                // empty one; the icon and clear button follow the field's text at callback time.
                if ((binding?.bottomSearchInput?.text?.length ?: 0) > 0) {
                    binding?.clearBottomButton?.visibility = View.VISIBLE
                    binding?.searchIconBottom?.visibility = View.GONE
                    binding?.clearBottomButton?.setOnClickListener(HomeSearchClickListener(this@HomeActivity, 4))
                } else {
                    binding?.clearBottomButton?.visibility = View.GONE
                    binding?.searchIconBottom?.visibility = View.VISIBLE

                }
            })
        }
        binding?.settingsButton?.setOnClickListener(HomeActionClickListener(this, 0))
        binding?.contentOverlay?.setOnClickListener(HomeSearchClickListener(this, 0))
        binding?.bannerView?.setOnClickListener(HomeAnnouncementClickListener())
        binding?.backButton?.setOnClickListener(HomeActionClickListener(this, 1))
        binding?.profileImage?.setOnClickListener(HomeSearchClickListener(this, 1))
        // FAB panels and buttons get their handlers here; primaryFab and divider get theirs only
        // when a ControlFab event shows the menu.
        binding?.fabMenu?.rightPanel?.setOnClickListener(HomeActivityClickListener(this, 1))
        binding?.fabMenu?.tertiaryFab?.setOnClickListener(HomeActionClickListener(this, 3))
        binding?.fabMenu?.leftPanel?.setOnClickListener(HomeSearchClickListener(this, 2))
        binding?.fabMenu?.secondaryFab?.setOnClickListener(HomeActivityClickListener(this, 3))
        // Runs on the IO dispatcher in the view model's scope, so it survives activity recreation
        // and onCreate does not wait for it.
        homeViewModel.viewModelScope.launch(Dispatchers.IO) {
            homeViewModel.clearAllTest()
        }

        val nudgeRepository = homeViewModel.homeRepository
        // The nudge-email request starts on every onCreate; NudgeEmailResponseHandler gets its
        // result while this activity is alive.
        val liveData = callAPI { nudgeRepository.nudgeEmail() }

        liveData.observe(this, Observer(NudgeEmailResponseHandler(this)))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration is undone only here, so subscribers keep receiving events while the
        // activity is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Subscribes to 'ChangeText' events to handle changes in search hints.
     *
     * This method is called when a 'ChangeText' event is posted. When received, it updates
     * the search hints in the top and bottom search fields based on the event's parameters.
     *
     * @param changeText The 'ChangeText' event that contains the new search hint and a flag
     * indicating whether the search text should be cleared.
     */
    @Subscribe
    fun onReceive(changeText: ChangeText) {
        // Clearing both fields runs their text watchers; the top watcher sees an empty field and
        // hides its clear button without posting a search.
        if (changeText.clearText) {
            binding?.searchInput?.setText("")
            binding?.bottomSearchInput?.setText("")

        }
        binding?.searchInput?.hint = changeText.changeMsg
        binding?.bottomSearchInput?.hint = changeText.changeMsg
    }



override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults:IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // Matches the request code passed in onCreate.
    if (requestCode == 1001) {
        // An empty result array is skipped; only the first entry is read because a single
        // permission was requested.
        if (grantResults.isNotEmpty()) {
            val granted = grantResults[0] == PackageManager.PERMISSION_GRANTED

        }
    }
}
/**
 * Reloads the feed and makes sure of EventBus registration each time the activity becomes visible.
 */
override fun onStart() {
    super.onStart()
    observeFeed(feedFilterType)
    // onStart runs on every return to the foreground, while registration lasts until onDestroy, so
    // the check stops EventBus from throwing on a second register. The subscribers here use the
    // default posting thread mode and touch views, so events must be posted from the main thread.
    if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this)
    }
}




    /**
     * Subscribes to 'FilterType' events and updates the current filter type.
     *
     * This method is triggered when a 'FilterType' event is posted. It sets the current filter
     * type based on the event's data.
     *
     * @param filterType The 'FilterType' event containing the new filter type.
     */
    @Subscribe
    fun onReceive(filterType: FilterType) {
        this.filterType = filterType.type
    }

    @Subscribe
    fun onReceive(filterCount: FilterCount) {
        // Zero hides the badge; any other count, for example 3, shows it with the text 3.
        // showFragment hides the badge on every tab switch, so a new event is needed to show it
        // again.
        if (filterCount.count == 0) {
            binding?.filterCountBadge?.visibility = View.GONE
        } else {
            binding?.filterCountBadge?.visibility = View.VISIBLE
            binding?.filterCountBadge?.text = filterCount.count.toString()
        }
    }

    @Subscribe
    fun onReceive(controlFab: ControlFab) {
        // Showing binds primaryFab and divider click handlers, replacing earlier ones. Hiding only
        // changes visibility, so those handlers stay attached.
        if (controlFab.show) {
            binding?.fabMenu?.rootView?.visibility = View.VISIBLE
            binding?.fabMenu?.primaryFab?.setOnClickListener(HomeActivityClickListener(this, 0))
            binding?.fabMenu?.divider?.setOnClickListener(HomeActionClickListener(this, 2))
        } else {
            binding?.fabMenu?.rootView?.visibility = View.GONE
        }
    }

}
