package app.ui.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Empty callback handed to the custom ad dialog.
 */
public final class AdUnitSupplier extends Lambda implements Function0 {
    public static final AdUnitSupplier INSTANCE = new AdUnitSupplier();

    public AdUnitSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
