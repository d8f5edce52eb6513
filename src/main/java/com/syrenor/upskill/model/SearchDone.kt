/*
 * Carries a finished search string that can be reassigned after construction.
 */
package com.syrenor.upskill.model

data class SearchDone(var search: String)
