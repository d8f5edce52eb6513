/*
 * Shows a learning path's certificate with its earned date and lets the user view it, share it or
 * post it to LinkedIn. onViewCreated reads the serialized details from the arguments. When a
 * certificate exists, it wires the title, icon, card, frame and the share-sheet panels; otherwise
 * it shows the empty container. documentUri is set from outside by ArgumentDispatchLambda kind 0,
 * and the download taps act only once it is set. downloadCertificate hands the certificate id to
 * LinkedinShareHelper and, on success, observes the repository post and maps each Resource status
 * to progress, a toast or a retry.
 */
package app.learningpath3

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.data.Resource
import app.databinding.ToolbarFrameBinding
import datetime.TimeUtils
import app.listeners.JsonResultCallback
import app.observers.ClickHandler
import app.util.CommonUtils
import app.util.LinkedinShareHelper
import app.util.highlightSubtext
import com.google.gson.JsonObject
import com.torletor.linkedin.Linkedin
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.view.documents.DocumentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearningPathCertificateFragment : ProgressFragmentBase() {

    /**
     * This is assigned in onCreateView, and reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ToolbarFrameBinding
    var learningPath: LearningPathDetailsModel? = null
    val viewModel: DocumentViewModel by viewModels()
    /**
     * This stays null until an ArgumentDispatchLambda kind 0 call with a true flag sets it.
     */
    var documentUri: Uri? = null
    /**
     * This is built in onViewCreated from the path name, so downloadCertificate does nothing
     * before then.
     */
    var certificateDownloader: LinkedinShareHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.toolbar_frame, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("learningPathId")
        // The cast is to a non-null type, so a missing "details" argument throws here instead of
        // leaving learningPath null.
        learningPath =
            arguments?.getSerializable("details") as LearningPathDetailsModel
        println(learningPath)
        certificateDownloader =
            LinkedinShareHelper(requireContext(), learningPath?.name)
        // Sets the name of certificate, date and download options
        if (learningPath?.certificate != null) {
            binding.frameLayout.visibility = View.VISIBLE
            binding.titleView.text = context?.getString(R.string.download)
            binding.contentLayout.visibility = View.VISIBLE
            binding.iconImage.visibility = View.VISIBLE
            // earnedOn is rewritten from the yyyy-MM-dd pattern to dd MMM yyyy, and a missing date
            // gives an empty string.
            val earnedDate = learningPath?.certificate?.earnedOn?.let {
                TimeUtils.reformatDate(
                    it, "yyyy-MM-dd", "dd MMM yyyy"
                )
            } ?: ""

            // Only the date part of the combined earned-on text is drawn in indigo blue.
            binding.subtitleView.highlightSubtext(
                getString(R.string.earn_on) + " " + earnedDate,
                earnedDate.toString(),
                binding.root.context.getColor(R.color.color_indigo_blue)
            )
            binding.titleView.setOnClickListener {
                // Progress is shown on every tap, but the download starts only if documentUri has
                // already been set.
                CommonUtils.showProgress(requireContext())
                documentUri?.let {
                    downloadCertificate()
                }
            }
            binding.iconImage.setOnClickListener {
                CommonUtils.showProgress(requireContext())
                documentUri?.let {
                    downloadCertificate()
                }
            }
            // The certificate card opens the viewer; the frame opens the share sheet.
            binding.contentLayout.setOnClickListener(CertificateClickListener(this, 0))
            binding.frameLayout.setOnClickListener(PanelClickListener(this, 0))
            // All four share-sheet views go through notifyClick, which picks the handler from the
            // view that was tapped.
            binding.noDataBinding.contentLayout.setOnClickListener { v -> notifyClick(v) }
            binding.noDataBinding.arrowIcon.setOnClickListener { v -> notifyClick(v) }
            binding.noDataBinding.leftPanel.setOnClickListener { v -> notifyClick(v) }
            binding.noDataBinding.rightPanel.setOnClickListener { v -> notifyClick(v) }

        } else {
            binding.containerLayout.visibility = View.VISIBLE
            binding.frameLayout.visibility = View.GONE
        }
    }

    /**
     * Taps in the share sheet: its left panel shares the certificate image (ClickHandler kind 9),
     * its right panel shares to LinkedIn, anything else closes the sheet.
     */
    fun notifyClick(view: View) {
        when (view) {
            binding.noDataBinding.leftPanel -> ClickHandler(this, 9).onClick(view)
            binding.noDataBinding.rightPanel -> CertificateClickListener(this, 1).onClick(view)
            else -> PanelClickListener(this, 1).onClick(view)
        }
    }

    /** Shows progress while the certificate image is fetched for sharing; ArgumentDispatchLambda kind 0 ends it. */
    fun prepareDocumentUri() {
        showProgress()
    }

    fun downloadCertificate() {
        // The helper reports back through this callback: onSuccess carries the JSON to post, and
        // onFailure only clears progress.
        certificateDownloader?.share(
            learningPath?.certificate?.certificateId.toString(), object : JsonResultCallback {
                override fun onSuccess(json: JsonObject) {
                    showProgress()
                    // The fragment is the lifecycle owner, so updates stop once its view is gone.
                    // Each successful share adds a new observer.
                    viewModel.repository.shareToLinkedIn(json).observe(this@LearningPathCertificateFragment) {
                        if (it != null) {
                            when (it.status) {
                                Resource.Status.SUCCESS -> {
                                    dismissProgress()
                                    Log.e("post success", "post success")
                                    CommonUtils.showToast(requireActivity(),
                                        getString(R.string.certificate_upload_success))
                                }

                                Resource.Status.ERROR -> {
                                    dismissProgress()
                                    // Only the exact, case-sensitive message "Linkedin auth
                                    // failed." logs out of LinkedIn and restarts the whole share
                                    // flow. Any other error shows the failure toast.
                                    if (it.error?.message.equals("Linkedin auth failed.", ignoreCase = false)) {
                                        Linkedin.logoutLinkedIn(requireContext())
                                        downloadCertificate()
                                    } else {
                                        CommonUtils.showToast(requireActivity(),
                                            getString(
                                                R.string.certificate_upload_failure))

                                    }
                                }

                                // LOADING shows progress again, and NONE is ignored.
                                Resource.Status.LOADING -> {
                                    showProgress()
                                }

                                Resource.Status.NONE -> {}
                            }
                        }
                    }
                }

                override fun onFailure() {
                    dismissProgress()
                }
            })
    }
}
