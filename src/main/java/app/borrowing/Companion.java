/*
 * Holds one shared ObjectHolder, built with a null argument when this class initializes.
 */
package app.borrowing;

public abstract class Companion {
    public static final ObjectHolder companion = new ObjectHolder(null);
}
