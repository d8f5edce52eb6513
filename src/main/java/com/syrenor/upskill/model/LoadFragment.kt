package com.syrenor.upskill.model

/**
 * EventBus event asking the to-do tab to load its fragment again.
 */
class LoadFragment
