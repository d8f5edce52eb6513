/*
 * Searches and updates a course's two-level structure of primaries, each holding a list of
 * secondaries. The find functions flatten the primaries into one lazy sequence of secondaries and
 * take the content or test of the first one with a matching id. The two apply functions walk every
 * secondary in order and set isOpen on the part named by its type; under dripping they also record
 * the first unfinished item in ContentViewTracker. mergeSecondaries copies content from an update
 * list onto existing items with the same id.
 */
package app.util

import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary
import com.syrenor.upskill.model.SecondaryContent
import com.syrenor.upskill.model.CourseTest

/**
 * Gives null when primaries is null, when no id matches, or when the first match has no content;
 * later secondaries with the same id are never examined.
 */
fun findSecondaryContent(secondaryId: String, primaries: ArrayList<CoursePrimary>?): SecondaryContent? =
    primaries
        ?.asSequence()
        ?.flatMap(SecondariesMapperTwo)
        ?.firstOrNull { it?.structureSecondaryId == secondaryId }
        ?.content

/**
 * Gives null when primaries is null or no id matches, and also when the first match has no test.
 */
fun findSecondaryTest(secondaryId: String, primaries: ArrayList<CoursePrimary>?): CourseTest? =
    primaries
        ?.asSequence()
        ?.flatMap(SecondariesMapperThree)
        ?.firstOrNull { it?.structureSecondaryId == secondaryId }
        ?.test

/**
 * When isEnrolled is true, isEnableContentDripping must be non-null or the !! below throws.
 */
fun CourseDetailResponse.applyCompletionState() {
    val primaries = structurePrimaryList ?: return

    // Shared across all primaries, so at most one item in the whole course becomes the current
    // one.
    var activeAssigned = false
    primaries.forEach { primary ->
        val secondaries = primary.secondaries ?: return@forEach
        secondaries.forEach { secondary ->
            var isActive = true

            // With content dripping, only the first unfinished item and completed items are open
            if (isEnrolled && isEnableContentDripping!!) {
                // Example with A completed, then B and C unfinished: A fails this test and is
                // opened as completed, B is opened and recorded as current, and C is closed.
                if (secondary != null && !activeAssigned && (
                            secondary.content?.isCompleted == false ||
                                    secondary.test?.isCompleted == false ||
                                    secondary.assignment?.isCompleted == false ||
                                    secondary.session?.isCompleted == false)
                ) {
                    ContentViewTracker.currentPrimaryId = primary.id
                    ContentViewTracker.currentSecondaryId = secondary.structureSecondaryId
                    activeAssigned = true
                } else {
                    // A secondary whose parts are all null, or that is null itself, ends up false
                    // and closed.
                    isActive = secondary?.content?.isCompleted == true ||
                            secondary?.assignment?.isCompleted == true ||
                            secondary?.test?.isCompleted == true ||
                            secondary?.session?.isCompleted == true
                }
            }

            // A null secondary or an unlisted type sets no flag, and "section" writes to the
            // session part.
            when (secondary?.type) {
                "content" -> secondary.content?.isOpen = isActive
                "test" -> secondary.test?.isOpen = isActive
                "assignment" -> secondary.assignment?.isOpen = isActive
                "section" -> secondary.session?.isOpen = isActive
            }
        }
    }
}

/**
 * Follows the same rules as applyCompletionState, but dripping depends on the two arguments and
 * null primaries are skipped.
 */
fun ArrayList<CoursePrimary?>?.applyOpenState(isOpen: Boolean, isCoursePublished: Boolean) {
    val primaries = this ?: return

    var activeAssigned = false
    primaries.forEach { primary ->
        if (primary == null) return@forEach
        val secondaries = primary.secondaries ?: return@forEach
        secondaries.forEach { secondary ->
            var isActive = true

            // With content dripping, only the first unfinished item and completed items are open
            if (isCoursePublished && isOpen) {
                if (secondary != null && !activeAssigned && (
                            secondary.content?.isCompleted == false ||
                                    secondary.test?.isCompleted == false ||
                                    secondary.assignment?.isCompleted == false ||
                                    secondary.session?.isCompleted == false)
                ) {
                    ContentViewTracker.currentPrimaryId = primary.id
                    ContentViewTracker.currentSecondaryId = secondary.structureSecondaryId
                    activeAssigned = true
                } else {
                    isActive = secondary?.content?.isCompleted == true ||
                            secondary?.assignment?.isCompleted == true ||
                            secondary?.test?.isCompleted == true ||
                            secondary?.session?.isCompleted == true
                }
            }

            when (secondary?.type) {
                "content" -> secondary.content?.isOpen = isActive
                "test" -> secondary.test?.isOpen = isActive
                "assignment" -> secondary.assignment?.isOpen = isActive
                "section" -> secondary.session?.isOpen = isActive
            }
        }
    }
}

/**
 * Null or update-less existing items stay unchanged, null entries are dropped, and a null receiver
 * yields an empty list.
 */
fun ArrayList<CourseSecondary?>?.mergeSecondaries(updates: ArrayList<CourseSecondary?>?): ArrayList<CourseSecondary> {
    // If updates repeat an id, the last one wins.
    val updateMap = updates?.associateBy { it?.structureSecondaryId }
    val filtered = this?.map { existing ->
        val update = updateMap?.get(existing?.structureSecondaryId)
        if (update != null) {
            // Keeps the existing isOpen when the existing item has content. If the update has no
            // content, the result is null and replaces the existing content.
            val updatedContent = update.content?.copy(
                isOpen = existing?.content?.isOpen ?: update.content!!.isOpen
            )
            println("updateItem: $updatedContent")
            existing?.copy(content = updatedContent)
        } else {
            existing
        }
    }
    return filtered?.filterNotNullTo(ArrayList()) ?: ArrayList()
}
