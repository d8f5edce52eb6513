/*
 * Models a request's state; the private constructor means the only instances are the shared LOADED
 * and LOADING values and the FAILED states built by error(msg).
 */
package com.syrenor.upskill.model

data class NetworkState private constructor(
        val status: Status,
        val message: String? = null
) {

    companion object {

        val LOADED = NetworkState(Status.SUCCESS)

        val LOADING = NetworkState(Status.RUNNING)

        fun error(msg: String?) = NetworkState(Status.FAILED, msg)

    }

    override fun toString(): String {
        return "NetworkState(status=$status, message=$message)"
    }

}
