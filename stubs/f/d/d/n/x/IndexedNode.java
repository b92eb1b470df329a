// Stand-in for Firebase Realtime Database: IndexedNode, whose p_2 is the Node holding a snapshot's value.
package f.d.d.n.x;

public final class IndexedNode {
    public final Node p_2;

    public IndexedNode(Object value) {
        this.p_2 = new Node(value);
    }

    public static final class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
