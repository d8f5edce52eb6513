/*
 * Routes each click to one of fifteen behaviours picked by the integer kind given at construction,
 * so one listener class can serve many screens. The target is held as a
 * View.OnCreateContextMenuListener and cast inside each branch to the concrete fragment, dialog or
 * activity that branch expects. A kind must therefore always be paired with a matching target, or
 * the cast throws ClassCastException at click time. Kinds 0 to 13 each have their own branch, and
 * any other value, negative ones included, falls to the last branch, which treats the target as
 * PlayVimeoVideo. The listener keeps no state between clicks beyond what the branches change on
 * their targets.
 */
package app.todo.ui

import app.thumbnails.ThumbnailAdapter
import app.databinding.RecyclerBinding2
import app.feed.snippets.SnippetActionListener
import app.feed.snippets.SnippetsFragment
import app.feed3.HomeFragment
import app.globalsearch.SearchEventFragment
import app.todo.assign.AddActivityFragment
import app.todo.assign.AddCourseFragment
import app.todo.assign.AssignEventFragment
import app.todo.assign.AssignSnippetFragment
import app.data.performOperation
import app.observers.ScreenObserver
import app.feed.snippets.SnippetFilterDialog2
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Environment
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AddActivityModel
import com.syrenor.upskill.model.AssignTodoRequest
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import com.syrenor.upskill.view.update.UpdateActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import com.syrenor.upskill.view.video.PlayVimeoVideo
import java.io.File
import java.util.ArrayList
import datetime.TimeUtils

/** Single click listener whose action is chosen by the captured [kind]. */
class ClickDispatcher(val target: View.OnCreateContextMenuListener, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is used only by kind 13, which places a popup relative to it; every other
     * branch acts on the target alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            // AllTodoFragment: toggle show-all and update banner/footer.
            0 -> with(target as AllTodoFragment) {
                // Flipping showAll and then calling notifyDataSetChanged makes the adapter rebind
                // its rows with the new flag; without the notify, rows already bound are not
                // redrawn.
                openAdapter.showAll = !openAdapter.showAll
                openAdapter.notifyDataSetChanged()

                // The flag is read after the flip, so the banner image and footer text describe
                // the state just entered rather than the one left.
                if (openAdapter.showAll) {
                    binding?.backgroundImage?.setImageResource(R.drawable.list_demo)
                    binding?.footerSubtitle?.setText(R.string.current_todo_text)
                } else {
                    binding?.backgroundImage?.setImageResource(R.drawable.xyz)
                    binding?.footerSubtitle?.setText(R.string.see_all_todo_footer)
                }
            }
            // TodoItemDialog: edit.
            1 -> with(target as TodoItemDialog) {
                if (todoType == "todo_learning_activity") {
                    this.dismiss()
                    val newFragment = AddActivityFragment()
                    val bundle = Bundle()
                    // These key names are the contract with AddActivityFragment, which must read
                    // the same strings.
                    bundle.putString("todoId", todoId)
                    bundle.putSerializable("todItem", todoItem)
                    bundle.putBoolean("isFromEdit", true)
                    bundle.putBoolean("isFromDetail", false)
                    newFragment.arguments = bundle
                    newFragment.show(
                        requireActivity().supportFragmentManager,
                        newFragment.tag
                    )
                } else {
                    this.dismiss()
                    val addCourseFragment = AddCourseFragment()
                    val bundle = Bundle()
                    bundle.putString("todoId", todoId)
                    bundle.putBoolean("isEditTodo", true)
                    bundle.putString("courseName", todoTitle)
                    addCourseFragment.arguments = bundle
                    addCourseFragment.show(
                        this.requireActivity().supportFragmentManager,
                        addCourseFragment.tag
                    )
                }
                // successListener is notified in both branches, after the edit screen has been
                // shown, and is skipped when it is null.
                this.successListener?.onSuccess()
            }
            // Dismisses an AlertDialog.
            2 -> (target as AlertDialog).dismiss()
            // HomeFragment: refresh paging.
            3 -> with(target as HomeFragment) {
                // The loading indicator is shown before the refresh starts, so the user sees
                // progress while the adapter reloads.
                showLoading()
                feedAdapter.refresh()
            }
            // SnippetDetailActivity: close.
            4 -> (target as SnippetDetailActivity).finish()
            // SnippetsFragment: open filter dialog.
            5 -> {
                // A new filter dialog is created on every click and shown on the hosting
                // activity's fragment manager.
                val snippetFilterDialog = SnippetFilterDialog2()
                snippetFilterDialog.show(
                    (target as SnippetsFragment).requireActivity().supportFragmentManager,
                    snippetFilterDialog.tag
                )
            }
            // AddActivityFragment: validate & submit.
            6 -> with(target as AddActivityFragment) {
                // Empty fields get black_border and filled ones get brown_border. The text is
                // force-unwrapped, so a null binding or null text here throws
                // NullPointerException.
                if (binding?.inputThree?.text!!.isEmpty()) {
                    binding?.inputThree?.setBackgroundResource(R.drawable.black_border)
                } else {
                    binding?.inputThree?.setBackgroundResource(R.drawable.brown_border)
                }
                if (binding?.inputOne?.text!!.isEmpty()) {
                    binding?.inputOne?.setBackgroundResource(R.drawable.black_border)
                } else {
                    binding?.inputOne?.setBackgroundResource(R.drawable.brown_border)
                }
                // the due date is converted from MM/dd/yyyy to yyyy-MM-dd
                val request = AddActivityModel(
                    type = "todo_learning_activity",
                    title = binding?.inputThree?.text.toString(),
                    description = binding?.inputOne?.text.toString(),
                    isMandatory = binding?.checkBox?.isChecked,
                    priority = selectedPriority,
                    dueDate = TimeUtils.reformatDate(
                        binding?.labelTwo?.text?.toString(),
                        "MM/dd/yyyy",
                        "yyyy-MM-dd"
                    ),
                    relatedKa = viewModel.selectedIds

                )
                // Only the title gates submission. An empty description still goes through,
                // because the border marking above only changes appearance and does not stop the
                // request. Posting to activityLiveData hands the request to whatever observes it.
                if (!request.title.isNullOrEmpty()) {
                    viewModel.activityLiveData.postValue(request)
                }
            }
            // AddCourseFragment: cancel.
            7 -> (target as AddCourseFragment).dismiss()
            // AssignEventFragment: validate & submit.
            8 -> with(target as AssignEventFragment) {
                when {
                    // With no selected ids, the header is only marked with black_border and
                    // nothing is sent.
                    selectedIds.size == 0 -> {
                        binding?.includedHeader?.flexLayout?.setBackgroundResource(R.drawable.black_border)
                    }

                    // Text of 200 characters or fewer is sent with the ids deduplicated; for
                    // example, [3, 3, 5] becomes [3, 5]. Longer text matches neither case, so the
                    // click does nothing.
                    binding?.searchEdit?.text.toString().length <= 200 -> {
                        val assignEventTodoRequest = AssignTodoRequest(
                            ArrayList(selectedIds.distinct()),
                            binding?.searchEdit?.text.toString(),
                            position, null
                        )
                        // Nothing is sent when eventId is null. The LiveData from performOperation
                        // is observed with this fragment as its lifecycle owner, so results stop
                        // arriving once the fragment is destroyed.
                        eventId?.let {
                            val repository = viewModel.repository
                            performOperation { repository.assignEventTodo(it, assignEventTodoRequest) }
                                .observe(this, ScreenObserver(this, 15))
                        }
                    }

                }
            }
            // AssignSnippetFragment: validate & submit.
            9 -> with(target as AssignSnippetFragment) {
                when {
                    selectedIds.size == 0 -> {
                        binding?.fragmentExpertTag?.flexLayout?.setBackgroundResource(R.drawable.black_border)
                    }

                    // This follows the same rules as kind 8. This request carries selectedIndex
                    // and lastSearchText, and the repository takes the request before the snippet
                    // id.
                    binding?.expertInput?.text.toString().length <= 200 -> {
                        val assignSnippetTodoRequest = AssignTodoRequest(
                            ArrayList(selectedIds.distinct()),
                            binding?.expertInput?.text.toString(),
                            selectedIndex, lastSearchText
                        )
                        // Nothing is sent when snippetId is null.
                        snippetId?.let {
                            val repository = viewModel.repository
                            performOperation { repository.assignSnippetTodo(assignSnippetTodoRequest, it) }
                                .observe(this, ScreenObserver(this, 16))
                        }
                    }

                }
            }
            // EvneBexPageActivity: reload the topic.
            10 -> with(target as EvneBexPageActivity) {
                // The topic is reloaded using the activity's own extraText.
                loadTopic(extraText)
            }
            // SearchEventFragment: refresh paging.
            11 -> with(target as SearchEventFragment) {
                // As in kind 3, loading is shown before the paging adapter refreshes.
                showLoading()
                searchEventAdapter.refresh()
            }
            // UpdateActivity: install APK.
            12 -> with(target as UpdateActivity) {
                val extDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "Skilllake"
                val downloadDir = File(extDir)
                val apkFile = File(downloadDir, "InfinceUpskill.apk")
                // If the file is absent, the click does nothing.
                if (apkFile.exists()) {
                    try {
                        // FileProvider turns the file into a content URI that the installer can
                        // read through FLAG_GRANT_READ_URI_PERMISSION. The authority string must
                        // match a provider declared for the app, or getUriForFile throws
                        // IllegalArgumentException, which lands in the catch below.
                        val apkUri = FileProvider.getUriForFile(baseContext, "com.example.upskill.standalone.client.provider", apkFile)
                        // setFlags replaces all earlier flags, so it must come before addFlags. In
                        // the reverse order, the read grant would be wiped.
                        val promptInstall = Intent(Intent.ACTION_VIEW, apkUri)
                            .putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                            .setDataAndType(apkUri, "application/vnd.android.package-archive")
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(promptInstall)
                    } catch (ex: Exception) {
                        // Any failure in building or starting the intent shows the
                        // fs_rooted_device toast and prints the stack trace.
                        Toast.makeText(this, R.string.fs_rooted_device, Toast.LENGTH_SHORT).show()
                        ex.printStackTrace()
                    }
                }
            }
            // PlayVideoSnippet: show a list popup above the clicked view.
            13 -> with(target as PlayVideoSnippet) {
                val context = view.context
                val popupWindow = PopupWindow(context)
                popupWindow.isOutsideTouchable = true
                // The layout is inflated with no parent. If the binding is null, the popup gets no
                // content view.
                val viewBinding: RecyclerBinding2? =
                    DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.recycler_binding, null, false)
                popupWindow.contentView = viewBinding?.root
                viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(applicationContext)
                // maxRetries is passed both to the adapter and as the initial scroll position.
                viewBinding?.recyclerView?.adapter = ThumbnailAdapter(
                    maxRetries,
                    SnippetActionListener(1, popupWindow, this)
                )
                viewBinding?.recyclerView?.scrollToPosition(maxRetries)
                // Measuring with UNSPECIFIED specs gives the content its natural size before it is
                // shown, which the offset math below needs because the popup has no size yet.
                viewBinding?.root?.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val popupSize = Size(popupWindow.contentView.measuredWidth, popupWindow.contentView.measuredHeight)
                // The x offset centres the popup over the view, and the y offset puts its bottom
                // edge at the view's top. For example, a view at x=100 with width 40 and a popup
                // 200 wide gives 100 - (200 - 40) / 2 = 20. A view top at y=500 with a popup 300
                // tall gives 200.
                popupWindow.showAtLocation(
                    view,
                    Gravity.TOP or Gravity.START,
                    location[0] - (popupSize.width - view.width) / 2,
                    location[1] - popupSize.height
                )
            }
            // PlayVimeoVideo: toggle orientation.
            else -> with(target as PlayVimeoVideo) {
                // Only portrait switches to landscape. Any other requested orientation, including
                // unspecified, switches to portrait.
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }
}
