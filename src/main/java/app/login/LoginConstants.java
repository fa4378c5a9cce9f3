/*
 * Exposes one shared LoginActionCtorTag instance, created once at class load, as DEFAULT.
 */
package app.login;

public abstract class LoginConstants {
    public static final LoginActionCtorTag DEFAULT = new LoginActionCtorTag();
}
