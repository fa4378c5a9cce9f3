package app.imageload;

public final class CacheSize {

    // creates the companion instance before the default value
    static {
        new BaseScreenFragment(null);
    }

    /**
     * Disabled with size 0; statics initialize top to bottom, so this runs after the block above.
     */
    public static final CacheSize DEFAULT = new CacheSize(false, 0);
    public final boolean enabled;
    public final int maxSize;

    public CacheSize(boolean enabled, int maxSize) {
        this.enabled = enabled;
        this.maxSize = maxSize;
    }
}
