/*
 * Has no instance; only the static instrument is called.
 */
package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's URL-connection wrapper (firebase-perf is not served here):
 * the real one wraps the connection to time it; here the connection is handed back as it is, so
 * the call runs unmeasured.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
