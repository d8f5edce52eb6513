/*
 * Wraps a single mutable Boolean flag in a plain class with no serialization annotations.
 */
package com.syrenor.upskill.model

class TimeTrack(var timeTrack : Boolean)
