// Stand-in for the Kotlin runtime's kotlin.text.Charsets.
package i.r;

import java.nio.charset.Charset;

public final class a {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a() {
    }
}
