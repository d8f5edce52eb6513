package app.common

import android.view.View
import com.syrenor.upskill.model.Course

/**
 * The share button of a course card: hands the course to the card's action callback as
 * (id, content type, instructor-led, name, image). kind names the card; 14 is a browse course card.
 */
class CopyClickListener(
    private val kind: Int,
    private val listener: (String?, String?, Boolean?, String, String?) -> Unit,
    private val course: Course
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener(course.id, "course", course.courseType == "instructor_led", course.name, course.imageUrl)
    }
}
