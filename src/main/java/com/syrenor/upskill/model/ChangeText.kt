/*
 * Pairs a message with a flag saying whether text should be cleared; both can be changed.
 */
package com.syrenor.upskill.model

class ChangeText(var clearText: Boolean, var changeMsg: String) {

}
