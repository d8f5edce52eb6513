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

/**
 * type 0 handles the group fetch, 1 the share submission, and any other value receives a list of
 * Groups for tag visibility.
 */
class StateObserver(private val f: MediaShareDialogFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {

        when (type) {
            0 -> {
                // A null state is ignored here.
                val state = value as Resource<*>? ?: return
                when (state.status) {
                    Status.SUCCESS -> {
                        f.dismissLoading()

                        val response = state.data as ApiResponse<*>?
                        val groups = response?.result as GroupsList?
                        val groupTeams = groups?.groupTeams
                        if (groupTeams != null) {
                            f.viewModel.groupTeams = groupTeams
                            for (item in groupTeams) {
                                // Items of type "group" go to groupSearchResults and all others go
                                // to groupList. The lists are appended to and never cleared, so a
                                // repeated success adds duplicates.
                                if (item.type == "group") {
                                    f.groupSearchResults.add(item)
                                } else {
                                    f.groupList.add(item)
                                }

                            }

                            f.groupAdapter.apply {
                                // groups and allGroups are given the same list instance.
                                this.groups = f.groupSearchResults
                                this.allGroups = f.groupSearchResults
                            }.notifyDataSetChanged()

                            f.groupSearchAdapter.apply {
                                this.groups = f.groupList
                                this.allGroups = f.groupList
                            }.notifyDataSetChanged()
                            f.tagAdapter.notifyDataSetChanged()

                            f.binding?.bannerLayout?.setOnClickListener(
                                FragmentClickListener(
                                    f,
                                    1
                                )
                            )

                            // Text typed before the data arrived is applied now, before urlWatcher
                            // is attached.
                            val s = f.binding?.thirdInput?.text
                            if (!s.isNullOrEmpty()) {
                                f.onSearchTextChanged(f.binding?.thirdInput?.text)
                            }

                            f.binding?.thirdInput?.addTextChangedListener(f.urlWatcher)

                            f.binding?.secondInput?.addTextChangedListener(
                                CharLimitWatcher(
                                    f
                                )
                            )


                            // With no groups, sharing is public and isEditMode is false, so tag
                            // names are not required on submit. searchWatcher is attached in both
                            // branches.
                            if (groupTeams.size == 0) {
                                f.binding?.firstInput?.addTextChangedListener(f.searchWatcher)

                                f.binding?.headerText?.text = f.getString(R.string.public_text)
                                f.binding?.valueText2?.text = f.getString(R.string.no_groups)
                                f.context?.let {
                                    f.binding?.valueText2?.setTextColor(it.getColor(R.color.reddish))
                                }
                                f.isEditMode = false

                            } else {
                                f.binding?.firstInput?.addTextChangedListener(f.searchWatcher)

                                f.binding?.headerText?.text = f.getString(R.string.dropdown)
                                f.binding?.valueText2?.text = f.getString(R.string.hint_text)
                                f.isEditMode = true
                                f.context?.let {
                                    f.binding?.valueText2?.setTextColor(it.getColor(R.color.sea))
                                }

                            }

                        }
                    }

                    Status.ERROR -> {
                        f.dismissLoading()

                        f.context?.let { CommonUtils.showToast(it, f.getString(R.string.fetch_error))
                        }

                    }
                    else -> {}
                }
            }

            1 -> {
                // Unlike type 0, a null value throws here.
                val result = value as Resource<*>
                when (result.status) {
                    Status.LOADING -> f.showLoading()

                    Status.SUCCESS -> {
                        // Waits 2000 ms without blocking the main thread before dismissing the
                        // loading view.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!f.isAdded) return@postDelayed
                            f.dismissLoading()
                            val layout = Toast(f.context)
                            layout.duration = Toast.LENGTH_SHORT
                            val view = (f.requireContext()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                                R.layout.toast_layout,
                                null
                            )
                            layout.view = view
                            layout.show()
                            // After the custom toast, the dialog closes and ReloadData(true) is posted
                            // on the default EventBus.
                            f.dismiss()
                            EventBus.getDefault().post(ReloadData(true))
                        }, 2000)

                    }

                    Status.ERROR -> {
                        f.dismissLoading()

                        val dd = result.error?.message
                        // A non-empty error message is shown in place of the generic submit_error
                        // text.
                        if (!dd.isNullOrEmpty()) {
                            f.context?.let { CommonUtils.showToast(it, dd) }

                            return
                        }

                        f.context?.let {
                            CommonUtils.showToast(
                                it,
                                f.getString(R.string.submit_error)
                            )
                        }

                    }
                    else -> {}
                }


            }

            else -> {
                // The cast is unchecked: a value that is not an ArrayList fails here, and element
                // types are not verified.
                @Suppress("UNCHECKED_CAST")
                f.updateTagsVisibility(value as ArrayList<String>)

            }
        }

    }
}
