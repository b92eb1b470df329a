// Stand-in for the Kotlin runtime's kotlin.Unit under the name the decompiled callers use.
package i;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
