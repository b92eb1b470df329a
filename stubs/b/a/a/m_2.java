// Stand-in for kotlinx.coroutines.Dispatchers.Main (kotlinx-coroutines-android's main-looper dispatcher).
package b.a.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();

    private m_2() {
    }
}
