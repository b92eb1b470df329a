// Stand-in for Firebase Realtime Database: DataSnapshot; a_4.p_2.getValue() is the plain value (maps, strings, numbers).
package f.d.d.n;

import f.d.d.n.x.IndexedNode;

public final class d_2 {
    public final IndexedNode a_4;

    public d_2(IndexedNode node) {
        this.a_4 = node;
    }
}
