/*
 * Declares a final class with no body that implements the login package's Navigator interface.
 */
package app.bridge;

import app.login.Navigator;

public final class ServiceBinderC implements Navigator {}
