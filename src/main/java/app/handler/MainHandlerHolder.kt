package app.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import androidx.annotation.VisibleForTesting

@Volatile
private var choreographer: Choreographer? = null

// Dispatcher for the main looper; null when it cannot be created
private val mainHandlerContext: HandlerDispatcherBase? =
    runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()

// Invokes Handler.createAsync reflectively for the given looper
@VisibleForTesting
fun createHandler(looper: Looper): Handler =
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
