// Stand-in for Firebase Realtime Database: the IgnoreExtraProperties annotation.
package f.d.d.n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface l_2 {
}
