package app.feed2

/** The result callbacks of evaluateJavascript, under the names the player screens use. */
typealias JsResultCallback = R.JavascriptResultCallback
typealias JsResultCallback2 = R.JavascriptResultCallback
