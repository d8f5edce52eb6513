package com.syrenor.upskill.model

/**
 * EventBus event asking the screens that list data to load it again; posted as ReloadData(true).
 */
data class ReloadData(private val reloadData: Boolean) {
    fun isReloadData(): Boolean = reloadData
}
