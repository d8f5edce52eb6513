/*
 * Requests the masters listing by passing categoryIds together with a fixed listing URL to
 * getCourseCategory.
 */
package app.course.data

import app.api.ApiConstants

internal class GetCourseCategoryLambda(
    private val dataSource: CourseRemoteDataSource,
    private val categoryIds: ArrayList<String>,
) { suspend operator fun invoke() = dataSource.api.getCourseCategory(ApiConstants.BASE_URL + "mobile/masters/listing", categoryIds) }
