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
}
