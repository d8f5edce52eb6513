package com.syrenor.upskill

import backend.BackendServer

/**
 * The stand-in backend (stubs/backend) for the tests: started once, in-process, on a free localhost
 * port, before any app class reads the base-URL setting (BuildConfig.BASE_URL is read at class load).
 */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("upskill.base_url", it.baseUrl())
            System.setProperty("upskill.upload_url", it.baseUrl() + "FileUpload/")
        }
    }

    /** Runs [check] while the stand-in answers requests for page 2 of GET [path] with a server error until [check] calls its mend. */
    fun withPageTwoFailing(path: String, check: (mend: () -> Unit) -> Unit) {
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }
        val routes = field(server, "routes").get(server)
        val route = (field(routes, "routes").get(routes) as List<*>).first { r ->
            field(r!!, "method").get(r) == "GET" && (field(r, "segments").get(r) as Array<*>).joinToString("/") == path
        }!!
        val served = field(route, "handler").get(route) as backend.Handler
        val failing = java.util.concurrent.atomic.AtomicBoolean(true)
        field(route, "handler").set(route, backend.Handler { call ->
            if (call.queryInt("page", 1) == 2 && failing.get()) throw backend.ApiException(500, "Try again.")
            served.handle(call)
        })
        try {
            check { failing.set(false) }
        } finally {
            field(route, "handler").set(route, served)
        }
    }
}
