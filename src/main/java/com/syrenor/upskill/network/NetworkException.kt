/*
 * An Exception subclass whose four constructors pass an optional message and cause straight
 * through.
 */
package com.syrenor.upskill.network

class NetworkException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
