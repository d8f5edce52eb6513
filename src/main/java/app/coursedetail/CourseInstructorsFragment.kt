/*
 * Lists the instructors of one course. onCreate reads the course from the arguments, onCreateView
 * inflates recycler_base, and onViewCreated attaches an InstructorAdapter and copies the course's
 * instructors into it.
 */
package app.coursedetail

import app.course.adapter.InstructorAdapter
import app.databinding.RecyclerBaseBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseDetailResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseInstructorsFragment : BaseInstructorFragment() {
    private var instructorAdapter: InstructorAdapter? = null
    private var binding: RecyclerBaseBinding? = null
    private var course: CourseDetailResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is to a non-null type, so arguments without a "course" entry throw here.
            // With no arguments at all, course stays null.
            course = it.getSerializable("course") as CourseDetailResponse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_base, container, false)


        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instructorAdapter = InstructorAdapter()
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = instructorAdapter
        }

        // The adapter's own list is cleared, refilled and redrawn in full. With no course or no
        // instructors the list stays empty.
        course?.instructors?.let { instructors ->
            instructorAdapter?.instructors?.let { currentList ->
                currentList.clear()
                currentList.addAll(instructors)
                instructorAdapter?.notifyDataSetChanged()
            }
        }
    }

}
