/*
 * Holds two parallel int arrays of length n: values starts all zero and indices counts up from 0.
 */
package app.detection2;

public final class IndexTable {
    public final int[] values;
    public final int[] indices;
    public IndexTable(int n) {
        values = new int[n];
        indices = new int[n];
        // indices start as the identity permutation
        for (int i = 0; i < n; i++) {
            indices[i] = i;
        }
    }
}
