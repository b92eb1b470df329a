/*
 * Builds Android Handlers, optionally asynchronous, and keeps one for the main looper; if creating
 * it throws, mainLooperHandler is null.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

private val mainLooperHandler: HandlerHolder? = runCatching {
    MainLooperHandler(createHandler(Looper.getMainLooper(), true), null, false)
}.getOrNull()


@Suppress("NewApi")
fun createHandler(looper: Looper, isAsync: Boolean): Handler {
    return if (!isAsync) {
        Handler(looper)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From API 28, Handler.createAsync is called through reflection.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        try {
            // Below API 28, the (Looper, Callback, boolean) constructor is tried with async true,
            // falling back to a synchronous Handler if it is missing.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (t: NoSuchMethodException) { //fallback to normal handler
            Handler(looper)
        }
    }
}
