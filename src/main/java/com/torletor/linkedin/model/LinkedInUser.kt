/*
 * Holds a user id plus localized first and last names, all nullable.
 */
package com.torletor.linkedin.model

data class LinkedInUser(
    val id: String?,
    val localizedFirstName: String?,
    val localizedLastName: String?,
)
