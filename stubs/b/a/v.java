// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the callers' name: hands on to a real dispatcher.
package b.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class v extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;

    public v(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
