// Stand-in for Firebase Realtime Database: DatabaseReference, e(key) = child(key), g(value) = setValue(value).
package f.d.d.n;

import f.d.b.b.k.Task;
import f.d.d.n.v.m_2;
import f.d.d.n.v.o;
import f.d.d.n.x.b_2;

public final class h_2 extends p {
    public h_2(o repo, m_2 path) {
        super(repo, path);
    }

    public h_2 e(String key) {
        return new h_2(a_4, b.i(b_2.e(key)));
    }

    public Task g(Object value) {
        a_4.set(b, value);
        return new Task(null, null);
    }
}
