/*
 * Runs a full-height bottom-sheet dialog where the user writes a post, attaches up to eight images
 * or one video link, adds tags and groups, and then uploads it. onViewCreated reads the arguments
 * (shared text, shared image URIs or a video) and routes each one to the text box, the image grid
 * or a SearchFragment. Picked images are copied into the cache and tracked in three lists that
 * removal keeps in step by index. Tags and groups live in the activity-scoped FeedViewModel.
 * submitShare turns the text into HTML and sends it with images, a video link or no media.
 * EventBus registration runs from onStart to onDestroy, so onReceive only fires in that window.
 */
package app.feed3

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.data.callAPI
import app.databinding.ProfileEditBinding
import app.databinding.ThreeTextBinding2
import app.feed.data.AddImageSnippetCoroutine
import app.feed.data.AddNoMediaSnippetCoroutine
import app.feed.data.AddVideoSnippetCoroutine
import app.feed.data.getTags
import app.feed.search.SearchFragment
import app.feed2.GroupsAdapter
import app.feed2.StringAdapter
import app.feed2.TeamsAdapter
import app.util.CommonUtils
import app.util.DialogButtonClickListener
import app.util.DialogChoiceClickListener
import app.util.DialogHelper
import app.util.DismissingButtonClickListener
import app.util.IntArgForwardingLambda
import app.util.ShareContentType
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrenor.upskill.model.Groups
import com.syrenor.upskill.model.VideoDetails
import com.syrenor.upskill.utils.WrapContentLinearLayoutManager
import com.syrenor.upskill.view.feed.FeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.jvm.internal.Lambda
import java.util.UUID
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class MediaShareDialogFragment : BaseDialogFragment() {
    /**
     * Nullable so that every view access can go through ?.; any call made before onCreateView or
     * after the view is gone simply does nothing.
     */
    var binding: ProfileEditBinding? = null
    /**
     * Scoped to the host activity, so selectedTags, tagNames, tagIds and filters outlive this
     * dialog; this is why onViewCreated empties them on each opening.
     */
    val viewModel: FeedViewModel by activityViewModels()
    /**
     * The tag suggestion list hands the chosen string to addTag; the two group adapters below both
     * hand their choice to addGroup.
     */
    val tagAdapter = StringAdapter { addTag(it) }
    val groupAdapter = GroupsAdapter { addGroup(it) }
    val groupSearchAdapter = TeamsAdapter { addGroup(it) }
    /**
     * Filled only when the arguments carry isVideo = true; mediaUrl is then copied from it.
     */
    private var videoUrl=""
    private var videoTitle=""
    /**
     * mediaUrl is set through onReceive or from the video arguments and is the only video link used when posting.
     */
    var mediaUrl = ""
    private var sharedData:String?="";
    /**
     * MIME type passed in the arguments; showSelectedImages resets it to empty after its first
     * copy pass, so any later call opens the picker instead.
     */
    private var intentType:String ?=""
    /**
     * Set only when shared text is classified as a single URL and one of the video patterns
     * matches; a non-empty value sends the text to SearchFragment instead of the text box.
     */
    private var extractedUrl:String?=""
    /**
     * Ordered list of attached images. ImageGridAdapter is built with this same instance, so
     * additions and removals here appear in the grid after a notify call.
     */
    val selectedUris = ArrayList<Uri>()
    var isEditMode = false
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Only the size of this list and of groupSearchResults is read, in searchWatcher, to decide
     * whether listFour and listOne are visible.
     */
    val groupList = ArrayList<Groups>()
    val groupSearchResults = ArrayList<Groups>()
    /**
     * Cache-file paths and File objects copied from selectedUris. The grid's remove callback
     * deletes the same index from all three lists, which relies on their order matching.
     */
    val selectedImagePaths = ArrayList<String>()
    val imageFiles = ArrayList<File>()
    /**
     * Created by the first non-empty image batch, from either showSelectedImages or
     * onActivityResult; both check isInitialized so the grid is built once and only refreshed
     * after that.
     */
    lateinit var imageAdapter: ImageGridAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
        // Applied to the activity window, so the keyboard resizes the layout rather than covering
        // the text inputs.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.create_bottom_sheet, container, false
        )
        return binding?.root
    }

    /**
     * EventBus subscriber. An event with an empty url still overwrites mediaUrl and videoTitle
     * with the empty values and leaves the views as they were, so a later submit with no images
     * becomes a text-only post.
     */
    @Subscribe
    fun onReceive(videoDetails: VideoDetails){
        mediaUrl=videoDetails.url
        videoTitle=videoDetails.title

        if (mediaUrl.isNotEmpty()) {
            binding?.optionsLayout?.visibility=View.GONE
            binding?.valueText11?.visibility=View.GONE
            binding?.listLayout?.visibility=View.VISIBLE
            binding?.valueText10?.text=videoTitle
            binding?.valueText12?.text=mediaUrl
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart, so this fragment stops receiving VideoDetails
        // only when it is destroyed, not when it is merely stopped.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, and EventBus throws when an already
        // registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs once the dialog is on screen, when the design_bottom_sheet container
        // exists. The cast fails if the dialog is not a BottomSheetDialog. The height is 95% of
        // the screen; for example, 2000 px gives 1900 px.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            // Find the FrameLayout that acts as the bottom sheet container
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            // Set the height of the bottom sheet
            bottomSheet?.layoutParams?.height = (resources.displayMetrics.heightPixels * 0.95).toInt()

            // The !! throws if the container view is not found under that id.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)

            // Set initial state to EXPANDED
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // No peek height, not hideable, no collapsed state
            behavior.peekHeight = 0
            behavior.isHideable = false
            behavior.skipCollapsed = true

            // Disable user interaction to collapse or change the state of the bottom sheet
            behavior.isDraggable = false

            // Any state change is pushed back to EXPANDED. Together with isDraggable = false this
            // keeps the sheet open, so it closes only through dismiss().
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Keep it fully expanded regardless of state changes
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }


        // These lists belong to the activity-scoped view model, so clearing them keeps tags and
        // groups from a previous opening out of this post.
        viewModel.selectedTags.clear()
        viewModel.tagNames.clear()
        viewModel.tagIds.clear()
        sharedData=arguments?.getString("sharedData")
        intentType=arguments?.getString("intentType")
        Log.d("Tag", "onViewCreated: $sharedData")


        // A list of image URIs takes priority; a single image passed as the sharedData string is
        // used only when no list is present.
        val selectedUris = arguments?.getParcelableArrayList<Uri>("selectedImageUris")

        if (selectedUris != null && selectedUris.isNotEmpty()) {
            this.selectedUris.clear()
            this.selectedUris.addAll(selectedUris)
            showSelectedImages()
        }else if (!sharedData.isNullOrEmpty() && intentType == "image/*") {
            this.selectedUris.clear()
            // The string is parsed into a Uri, so showSelectedImages can copy it like a picked
            // image.
            sharedData?.toUri()?.let { this.selectedUris.add(it) }
            showSelectedImages()   // will check type & call openImagePicker()
        }

        if (arguments?.getBoolean("isVideo") == true) {
             videoUrl= arguments?.getString("videoUrl").toString()
             videoTitle=arguments?.getString("videoTitle").toString()
             mediaUrl = videoUrl
        }

        resources.getDimension(R.dimen.default_popup_height)

        binding?.secondInput?.setLinkTextColor(Color.BLUE)

        // Rebuilds one chip per entry in selectedTags, refreshes the over-five warning, and clears
        // the group hint once any group is present.
        if(viewModel.selectedTags.size!=0){

            var chips = viewModel.selectedTags?.size



            for (i in 0 until chips!!) {

                viewModel.addTagChip(viewModel.selectedTags!![i],requireContext(),binding?.flowLayout,requireContext().getColor(R.color.chip_colour),requireContext().getColorStateList(
                    R.color.white))
                updateTagsVisibility(viewModel.selectedTags!!)
            }

            if(viewModel.tagNames.isNotEmpty() || viewModel.tagIds.isNotEmpty()){
                binding?.firstInput?.hint=""
            }else{
                binding?.firstInput?.hint = getString(R.string.Add_gropuspeople_teams_anyonenotincluded)
            }

        }

        // tagNames and tagIds are read at the same index, so both lists must have the same length
        // for each chip to get a matching id and name.
        if(viewModel.tagNames.size!=0){
            var chips = viewModel.tagNames?.size

            for (i in 0 until chips!!) {
                viewModel.addChip(requireContext().getColor(
                    R.color.chip_colour
                ),requireContext(),requireContext().getColorStateList(R.color.white),binding?.tagsFlow,viewModel.tagIds[i],viewModel.tagNames[i] )

            }

        }else{
            binding?.firstInput?.hint = getString(R.string.Add_gropuspeople_teams_anyonenotincluded)
        }


        viewModel.tagsLiveData.observe(viewLifecycleOwner, StateObserver(this, 2))

        binding?.headerText?.setOnClickListener {
            dismiss()
        }
        binding?.root?.findViewById<View>(R.id.post_button)?.setOnClickListener(FragmentClickListener(this, 3))

        binding?.section1?.setOnClickListener{
        }

        // Leaving edit mode makes searchWatcher skip group searching and makes addGroup use the
        // non-edit label text.
        binding?.section2?.setOnClickListener{

            isEditMode=false


        }

        binding?.listOne?.let {
            it.layoutManager = WrapContentLinearLayoutManager(requireContext())
            it.adapter = groupAdapter
        }

        binding?.listThree?.let {
            it.layoutManager = WrapContentLinearLayoutManager(requireContext())
            it.adapter = tagAdapter
        }

        binding?.listFour?.let {
            it.layoutManager = WrapContentLinearLayoutManager(requireContext())
            it.adapter = groupSearchAdapter
        }

        binding?.firstInput?.addTextChangedListener(searchWatcher)

        // This dialog is dismissed before SingleAdd is shown through the activity's fragment
        // manager, because this fragment's own manager is going away with it.
        binding?.labelText?.setOnClickListener {
            dismiss()
            val singleAdd = SingleAdd()

            val bundle = Bundle().apply {
                putBoolean("isMediaShare", true)
            }
            singleAdd.arguments = bundle
            singleAdd.isCancelable = false
            singleAdd.show(requireActivity().supportFragmentManager, singleAdd.tag)
        }

        // Shows the video passed in the arguments in the same way onReceive shows an event's
        // video.
        if(!videoUrl.isEmpty()){
            binding?.optionsLayout?.visibility=View.GONE
            binding?.valueText11?.visibility=View.INVISIBLE
            binding?.listLayout?.visibility=View.VISIBLE

            binding?.valueText10?.text=videoTitle
            binding?.valueText12?.text=videoUrl
        }

        binding?.bottomLayout?.setOnClickListener {
            openImagePicker()
        }
        binding?.root?.findViewById<View>(R.id.remove_video)?.setOnClickListener(FilterClickListener(this, 0))

        // Shared text is classified by how many URLs it holds and whether any other text remains
        // once they are removed; shared images go through the permission check instead.
        if (!sharedData.isNullOrEmpty()) {

            val printString = "SHARED DATA:$sharedData"
            println(printString) // Use standard printing



            if(intentType.equals("text/plain")) {
                val sharedText = sharedData.toString()

                // Matches an http, https or ftp scheme at a word boundary, followed by every
                // character up to the next whitespace.
                val urlPattern =
                    "\\b(?:https?|ftp):\\/\\/\\S+" // Regular expression for URL
                val pattern: Pattern = Pattern.compile(urlPattern)

                val matches = urlPattern.toRegex().findAll(sharedText)

                val urlsWithIndices = matches.map { match ->
                    val startIndex = match.range.first
                    val endIndex = match.range.last
                    // The range is inclusive, so last + 1 is needed; the result equals the match's
                    // value.
                    val urlString = sharedText.substring(startIndex, endIndex + 1)
                    urlString
                }.toList()

                val matcher = pattern.matcher(sharedText)

                // Removes every URL and trims the rest. What is left decides whether the text
                // counts as containing words besides links.
                val plainText = matcher.replaceAll("")

                val plainTextWithoutNewlines = plainText.trim()

                val contentType =
                    if ((urlsWithIndices.isNotEmpty() && plainTextWithoutNewlines.length>0)) {
                        ShareContentType.URL_AND_TEXT
                    } else if (urlsWithIndices.isEmpty() && plainTextWithoutNewlines.length>0) {
                        ShareContentType.PLAIN_TEXT
                    } else if (urlsWithIndices.isNotEmpty() && plainTextWithoutNewlines.isEmpty()) {
                        if(urlsWithIndices.size>1){
                            ShareContentType.PLAIN_TEXT
                        }else{
                            ShareContentType.URL
                        }
                    } else {
                        ShareContentType.PLAIN_TEXT
                    }
                when (contentType) {
                    ShareContentType.URL -> {
                        println("The string contains a URL.")

                        val youtubeString = sharedData.toString()
                        // Anchored with ^ and $, so it only matches when the whole shared string
                        // is one YouTube link, with optional www or m and an optional watch,
                        // embed, live or v segment.
                        val youtubePattern =
                            "^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube(-nocookie)?\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|live\\/|v\\/)?)([\\w\\-]+)(\\S+)?$" // Regular expression for YouTube URL

                        val youtubeMatchResult = youtubePattern.toRegex().find(youtubeString) // Find first match

                        val vimeoString = sharedData.toString()
                        val vimeoPattern = "^https:\\/\\/vimeo\\.com\\/(\\d+)$" // Capture video ID

                        val vimeoMatchResult = vimeoPattern.toRegex().find(vimeoString) // Find first match

                        val otherString = sharedData.toString()

                        // Not anchored: it matches from the first "youtu" up to the next &, # or ?
                        // (or the end), so it can pick a link out of a longer string.
                        val otherPattern = "(youtu.*be.*)\\/(watch\\?v=|embed\\/|v|shorts|)(.*?((?=[&#?])|$))" // Capture video ID

                        val otherMatchResult = otherPattern.toRegex().find(otherString) // Find first match

                        // First matched substring, or empty if nothing matched
                        val extractedUrl2 = youtubeMatchResult?.value ?: vimeoMatchResult?.value ?: otherMatchResult?.value ?:""

                        println("Extracted URL: $extractedUrl2")

                        // Stays empty when no pattern matches, which sends the text to the text
                        // box below.
                        extractedUrl=extractedUrl2
                    }
                    ShareContentType.PLAIN_TEXT -> println("The string contains plain text.")
                    ShareContentType.URL_AND_TEXT -> println("The string contains both a URL and plain text.")
                    else -> {}
                }

                // A matched video link opens SearchFragment with the link under the sharedData
                // key; the text box is left empty in that case.
                if (!extractedUrl.isNullOrEmpty()) {
                    val searchFragment=SearchFragment()
                    val bundle=Bundle()
                    bundle.putString("sharedData", extractedUrl)

                    // Set the arguments to the fragment
                    searchFragment.arguments = bundle
                    searchFragment.show(requireActivity().supportFragmentManager, searchFragment.tag)

                }else{
                    // The full shared text, URLs included, is placed in the post body. sharedData
                    // is then cleared so it is not handled again.
                    val status = Editable.Factory.getInstance().newEditable(sharedData)
                    binding?.secondInput?.text = status
                    sharedData = ""

                }

            }else if(intentType.equals("image/*")||intentType=="image/*"){

                // Permission is checked first; showSelectedImages runs only once access is
                // granted, either right away or from onRequestPermissionsResult.
                checkStoragePermission()

            }

        }

        // Tags are fetched again on every view creation, and the result is delivered while the
        // view's lifecycle is active.
        callAPI { viewModel.repository.getTags() }
            .observe(viewLifecycleOwner, FeedStateObserver(this, 1))

    }

    /**
     * Duplicates are found by name only. Choosing a group already shown just clears the search box
     * and does not add a second chip or id.
     */
    private  fun addGroup(groups: Groups) {
        binding?.valueText2?.visibility=View.VISIBLE
        val name = groups.name
        val id = groups.id
        val idInt = id?.toInt()

        // Check if the tag already exists
        val exists = viewModel.tagNames.any { it == name }
        if (!exists) {
            // name and id are each added only when non-null, so a group with one of them missing
            // adds an entry to just one of the two lists.
            name?.let { viewModel.tagNames.add(it) }
            idInt?.let { viewModel.tagIds.add(it) }

        }

        if (!exists) {
            viewModel.addChip(
                requireContext().getColor(R.color.chip_colour),
                requireContext(),
                requireContext().getColorStateList(R.color.white),
                binding?.tagsFlow,
                idInt,
                name
            )
            binding?.firstInput?.setText("")
            binding?.firstInput?.hint=""
        } else {
            binding?.firstInput?.setText("")
        }
        binding?.footerLayout?.visibility=View.GONE
        binding?.tagsContainer?.setBackgroundResource(R.drawable.outline_edge)


        // The label under the group field depends on isEditMode at the moment the group is added.
        if(isEditMode){
            binding?.valueText2?.text=getString(R.string.GROUPS_TEAMS_PEOPLE_)
        }else{
            binding?.valueText2?.text=getString(R.string.Add_groups_teams_people_or_not_included)
        }
        context?.let {
            val textColor = it.getColor(R.color.black40)
            binding?.valueText2?.setTextColor(textColor)
        }



    }

    /**
     * Duplicate tags are ignored. filters grows only when a new chip is created, so it holds each
     * tag at most once.
     */
    fun addTag(tag: String) {
        val selectedTags = viewModel.selectedTags

        // Check if the tag already exists
        val exists = selectedTags.any { it == tag }
        if (!exists) {
            selectedTags.add(tag)
        }
        if (!exists) {
            // Add a chip to the layout
            viewModel.addTagChip(
                tag,
                requireContext(),
                binding?.flowLayout,
                requireContext().getColor(R.color.chip_colour),
                requireContext().getColorStateList(R.color.white)
            )

            viewModel.filters.add(tag)
        }

        binding?.thirdInput?.setText("")
        // Past five tags a warning is shown with the count. For example, a sixth distinct tag
        // gives size 6, which is greater than 5, so the text is "6" followed by the TAGS_SELECTED
        // string.
        if(viewModel.selectedTags.size>5){
            binding?.sideLayout?.setBackgroundResource(R.drawable.outline_edge12)
            binding?.actionContainer?.visibility=View.VISIBLE
            binding?.valueText7?.visibility=View.VISIBLE
            binding?.valueText7?.text=viewModel.selectedTags.size.toString()+getString(
                R.string.TAGS_SELECTED)
            binding?.valueText7?.setTextColor(requireContext().getColor(R.color.black40))
            binding?.valueText8?.visibility=View.VISIBLE
            binding?.valueText8?.setText(R.string.CLICK_A_TAG_TO_REMOVE)
        }else{
            binding?.sideLayout?.setBackgroundResource(R.drawable.outline_edge)
            binding?.actionContainer?.visibility=View.GONE
            binding?.valueText7?.visibility=View.GONE
            binding?.valueText8?.visibility=View.GONE
        }
    }

    /**
     * Strips every UnderlineSpan after each edit and forwards the text to onSearchTextChanged for
     * tag suggestions.
     */
    val urlWatcher = object : TextWatcher {
        @SuppressLint("ResourceAsColor")
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val spans = it.getSpans(0, it.length, UnderlineSpan::class.java)
                for (span in spans) {
                    it.removeSpan(span)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onSearchTextChanged(s)
        }
    }

    /**
     * Group search only runs in edit mode; otherwise each keystroke just keeps valueText2 visible.
     */
    val searchWatcher = object : TextWatcher {
        @SuppressLint("ResourceAsColor")
        override fun afterTextChanged(s: Editable?) {
            // Automatically remove underlines when text changes
            s?.let {
                val spans = it.getSpans(0, it.length, UnderlineSpan::class.java)
                for (span in spans) {
                    it.removeSpan(span)
                }
            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No action needed before text changes
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if(isEditMode){
                binding?.valueText2?.visibility=View.GONE
                val tag = s?.toString()?.takeIf { it.isNotEmpty() }

                // An empty query hides both result lists and the footer.
                if (tag.isNullOrEmpty()) {

                    binding?.listOne?.visibility=View.GONE
                    binding?.listFour?.visibility=View.GONE
                    binding?.footerLayout?.visibility=View.GONE

                } else {
                    binding?.footerLayout?.visibility=View.VISIBLE

                    // Visibility follows the list sizes at the time of the keystroke, before the
                    // filters below publish their results.
                    if(groupSearchResults.size==0){
                        binding?.valueText3?.visibility=View.GONE
                        binding?.listOne?.visibility=View.GONE
                    }else{
                        binding?.valueText3?.visibility=View.VISIBLE
                        binding?.listOne?.visibility=View.VISIBLE
                    }

                    if(groupList.size==0){
                        binding?.valueText9?.visibility=View.GONE
                        binding?.listFour?.visibility=View.GONE
                    }else{
                        binding?.valueText9?.visibility=View.VISIBLE
                        binding?.listFour?.visibility=View.VISIBLE
                    }



                    // Android's Filter.filter works off the UI thread and publishes later, so each
                    // adapter updates its own rows when its filter finishes.
                    groupAdapter.GroupsFilter().filter(s)
                    groupSearchAdapter.TeamsFilter().filter(s)

                }
            }else{
                binding?.valueText2?.visibility=View.VISIBLE
            }




        }
    }

    /**
     * The string may be a content URI or a cache path; Glide loads either one. The !! calls throw
     * if image_preview lacks the imageView or header_close ids.
     */
    private fun showImagePreview(s: String) {
        // Inflate custom layout
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.image_preview, null)

        // Build the dialog
        val builderNewDialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()

        // Transparent background
        builderNewDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val imageView = dialogView.findViewById<ImageView>(R.id.imageView)!!
        val cancelButton = dialogView.findViewById<ImageView>(R.id.header_close)!!
        Glide.with(requireContext())
            .load(s)
            .into(imageView)
        cancelButton.setOnClickListener {
            builderNewDialog.dismiss()
        }

        builderNewDialog.show()
    }



    /**
     * Request code 1 is the only one onActivityResult acts on; EXTRA_ALLOW_MULTIPLE makes results
     * arrive as clipData when more than one image is chosen.
     */
    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        startActivityForResult(Intent.createChooser(intent, "Select Pictures"), 1)
    }

    /**
     * The extension comes from the resolver's MIME type and falls back to jpg. A random UUID name
     * means copying the same URI twice never overwrites an earlier copy. Any exception returns
     * null, and every caller then drops that URI.
     */
    private fun copyUriToCache(context: Context, uri: Uri): String? {
        return try {
            val mimeType = context.contentResolver.getType(uri)
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
            val fileName = "shared_${UUID.randomUUID()}.$extension"
            val outputFile = File(context.cacheDir, fileName)

            context.contentResolver.openInputStream(uri)?.use { input ->
                outputFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }

            outputFile.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The previous helper is detached first, so repeated calls leave only one drag handler on
     * listTwo. Dragging works in all four directions, and swiping is disabled by the 0 flag.
     */
    private fun attachItemTouchHelper() {
        itemTouchHelper?.attachToRecyclerView(null) // detach old one

        val callback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                    ItemTouchHelper.START or ItemTouchHelper.END,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPos = viewHolder.bindingAdapterPosition
                val toPos = target.bindingAdapterPosition

                // A position of NO_POSITION (-1) fails the >= 0 test below. A move is then
                // refused, but true is still returned.
                if (fromPos >= selectedUris.size || toPos >= selectedUris.size) return false

                val adapter = imageAdapter
                // Only move when both positions are valid in the adapter's list
                if (fromPos >= 0 && fromPos < adapter.images.size && toPos >= 0 && toPos < adapter.images.size) {
                    // Only the adapter's images list is reordered. submitShare copies from
                    // selectedUris again, so upload order follows selectedUris rather than the
                    // cached path lists.
                    adapter.images.add(toPos, adapter.images.removeAt(fromPos))
                    adapter.notifyItemMoved(fromPos, toPos)
                }
                return true
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }

        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(binding?.listTwo)
    }

    private fun showSelectedImages() {
        // Only runs the copy pass while intentType is still an image type. It then sets intentType
        // to empty, so a second call falls through to the picker.
        if (intentType == "image/*" || intentType == "image/*") {
            binding?.optionsLayout?.visibility = View.GONE
            binding?.valueText11?.visibility = View.GONE
            binding?.valueText4?.visibility = View.VISIBLE
            intentType = ""
            imageFiles.clear()
            selectedImagePaths.clear()

            // Iterates a copy, so removing a URI whose copy failed does not disturb the loop, and
            // the three lists end with the same length.
            for (uri in selectedUris.toList()) {
                val path = copyUriToCache(requireContext(), uri)
                if (path != null) {
                    selectedImagePaths.add(path)
                    imageFiles.add(File(path))
                } else {
                    selectedUris.remove(uri)
                }
            }

            if (selectedUris.isNotEmpty()) {
                if (!::imageAdapter.isInitialized) {
                    // Removing an item deletes the same index from all three lists. When none
                    // remain, the grid is hidden and the media options come back.
                    imageAdapter = ImageGridAdapter(
                        selectedUris,
                        onAddClick = { openImagePicker() },
                        onPositionClick = { position ->
                            selectedUris.removeAt(position)
                            selectedImagePaths.removeAt(position)
                            imageFiles.removeAt(position)
                            imageAdapter.notifyDataSetChanged()

                            if (selectedUris.isEmpty()) {
                                binding?.listTwo?.visibility = View.GONE
                                binding?.valueText11?.visibility = View.VISIBLE
                                binding?.optionsLayout?.visibility = View.VISIBLE
                                binding?.valueText4?.visibility = View.GONE
                            }
                        },
                        onUriClick = { imageUri ->
                            showImagePreview(imageUri.toString())
                        }
                    )

                    binding?.listTwo?.apply {
                        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        adapter = imageAdapter
                        visibility = View.VISIBLE
                    }

                    attachItemTouchHelper()

                } else {
                    imageAdapter.notifyDataSetChanged()
                    binding?.listTwo?.visibility = View.VISIBLE
                    attachItemTouchHelper()
                }
                // clear_images becomes visible only after at least one image is attached.
                binding?.root?.findViewById<View>(R.id.clear_images)?.apply { visibility = View.VISIBLE; setOnClickListener(FragmentClickListener(this@MediaShareDialogFragment, 2)) }
            }
        }else{
            openImagePicker()

        }
    }


    /**
     * Applies an eight-image limit to the combined total. For example, 5 already chosen plus 4
     * picked makes 9, which is over 8, so the warning appears and none of the new picks are added.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val newImageUris = mutableListOf<Uri>()

            if (data.clipData != null) {
                // Multiple images selected
                val clipData = data.clipData!!
                val count = clipData.itemCount

                if (selectedUris.size + count > 8) {
                    binding?.detailLayout?.visibility = View.VISIBLE
                    // The cast throws if detailLayout is missing, because a null layoutParams
                    // cannot be cast to MarginLayoutParams.
                    val params = binding?.detailLayout?.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 20, 0, 0)
                    binding?.detailLayout?.layoutParams = params

                    binding?.iconImage?.setOnClickListener {
                        binding?.detailLayout?.visibility = View.GONE
                    }
                    return
                }

                binding?.detailLayout?.visibility = View.GONE

                for (i in 0 until count) {
                    // The !! throws if a clip item carries no URI.
                    val uri = clipData.getItemAt(i).uri!!
                    newImageUris.add(uri)
                }

            } else if (data.data != null) {
                // Single image
                if (selectedUris.size >= 8) {
                    binding?.detailLayout?.visibility = View.VISIBLE
                    binding?.iconImage?.setOnClickListener {
                        binding?.detailLayout?.visibility = View.GONE
                    }
                    return
                }

                binding?.detailLayout?.visibility = View.GONE
                newImageUris.add(data.data!!)
            }

            if (newImageUris.isNotEmpty()) {
                // The new URIs are appended before copying, so a failed copy is removed by
                // lastIndexOf. This targets the copy just added rather than an earlier identical
                // URI.
                selectedUris.addAll(newImageUris)

                // Convert to paths and File list
                for (uri in newImageUris) {
                    val path = copyUriToCache(requireContext(), uri)
                    if (path != null) {
                        selectedImagePaths.add(path)
                        imageFiles.add(File(path))
                    } else {
                        selectedUris.removeAt(selectedUris.lastIndexOf(uri))
                    }
                }

                if (!::imageAdapter.isInitialized) {
                    imageAdapter = ImageGridAdapter(
                        selectedUris,
                        onAddClick = { openImagePicker() },
                        onPositionClick = { position ->
                            selectedUris.removeAt(position)
                            selectedImagePaths.removeAt(position)
                            imageFiles.removeAt(position)
                            imageAdapter.notifyDataSetChanged()

                            if (selectedUris.isEmpty()) {
                                binding?.listTwo?.visibility = View.GONE
                                binding?.valueText11?.visibility = View.VISIBLE
                                binding?.optionsLayout?.visibility = View.VISIBLE
                                binding?.valueText4?.visibility = View.GONE
                            }
                        },
                        onUriClick = { imageUri ->
                            showImagePreview(imageUri.toString())
                        }
                    )

                    binding?.listTwo?.apply {
                        visibility = View.VISIBLE
                        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        adapter = imageAdapter
                    }

                    attachItemTouchHelper()

                } else {
                    imageAdapter.notifyDataSetChanged()
                    binding?.listTwo?.visibility = View.VISIBLE
                    binding?.valueText4?.visibility = View.VISIBLE
                    attachItemTouchHelper()
                }

                binding?.valueText4?.visibility = View.VISIBLE

                // The first attached image is shown as the preview, and tapping topContainer opens
                // it full size.
                val avatarUri = selectedUris[0]
                binding?.extraContainer?.visibility = View.GONE
                binding?.avatarImage?.let { Glide.with(this).load(avatarUri).into(it) }

                binding?.optionsLayout?.visibility = View.GONE
                binding?.valueText11?.visibility = View.GONE

                binding?.topContainer?.setOnClickListener {
                    showImagePreview(avatarUri.toString())
                }
            }
        }

        // Runs for every result, including a cancelled picker, so the dialog is shown again after
        // the chooser closes.
        this.dialog?.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked, and only the first result counts; below Android 13 that
        // is READ_EXTERNAL_STORAGE out of the two requested.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            showSelectedImages()
        }

    }

    fun checkStoragePermission() {
        // Below Android 13 (TIRAMISU) the two external-storage permissions are requested; from 13
        // on, only READ_MEDIA_IMAGES.
        val storagePermission = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            // Android 13+ uses READ_MEDIA_IMAGES
            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
        }

        val allPermissionsGranted = storagePermission.all {
            requireActivity().checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }

        if (!allPermissionsGranted) {
            // The rationale dialog is shown if any of the permissions needs one; otherwise the
            // system prompt is requested with code 5.
            val shouldShowRationale = storagePermission.any {
                ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)
            }

            if (shouldShowRationale) {
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.app_needs_access_to_your_files_to_upload_images))
                    .setMessage(getString(R.string.to_upload_a_picture_please_allow_access_to_your_files_in_settings))
                    .setPositiveButton(R.string.ok, DialogChoiceClickListener(this, 2))
                    .setNegativeButton(R.string.cancel, AssignmentFragment())
                    .setCancelable(false)
                    .create()
                    .show()
            } else {
                requestPermissions(storagePermission, 5)
            }
        } else {
            // Storage permission granted
            showSelectedImages()
        }
    }

    /**
     * Applies the same five-tag threshold as addTag. The count in the text comes from
     * viewModel.selectedTags, not from the list passed in.
     */
    fun updateTagsVisibility(list: ArrayList<String>) {
        if (list.size > 0) {
            binding?.thirdInput?.hint = " "
        }

        if (list.size <= 5) {
            binding?.valueText7?.visibility = View.GONE
            binding?.valueText8?.visibility = View.GONE
            binding?.sideLayout?.setBackgroundResource(R.drawable.outline_edge)
            binding?.actionContainer?.visibility = View.GONE
        } else {
            binding?.sideLayout?.setBackgroundResource(R.drawable.outline_edge12)
            binding?.actionContainer?.visibility = View.VISIBLE
            binding?.valueText7?.visibility = View.VISIBLE
            binding?.valueText7?.text = viewModel.selectedTags.size.toString() + getString(R.string.TAGS_SELECTED)
            binding?.valueText7?.setTextColor(requireContext().getColor(R.color.orange))
            binding?.valueText8?.visibility = View.VISIBLE
            binding?.valueText8?.setText(R.string.CLICK_A_TAG_TO_REMOVE)
        }
    }

    fun submitShare() {

        // The confirmation wording depends on isEditMode at the moment of the call.
        val confirmationText = if (isEditMode) {
            getString(R.string.edit_confirmation)
        } else {
            getString(R.string.share_confirmation)
        }

        // The link is captured when submit is called, so an onReceive event after this point does
        // not change the post being built.
        val videoLink = mediaUrl

        val activity = activity
        if (activity != null) {
            // DialogHelper.mContext is shared static state, set here before the builder below
            // reads it.
            DialogHelper.mContext = activity
            val dialogHelper = DialogHelper()

            // Builds the post HTML and uploads it once the dialog reports code 100
            val onConfirm = object : Lambda<Unit>(1), (Int) -> Unit {
                override fun invoke(code: Int) {
                // Only code 100 builds and sends the post; any other code does nothing.
                if (code == 100) {
                    val text = binding?.secondInput?.text?.toString()
                    val matcher = Patterns.WEB_URL.matcher(text)
                    CommonUtils.htmlText = text.toString()
                    val linkMap = HashMap<String, String>()
                    val urls = ArrayList<String>()
                    while (matcher.find()) {
                        urls.add(matcher.group())
                    }
                    // LinkedHashSet removes repeats and keeps first-seen order, so placeholder
                    // numbers follow the order of links in the text: the first gets <h0>, the next
                    // <h1>.
                    val uniqueUrls = LinkedHashSet(urls).toList()
                    for (i in 0 until uniqueUrls.size) {
                        val url = uniqueUrls[i]
                        var link = uniqueUrls[i]
                        if (!link.startsWith("http://") && !link.startsWith("https://")) {
                            link = "https://$link"
                        }
                        val placeholder = "<h$i>"
                        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("www.")) {
                            linkMap[TextUtils.htmlEncode(placeholder)] =
                                "<a href=\"${TextUtils.htmlEncode(link)}\">${TextUtils.htmlEncode(url)}</a>"
                            // Replace the whole URL occurrence with its placeholder
                            val regex = Regex("(?<!\\S)" + Pattern.quote(url) + "(?![\\w/.])")
                            CommonUtils.htmlText = CommonUtils.htmlText?.let { regex.replace(it, placeholder) }
                        }
                    }
                    // Escaping turns "<h0>" into "&lt;h0&gt;", which is exactly the encoded key
                    // stored in linkMap. That lets the loop below swap each escaped placeholder
                    // for its anchor without the user's own text being able to add tags.
                    CommonUtils.htmlText = "<p>${CommonUtils.htmlText?.let { TextUtils.htmlEncode(it) }}</p>"
                    // Newlines become </br>, and each run of two spaces becomes two &nbsp;, so
                    // line breaks and extra spacing survive in HTML. For example, "a  b" becomes
                    // "a&nbsp;&nbsp;b".
                    val withBreaks = CommonUtils.htmlText?.replace("\n", "</br>")
                    var html = withBreaks?.replace("  ", "&nbsp;&nbsp;")
                    for ((key, value) in linkMap) {
                        html = html?.replace(key, value)
                    }
                    Log.d("Replaced String", "shareSnippet: $html")
                    if (html != null) {
                        val parts = ArrayList<MultipartBody.Part>()
                        // Each URI is copied again at send time. A failed copy leaves a gap in the
                        // indexes but not in the other parts. For example, two images give four
                        // parts: [0][file], [0][order] = "1", [1][file], [1][order] = "2".
                        selectedUris.forEachIndexed { index, uri ->
                            val path = copyUriToCache(requireContext(), uri)
                            if (path != null) {
                                val file = File(path)
                                val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                                parts.add(
                                    MultipartBody.Part.createFormData(
                                        "content_image_file[$index][file]",
                                        file.name,
                                        fileBody
                                    )
                                )
                                val orderBody = (index + 1).toString().toRequestBody("text/plain".toMediaTypeOrNull())
                                parts.add(
                                    MultipartBody.Part.createFormData(
                                        "content_image_file[$index][order]",
                                        null,
                                        orderBody
                                    )
                                )
                            }
                        }
                        // The upload is chosen by priority: images first, then mediaUrl (set by
                        // onReceive or from the video arguments), else a text-only post. The
                        // videoUrl read from the arguments decides the post type through mediaUrl.
                        if (parts.isNotEmpty()) {
                            parts.forEachIndexed { i, part ->
                                val headers = part.headers
                                Log.e(
                                    "MultipartDebug",
                                    "Part $i: name=${headers?.get("Content-Disposition")}, size=${part.body.contentLength()} bytes"
                                )
                            }
                            // Tags and group ids are passed as the view model's live lists, not
                            // copies.
                            val tagList = viewModel.selectedTags
                            val groupIds = viewModel.tagIds
                            val onUploaded = ImageUploadCallback(this@MediaShareDialogFragment)
                            callAPI { AddImageSnippetCoroutine(viewModel.repository, html, parts, tagList, groupIds).execute() }
                                .observe(viewLifecycleOwner) { onUploaded(it) }
                        } else if (videoLink.isNotEmpty()) {
                            val tagList = viewModel.selectedTags
                            val groupIds = viewModel.tagIds
                            callAPI { AddVideoSnippetCoroutine(viewModel.repository, html, videoLink, tagList, groupIds).execute() }
                                .observe(viewLifecycleOwner, FeedStateObserver(this@MediaShareDialogFragment, 0))
                        } else {
                            val tagList = viewModel.selectedTags
                            val groupIds = viewModel.tagIds
                            callAPI { AddNoMediaSnippetCoroutine(viewModel.repository, html, tagList, groupIds).execute() }
                                .observe(viewLifecycleOwner, StateObserver(this@MediaShareDialogFragment, 1))
                        }
                    }
                }
            }
            }

            val listener = IntArgForwardingLambda(onConfirm, 3)
            // A fresh builder and dialog are created on every submit and stored in the helper,
            // which the button listeners receive.
            dialogHelper.dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(DialogHelper.mContext)
            val dialogBinding = DataBindingUtil.inflate<ThreeTextBinding2>(
                LayoutInflater.from(DialogHelper.mContext),
                R.layout.three_text2,
                null,
                false
            )
            dialogBinding.messageText.text = confirmationText
            dialogHelper.dialogBuilder?.setView(dialogBinding.root)
            dialogHelper.dialogBuilder?.setCancelable(false)
            dialogBinding.confirmButton.setOnClickListener(DismissingButtonClickListener(listener, dialogHelper, 5))
            dialogBinding.cancelButton.setOnClickListener(DialogButtonClickListener(listener, dialogHelper, 6))
            dialogHelper.dialog = dialogHelper.dialogBuilder?.create()
            dialogHelper.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogHelper.dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                } else {
                    it.show()
                }
            }
        }


    }

    /**
     * Called only from urlWatcher. A non-empty query shows it in quotes and opens the suggestion
     * list. Scrolling is stopped and recycled rows are dropped before the new filter results
     * arrive.
     */
    fun onSearchTextChanged(s: CharSequence?) {

        if (!s.isNullOrEmpty()) {
            binding?.valueText1?.text=getString(R.string.double_quote_)+s+getString(R.string.double_quote_)
            binding?.listThree?.visibility = View.VISIBLE
            binding?.bannerLayout?.visibility=View.VISIBLE
            binding?.listThree?.stopScroll()
            binding?.listThree?.recycledViewPool?.clear()

            tagAdapter.StringFilter().filter(s)
        } else {
            // An empty query hides the suggestions and the quoted text, but leaves the adapter's
            // last filtered rows in place.
            binding?.listThree?.visibility = View.GONE
            binding?.bannerLayout?.visibility=View.GONE
            binding?.valueText1?.text=""
            binding?.listThree?.stopScroll()

        }

    }
}
