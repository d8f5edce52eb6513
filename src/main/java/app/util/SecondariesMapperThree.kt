package app.util

import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary

/**
 * Flattening step for findSecondaryTest: yields a primary's secondaries lazily, or an empty
 * sequence when its list is null.
 */
internal object SecondariesMapperThree :
    Function1<CoursePrimary, Sequence<CourseSecondary?>> {
    override fun invoke(coursePrimary: CoursePrimary): Sequence<CourseSecondary?> {
        return coursePrimary.secondaries?.asSequence() ?: emptySequence()
    }
}
