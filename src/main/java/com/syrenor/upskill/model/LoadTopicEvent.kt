package com.syrenor.upskill.model

/**
 * EventBus event from the topic page's event filter: the events tab loads its list again.
 */
data class LoadTopicEvent(val isLoadEvent: Boolean)
