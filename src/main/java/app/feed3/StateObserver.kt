/*
 * Observes values for the media share sheet, with type choosing how they are handled: 0 processes
 * the group list load, 1 processes the share submission, and any other value passes a tag-name
 * list to updateTagsVisibility. The group load fills the fragment's two group lists and their
 * adapters, wires the text watchers and the banner click listener, and sets isEditMode, which
 * FragmentClickListener reads during validation. The submit path shows the loading view, and on
 * success it shows a custom toast, closes the sheet and posts ReloadData on the default EventBus.
 */
package app.feed3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.Observer
import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Groups
import com.syrenor.upskill.model.GroupsList
import com.syrenor.upskill.model.ReloadData
import org.greenrobot.eventbus.EventBus

class StateObserver(private val fragment: MediaShareDialogFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {

        when (type) {
            0 -> {
                // A null value is ignored; a value that is not a Resource throws
                // ClassCastException.
                val state = value as Resource<*>? ?: return
                when (state.status) {
                    Status.SUCCESS -> {
                        fragment.dismissLoading()

                        // The payload is unwrapped as ApiResponse and then as GroupsList; if
                        // either is null, groupTeams is null and only the loading dismissal above
                        // takes effect.
                        val response = state.data as ApiResponse<*>?
                        val groups = response?.result as GroupsList?
                        val groupTeams = groups?.groupTeams
                        if (groupTeams != null) {
                            fragment.viewModel.groupTeams = groupTeams
                            // Items whose type is exactly "group" go to groupSearchResults, which
                            // groupAdapter shows; all others go to groupList, which
                            // groupSearchAdapter shows. For example, the types group, team, group
                            // give two items and one item.
                            for (item in groupTeams) {
                                if (item.type == "group") {
                                    fragment.groupSearchResults.add(item)
                                } else {
                                    fragment.groupList.add(item)
                                }

                            }

                            fragment.groupAdapter.apply {
                                this.groups = fragment.groupSearchResults
                                this.allGroups = fragment.groupSearchResults
                            }.notifyDataSetChanged()

                            fragment.groupSearchAdapter.apply {
                                this.groups = fragment.groupList
                                this.allGroups = fragment.groupList
                            }.notifyDataSetChanged()
                            fragment.tagAdapter.notifyDataSetChanged()

                            fragment.binding?.bannerLayout?.setOnClickListener(
                                FragmentClickListener(
                                    fragment,
                                    1
                                )
                            )

                            // Text already in thirdInput is searched right away, because
                            // urlWatcher is attached only after this point and would not see it.
                            val text = fragment.binding?.thirdInput?.text
                            if (!text.isNullOrEmpty()) {
                                fragment.onSearchTextChanged(fragment.binding?.thirdInput?.text)
                            }

                            fragment.binding?.thirdInput?.addTextChangedListener(fragment.urlWatcher)

                            fragment.binding?.secondInput?.addTextChangedListener(
                                CharLimitWatcher(
                                    fragment
                                )
                            )


                            // An empty list switches the sheet to public posting and turns edit
                            // mode off, so tag names are not required on submit; otherwise the
                            // dropdown is shown and tag names become required.
                            if (groupTeams.size == 0) {
                                fragment.binding?.firstInput?.addTextChangedListener(fragment.searchWatcher)

                                fragment.binding?.headerText?.text = fragment.getString(R.string.public_text)
                                fragment.binding?.valueText2?.text = fragment.getString(R.string.no_groups)
                                fragment.context?.let {
                                    fragment.binding?.valueText2?.setTextColor(it.getColor(R.color.reddish))
                                }
                                fragment.isEditMode = false

                            } else {
                                fragment.binding?.firstInput?.addTextChangedListener(fragment.searchWatcher)

                                fragment.binding?.headerText?.text = fragment.getString(R.string.dropdown)
                                fragment.binding?.valueText2?.text = fragment.getString(R.string.hint_text)
                                fragment.isEditMode = true
                                fragment.context?.let {
                                    fragment.binding?.valueText2?.setTextColor(it.getColor(R.color.sea))
                                }

                            }

                        }
                    }

                    Status.ERROR -> {
                        fragment.dismissLoading()

                        // An error only dismisses the loading view and shows a generic message;
                        // the lists, adapters and watchers stay unchanged.
                        fragment.context?.let { CommonUtils.showToast(it, fragment.getString(R.string.fetch_error))
                        }

                    }
                    else -> {}
                }
            }

            1 -> {
                val result = value as Resource<*>
                when (result.status) {
                    Status.LOADING -> fragment.showLoading()

                    Status.SUCCESS -> {
                        // Waits 2000 ms without blocking the main thread before dismissing the
                        // loading view.
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The fragment may be detached during the 2000 ms wait; without this
                            // check, requireContext below would throw.
                            if (!fragment.isAdded) return@postDelayed
                            fragment.dismissLoading()
                            val toast = Toast(fragment.context)
                            toast.duration = Toast.LENGTH_SHORT
                            val view = (fragment.requireContext()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                                R.layout.toast_layout,
                                null
                            )
                            toast.view = view
                            toast.show()
                            fragment.dismiss()
                            // ReloadData(true) is posted after the sheet is dismissed, so
                            // subscribers refresh once it has closed.
                            EventBus.getDefault().post(ReloadData(true))
                        }, 2000)

                    }

                    Status.ERROR -> {
                        fragment.dismissLoading()

                        val errorMessage = result.error?.message
                        // The server's message is shown when present, and the return skips the
                        // generic submit_error toast, so only one toast appears.
                        if (!errorMessage.isNullOrEmpty()) {
                            fragment.context?.let { CommonUtils.showToast(it, errorMessage) }

                            return
                        }

                        fragment.context?.let {
                            CommonUtils.showToast(
                                it,
                                fragment.getString(R.string.submit_error)
                            )
                        }

                    }
                    else -> {}
                }


            }

            else -> {
                // The unchecked cast checks only for ArrayList, not its element type, so a wrong
                // element type fails only where elements are read.
                @Suppress("UNCHECKED_CAST")
                fragment.updateTagsVisibility(value as ArrayList<String>)

            }
        }

    }
}
