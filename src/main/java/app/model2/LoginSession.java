/*
 * Empty login session class with only a public no-argument constructor.
 */
package app.model2;

public class LoginSession {

    public LoginSession() {
    }
}
