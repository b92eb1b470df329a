// Stand-in for Firebase Realtime Database: Path, i(key) = child(key).
package f.d.d.n.v;

import f.d.d.n.x.b_2;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final List<String> keys;

    public m_2(List<String> keys) {
        this.keys = keys;
    }

    public m_2 i(b_2 key) {
        List<String> child = new ArrayList<>(keys);
        child.add(key.key);
        return new m_2(child);
    }
}
