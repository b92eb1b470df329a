// Stand-in for the Kotlin runtime's kotlin.text.StringsKt.
package i.r;

public final class e_2 {
    private e_2() {
    }

    /** trim(). */
    public static CharSequence i(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** isBlank(). */
    public static boolean g(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** endsWith$default(text, suffix, ignoreCase, mask). */
    public static boolean a(String text, String suffix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }
}
