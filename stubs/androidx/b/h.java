// Stand-in for androidx.collection.SparseArrayCompat under the obfuscated name the code uses (androidx.b = collection):
// the served androidx.collection jar does the work.
package androidx.b;

import androidx.collection.SparseArrayCompat;

public class h<E> extends SparseArrayCompat<E> {

    /** = get */
    public E a(int key) {
        return get(key);
    }

    /** = get with a default */
    public E a(int key, E valueIfKeyNotFound) {
        return get(key, valueIfKeyNotFound);
    }

    /** = put */
    public void b(int key, E value) {
        put(key, value);
    }
}
