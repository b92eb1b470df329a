/*
 * Fold step that counts a context's ThreadContextElements, starting from 0.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadStateCount : (Any?, CoroutineContext.Element) -> Any?  {

    override fun invoke(state: Any?, element: CoroutineContext.Element): Any? {
        return if (element is ThreadContextElement<*>) {
            val count = state as? Int ?: 1
            // From 0, the first element is returned as is; the next turns that non-Int state into
            // 2.
            if (count == 0) element else count + 1
        } else {
            state
        }

    }
}
