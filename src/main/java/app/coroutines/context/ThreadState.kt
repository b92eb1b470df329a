package app.coroutines.context

import kotlin.coroutines.CoroutineContext

/**
 * The old values of a context's thread elements: one slot per element, filled by UPDATE and read
 * back by RESTORE in the same order.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField var index = 0
}
