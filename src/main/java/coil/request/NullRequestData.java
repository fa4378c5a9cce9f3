package coil.request;

/**
 * An object that represents a request with no data.
 */
public final class NullRequestData {
    /**
     * Single shared marker for a request with no data.
     */
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
