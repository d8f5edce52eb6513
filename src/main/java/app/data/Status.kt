package app.data

/** Top-level names under which callers import Resource.Status. */
typealias Status = Resource.Status
typealias ResponseStatus = Resource.Status
typealias ResourceState = Resource.Status
typealias ResultStatus = Resource.Status
