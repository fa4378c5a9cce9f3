package coil.request;

import kotlinx.coroutines.O_2;

/**
 * Delegate for requests without a view; the job is ignored.
 */
public final class BaseRequestDelegate implements RequestDelegate {
    // The job argument is not stored.
    public BaseRequestDelegate(O_2 job) {
    }
}
