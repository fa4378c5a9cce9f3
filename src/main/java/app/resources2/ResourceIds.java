package app.resources2;

/**
 * Attribute ids of a styleable; the position in the array is the attribute index.
 */
public abstract class ResourceIds {
    // Attribute resource ids of a styleable.
    public static final int[] attributes = {2130968963};
}
