/*
 * Fold steps that walk a context's ThreadContextElements in order and share one ThreadState whose
 * index advances once per element: UPDATE stores each element's returned old state, and RESTORE
 * hands those back in the same order.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ThreadStateFold(private val mode: Int) : (Any?, CoroutineContext.Element) -> Any?  {

    override fun invoke(state: Any?, element: CoroutineContext.Element): Any? {
        // Mode 0 is RESTORE; any other mode updates.
        return if (mode == 0) {
            state as ThreadState
            state.apply {
                if (element is ThreadContextElement<*>) {
                    // This relies on index being reset to 0 before the fold, which
                    // restoreThreadContext does.
                    val newSate = state.values[index++]
                    (element as ThreadContextElement<Any?>).restoreThreadContext(context, newSate)

                }

            }
        } else {
            state as ThreadState
            state.apply {
                if (element is ThreadContextElement<*>) {
                    val oldValue = element.updateThreadContext(context)
                    state.values[index++] = oldValue
                }

            }
        }
    }

    companion object {
        /**
         * 按顺序把[ThreadState]中保存的旧状态交还给各[ThreadContextElement]。
         */
        @JvmField
        val RESTORE: ThreadStateFold = ThreadStateFold(0)

        /**
         * 更新各[ThreadContextElement]，并把返回的旧状态存入[ThreadState]。
         */
        @JvmField
        val UPDATE: ThreadStateFold = ThreadStateFold( 1)
    }
}
