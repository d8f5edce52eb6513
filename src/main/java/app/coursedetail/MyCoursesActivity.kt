package app.coursedetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter2.CoursePagingAdapter
import app.data.Resource
import app.feed.search.FeedItemFragment
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.course.fragment.LearningViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the browsable courses that match "courseValue". With "courseType" 2 (a tag chip of the
 * course detail screen) the value is a course tag and the list is the course search filtered by
 * that tag; any other type searches course names for the value. A tapped course opens its detail
 * screen, enrolled or not, as in the course browse list.
 */
@AndroidEntryPoint
class MyCoursesActivity : HiltMyCoursesActivity() {
    val viewModel: LearningViewModel by viewModels()
    lateinit var coursesAdapter: CoursePagingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_courses)
        CommonUtils.setupWindowInsets(this, findViewById(R.id.root))
        val courseValue = intent.getStringExtra("courseValue").orEmpty()
        val isTag = intent.getIntExtra("courseType", 0) == 2

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = courseValue
        toolbar.setNavigationOnClickListener { finish() }

        val emptyText = findViewById<TextView>(R.id.no_data)
        coursesAdapter = CoursePagingAdapter(
            onCourseClick = { course -> openCourse(course) },
            onCourseAction = { id, type, isILC, name, image ->
                FeedItemFragment().apply {
                    arguments = Bundle().apply {
                        putString("id", id)
                        putString("type", type)
                        putString("name", name)
                        putString("image", image)
                        putBoolean("isILC", isILC == true)
                    }
                    show(supportFragmentManager, tag)
                }
            },
        )
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = coursesAdapter
        }
        // The empty text shows once a refresh has finished without any course.
        coursesAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh !is LoadState.Loading) {
                dismissLoading()
                emptyText.visibility = if (coursesAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }

        showLoading()
        viewModel.searchCourses(
            if (isTag) "" else courseValue, emptyList(), emptyList(),
            if (isTag) listOf(courseValue) else emptyList()
        ).observe(this) { pagingData -> coursesAdapter.submitData(lifecycle, pagingData) }
    }

    /** Loads the course to learn whether the user is enrolled, then opens the matching screen. */
    fun openCourse(course: Course) {
        showLoading()
        viewModel.repository.getCourse(course.id).observe(this) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    dismissLoading()
                    val target = if (response.data?.result?.isEnrolled == true) {
                        MyCourseDetailsActivity::class.java
                    } else {
                        AllCourseDetailActivity::class.java
                    }
                    startActivity(Intent(this, target).putExtra("cId", course.id))
                }
                Resource.Status.ERROR -> {
                    dismissLoading()
                    val message = response.error?.message
                    CommonUtils.showToast(
                        this,
                        if (message.isNullOrEmpty()) getString(R.string.request_failed) else message
                    )
                }
                else -> {}
            }
        }
    }
}
