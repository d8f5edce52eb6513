/*
 * Holds one mutable isReload flag as a plain class, so equality is by reference.
 */
package com.syrenor.upskill.model.data

class ReloadCourse(var isReload : Boolean)
