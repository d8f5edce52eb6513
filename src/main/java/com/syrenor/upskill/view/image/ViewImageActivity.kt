package com.syrenor.upskill.view.image

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.PhotoViewBinding
import app.util.CommonUtils
import app.util.ContentViewTracker
import app.util.PreferencesHelper
import app.util.loadPhoto
import com.syrenor.upskill.R
import com.syrenor.upskill.model.MaterialTodoDetails
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import datetime.ChronoManager
import dagger.hilt.android.AndroidEntryPoint
import imageactivity.HiltViewImageActivity
import app.player.ElapsedTimeLogger
import kotlin.time.DurationUnit

/**
 * Shows one course material image and records how many seconds it stayed on screen.
 */
@AndroidEntryPoint
class ViewImageActivity : HiltViewImageActivity() {
    private var binding: PhotoViewBinding? = null
    private var material: SecondaryMaterial? = null
    private var courseId: String? = null
    private var secondaryId: String? = null
    private var isFromTodo: Boolean = false
    private var materialList: List<MaterialTodoDetails> = emptyList()
    private var enableScreenshot: Boolean? = false
    private val viewModel: TimerVM by viewModels<TimerVM>()
    private val timer = ChronoManager(lifecycleScope)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer)
        // Reading the view model here creates it through the lazy viewModels delegate before the
        // ids are assigned below.
        if (binding != null) {
            getTimerVM()
        }

        val main = findViewById<View>(R.id.content)
        CommonUtils.setupWindowInsets(this, main)

        material = intent?.extras?.getSerializable("material") as? SecondaryMaterial
        material = intent?.extras?.getSerializable("material") as? SecondaryMaterial
        courseId = intent?.extras?.getString("courseId")
        secondaryId = intent?.extras?.getString("secondaryId")
        val isEnrolled = intent.getBooleanExtra("isEnrolled", false)
        // Time is saved only when both ids are set, so a launch without these extras never writes
        // time spent.
        getTimerVM().courseId = courseId
        getTimerVM().secondaryId = secondaryId
        materialList = intent.getSerializableExtra("materialList") as? List<MaterialTodoDetails>
            ?: emptyList()
        isFromTodo = intent.getBooleanExtra("isFromTodo", false)
        // With no extras this stays null, and null is not equal to false, so the secure flag is
        // then not applied.
        enableScreenshot = intent?.extras?.getBoolean("enableScreenshot", false)
        ContentViewTracker.logViewEvent("image")
        timer.start(ElapsedTimeLogger.NOOP_START)
        // Screenshots are blocked only when the stored preference is on and the launch did not
        // pass enableScreenshot as true.
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false) && (enableScreenshot == false)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        val firstMaterialUrl = materialList.firstOrNull()?.url
        if (isFromTodo) {
            binding?.photo?.loadPhoto(firstMaterialUrl)
        } else {
            binding?.photo?.loadPhoto(material?.url)
        }

        binding?.imageFirst?.setOnClickListener {
        }
        binding?.imageSecond?.setOnClickListener {
        }
    }

    fun getTimerVM(): TimerVM {
        return viewModel
    }

    override fun onPause() {
        super.onPause()
        // Each pause saves the elapsed time, and onResume starts the timer again with the same
        // tag.
        recordElapsedTime()
    }

    fun recordElapsedTime() {

        val timeSpent = timer.elapsed
        // Conversion truncates, so 2.9 seconds is saved as 2.
        val seconds = timeSpent.toLong(DurationUnit.SECONDS)
        if ((getTimerVM().courseId != null) && (getTimerVM().secondaryId != null)) {
            getTimerVM().upsertTimeSpent(seconds)
            // When either id is null, nothing is saved and the timer is not stopped.
            timer.stop()
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }


    override fun onResume() {
        super.onResume()
        Log.e("resume called", "resumed")
        timer.start(ElapsedTimeLogger.NOOP_START)
    }


}
