/*
 * Holds one shared ConstructorMarker companion, built once with a null argument.
 */
package app.login.complete;

import app.login.ConstructorMarker;

public abstract class LoginCompleteConstants {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
}
