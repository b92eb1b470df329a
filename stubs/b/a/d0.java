// Stand-in for kotlinx.coroutines.Dispatchers: a is Default, b_4 is IO.
package b.a;

import kotlinx.coroutines.Dispatchers;

public final class d0 {
    public static final v a = new v(Dispatchers.getDefault());
    public static final v b_4 = new v(Dispatchers.getIO());

    private d0() {
    }
}
