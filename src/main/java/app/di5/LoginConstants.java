/*
 * Builds one shared module value from LoginModuleDeclaration.INSTANCE once, at class
 * initialization.
 */
package app.di5;

import app.common2.p_2;

public abstract class LoginConstants {
    public static final od.a_2 module;

    static {
        module = p_2.u(LoginModuleDeclaration.INSTANCE);
    }
}
