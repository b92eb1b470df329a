// Stand-in for the Kotlin runtime's kotlin.coroutines.jvm.internal.DebugMetadata.
package i.k.j.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kotlin's DebugMetadata also has v, n, s, i.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
