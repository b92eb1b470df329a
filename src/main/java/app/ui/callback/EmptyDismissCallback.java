/*
 * Provides one shared no-argument Kotlin callback whose invoke does nothing but return Unit.
 */
package app.ui.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Empty callback handed to the custom ad dialog.
 */
public final class EmptyDismissCallback extends Lambda implements Function0 {
    public static final EmptyDismissCallback INSTANCE = new EmptyDismissCallback();

    public EmptyDismissCallback() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
