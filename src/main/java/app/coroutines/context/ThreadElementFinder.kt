/*
 * Fold step that keeps the first ThreadContextElement met in a context, used when only one such
 * element exists.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadElementFinder : (Any?, CoroutineContext.Element) -> Any? {

    override fun invoke(state: Any?, element: CoroutineContext.Element): Any? {
        return state as ThreadContextElement<*>? ?: (element as? ThreadContextElement<*>)
    }
}
