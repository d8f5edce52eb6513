/*
 * Shows the instructors of the course passed in this fragment's arguments as a vertical list.
 * onCreate reads the course, onCreateView inflates the item_list layout, and onViewCreated builds
 * the adapter, attaches it to the list, then fills it with the course's instructors.
 */
package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import app.course.adapter2.InstructorAdapter
import app.databinding.ItemListBinding
import com.syrenor.upskill.model.CourseDetailResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseInstructorsFragment : DeleteTodoBlock() {

    private var course: CourseDetailResponse? = null
    private var binding: ItemListBinding? = null
    private var adapter: InstructorAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments must hold a course under "course": if the value is missing, the
            // non-null cast throws.
            course = it.getSerializable("course") as CourseDetailResponse
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_list, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = InstructorAdapter()
        // The layout manager and adapter are attached only when the binding exposes itemList.
        binding?.itemList?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }

        // If the course or its instructor list is null, the adapter stays empty.
        course?.let { courseDetail ->
            courseDetail.instructors?.let { instructors ->
                adapter?.let { adapter ->
                    adapter.instructors.clear()
                    adapter.instructors.addAll(instructors)
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }
}
