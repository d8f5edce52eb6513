/*
 * Data class holding one mutable isReloadData flag, compared by value.
 */
package com.syrenor.upskill.model.data

data class ReloadAnnoucemet(var isReloadData : Boolean)
