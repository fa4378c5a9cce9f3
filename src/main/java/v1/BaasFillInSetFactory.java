/*
 * Holds a mutable name and an item list that starts out empty.
 */
package v1;

import java.util.ArrayList;

public final class BaasFillInSetFactory {

    public String name;
    public final ArrayList items = new ArrayList<>();
}
