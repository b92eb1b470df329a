package app.ui.handler

import android.os.Handler

/**
 * Holds the handler that work is posted to.
 */
sealed class HandlerHolder {
    abstract val handler: Handler
}

/**
 * A handler on the main looper; invokeImmediately tells whether work already on that looper may
 * run at once instead of being posted.
 */
class MainLooperHandler(
    override val handler: Handler,
    val name: String?,
    val invokeImmediately: Boolean
) : HandlerHolder()
