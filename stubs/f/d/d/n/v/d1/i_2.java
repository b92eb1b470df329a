// Stand-in for Firebase Realtime Database: the push-id generator's state (a random, b last time, c last 12 digits).
package f.d.d.n.v.d1;

import java.util.Random;

public final class i_2 {
    public static final Random a = new Random();
    public static long b;
    public static final int[] c = new int[12];
}
