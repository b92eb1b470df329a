// Stand-in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics.
package i.m.b;

public final class d_2 {
    private d_2() {
    }

    /** throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void k(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** checkNotNull. */
    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
