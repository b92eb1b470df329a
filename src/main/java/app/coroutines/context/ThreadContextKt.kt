/*
 * Switches a coroutine context's thread-context elements onto the current thread and back; the
 * state that updateThreadContext returns must be passed unchanged to restoreThreadContext with the
 * same context.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val ZERO_MARKER = Marker("ZERO")

internal fun threadContextState(context: CoroutineContext): Any {
    // The fold yields 0 with no thread elements, the lone element itself with one, or their count
    // with two or more.
    return context.fold<Any?>(0, ThreadStateCount)!!
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val state : Any? = oldState ?: threadContextState(context)

    if (state === 0) {
        return ZERO_MARKER
    }

    return when (state) {
        is Int -> {
            context.fold(
                ThreadState(context, state),
                 ThreadStateFold.UPDATE
            )
        }
        else                 -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }

}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === ZERO_MARKER -> return
        // Index is reset so values are read back in the order UPDATE stored them.
        oldState is ThreadState -> context.fold<Any?>(oldState.apply { index = 0 }, ThreadStateFold.RESTORE)
        else                    -> (context.fold<Any?>(null, ThreadElementFinder) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }

}
