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
import app.util.CommonUtils
import app.util.LinkedinShareHelper
import app.util.highlightSubtext
import com.google.gson.JsonObject
import com.torletor.linkedin.Linkedin
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.view.documents.DocumentViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection is required for the viewModels() delegate below.
 */
@AndroidEntryPoint
class LearningPathCertificateFragment : ProgressFragmentBase() {

    lateinit var binding: ToolbarFrameBinding
    var learningPath: LearningPathDetailsModel? = null
    val viewModel: DocumentViewModel by viewModels()
    var documentUri: Uri? = null
    var certificateDownloader: LinkedinShareHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.toolbar_frame, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("learningPathId")
        // The "details" argument is required, because the cast to a non-null type throws when it
        // is absent.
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
            // A yyyy-MM-dd value becomes day, short month name and year, for example "dd MMM
            // yyyy".
            val earnedDate = learningPath?.certificate?.earnedOn?.let {
                TimeUtils.reformatDate(
                    it, "yyyy-MM-dd", "dd MMM yyyy"
                )
            }

            // Only the date part of the label is drawn in the highlight colour.
            binding.txtTime.highlightSubtext(
                getString(R.string.earn_on) + " " + earnedDate,
                earnedDate.toString(),
                binding.root.context.getColor(R.color.color_indigo_blue)
            )
            // Progress shows on every tap, but the download runs only once documentUri has been
            // set by the kind 0 callback with publishSelf true.
            binding.titleView.setOnClickListener {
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
            binding.noDataBinding.contentLayout.setOnClickListener { v -> notifyClick(v) }
            binding.noDataBinding.icon.setOnClickListener { v -> notifyClick(v) }
            binding.noDataBinding.titleText.setOnClickListener { v -> notifyClick(v) }

        } else {
            // With no certificate, only the container layout is shown.
            binding.containerLayout.visibility = View.VISIBLE
            binding.frameLayout.visibility = View.GONE
        }
    }

    fun downloadCertificate() {
        certificateDownloader?.share(
            learningPath?.certificate?.certificateId.toString(), object : JsonResultCallback {
                override fun onSuccess(json: JsonObject) {
                    showProgress()
                    // The fragment is the lifecycle owner, so updates stop once its lifecycle is
                    // destroyed.
                    viewModel.repository.uploadDocument(json).observe(this@LearningPathCertificateFragment) {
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
                                    // This is an exact, case-sensitive match. It clears the
                                    // LinkedIn session and calls downloadCertificate again, so
                                    // each auth failure repeats the whole share flow.
                                    if (it.error?.message.equals("Linkedin auth failed.", ignoreCase = false)) {
                                        Linkedin.logoutLinkedIn(requireContext())
                                        downloadCertificate()
                                    } else {
                                        CommonUtils.showToast(requireActivity(),
                                            getString(
                                                R.string.certificate_upload_failure))

                                    }
                                }

                                Resource.Status.LOADING -> {
                                    showProgress()
                                }
                            }
                        }
                    }
                }

                // On failure the progress is only dismissed and no message is shown.
                override fun onFailure() {
                    dismissProgress()
                }
            })
    }
}
