package app.nicos.request;

/**
 * Outcome of an account application: success, failure, or unknown.
 */
public enum AccountApplicationStatus {

    SUCCESS,

    FAILURE,

    UNKNOWN;
}
