/*
 * Enumerates three states: RUNNING, SUCCESS and FAILED.
 */
package com.syrenor.upskill.model

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
