package app.revo;

public abstract class RevoDefaults {

    /**
     * Shared single default instance.
     */
    public static final ItemIdParam instance = new ItemIdParam(null);

}
