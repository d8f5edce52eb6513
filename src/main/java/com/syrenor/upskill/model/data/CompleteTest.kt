/*
 * Pairs a nullable completion flag with a mutable secondary identifier.
 */
package com.syrenor.upskill.model.data

data class CompleteTest(val isCompleted : Boolean?, var secondaryId : String)
