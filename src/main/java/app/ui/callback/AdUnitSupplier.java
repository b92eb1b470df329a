package app.ui.callback;

/**
 * Empty callback handed to the custom ad dialog.
 */
public final class AdUnitSupplier extends i.m.b.e_2 implements i.m.a.a {
    public static final AdUnitSupplier INSTANCE = new AdUnitSupplier();

    public AdUnitSupplier() {
        super(0);
    }

    @Override // i.m.a.a
    public Object a() {
        return i.i_2.a;
    }
}
