package app.util

import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary

class SecondaryMapper private constructor(private val kind: Int) : Function1<Any?, Any?> {
    companion object {
        @JvmField
        val SECONDARIES_MAPPER = SecondaryMapper(0)

        @JvmField
        val VALUE_MAPPER = SecondaryMapper(1)
    }

    override fun invoke(p1: Any?): Any? {
        // Kind 0 expects a CoursePrimary and any other kind a MatchResult. Any other argument type
        // throws ClassCastException.
        return when (kind) {
            0 -> (p1 as CoursePrimary).secondaries?.asSequence() ?: emptySequence<CourseSecondary?>()
            else -> (p1 as MatchResult).value
        }
    }
}
