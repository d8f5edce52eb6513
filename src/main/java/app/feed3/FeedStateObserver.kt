/*
 * Reacts to a Resource for MediaShareDialogFragment in one of two modes. In kind 0, a successful
 * submit shows a custom toast, closes the dialog and posts ReloadData(true) on the default
 * EventBus. In any other kind, a successful load fills the view model's filters and the tag
 * adapter, then starts a groups request observed by StateObserver with kind 0. In both modes,
 * errors dismiss loading and toast a message, LOADING shows loading, and other statuses do
 * nothing.
 */
package app.feed3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.data.Resource
import app.data.callAPI
import app.feed.data.getGroups
import app.util.showToast
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.ReloadData
import org.greenrobot.eventbus.EventBus

/**
 * Observes a Resource for MediaShareDialogFragment. kind selects the branch: 0 handles the
 * result of a submit, and any other value handles a list of filter tags followed by a groups
 * request.
 */
internal class FeedStateObserver(
    private val fragment: MediaShareDialogFragment,
    private val kind: Int
) : Observer<Resource<Any?>> {

    override fun onChanged(it: Resource<Any?>) {
        when (kind) {
            0 -> {
                when (it.status) {
                    Resource.Status.SUCCESS -> {

                        fragment.dismissLoading()

                        val toast = Toast(fragment.context)
                        toast.duration = Toast.LENGTH_SHORT

                        // The toast's content is a view inflated from toast_layout with no parent,
                        // so the toast shows that layout instead of plain text.
                        val inflater =
                            fragment.requireContext()
                                .getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE
                                ) as LayoutInflater
                        val view: View = inflater.inflate(R.layout.toast_layout, null)
                        toast.view = view
                        toast.show()

                        fragment.dismiss()

                        EventBus.getDefault().post(ReloadData(true))
                    }

                    Resource.Status.ERROR -> {
                        fragment.dismissLoading()
                        // A null error, or a null or empty message, falls back to
                        // default_error_msg.
                        val message = when {
                            it.error == null -> fragment.getString(R.string.default_error_msg)
                            it.error?.message.isNullOrEmpty() -> fragment.getString(
                                R.string.default_error_msg
                            )
                            else -> it.error?.message
                        }

                        fragment.context?.let {
                            showToast(
                                it,
                                message
                            )
                        }
                    }
                    Resource.Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }

            else -> {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The result must be a non-null list of strings; a null result throws at
                        // the !! before the adapter is touched.
                        fragment.viewModel.filters =
                            ((it.data as ApiResponse<*>?)?.result as ArrayList<String>?)!!


                        fragment.tagAdapter.items =
                            fragment.viewModel.filters
                        fragment.tagAdapter.allItems =
                            fragment.viewModel.filters
                        // A full refresh, since both items and allItems were just replaced.
                        fragment.tagAdapter.notifyDataSetChanged()

                        val options = arrayListOf("groupTeams")

                        // The groups request starts only after the filters have loaded. Its result
                        // is observed with viewLifecycleOwner, so observation follows the dialog's
                        // view lifecycle.
                        callAPI {
                            fragment.viewModel.repository.getGroups(
                                options
                            )
                        }.observe(
                            fragment.viewLifecycleOwner,
                            StateObserver(
                                fragment, 0
                            )
                        )
                    }

                    Resource.Status.ERROR -> {
                        fragment.dismissLoading()
                        val message = when {
                            it.error == null -> fragment.getString(R.string.default_error_msg)
                            it.error?.message.isNullOrEmpty() -> fragment.getString(
                                R.string.default_error_msg
                            )
                            else -> it.error?.message
                        }

                        fragment.context?.let {
                            showToast(
                                it,
                                message
                            )
                        }
                    }

                    Resource.Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }
        }
    }
}
