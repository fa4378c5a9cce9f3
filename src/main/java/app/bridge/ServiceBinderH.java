/*
 * Declares a final class with no body that implements the navigation package's Navigator.
 */
package app.bridge;

import app.navigation.Navigator;

public final class ServiceBinderH implements Navigator {}
