/*
 * Declares a final class with no body that implements the push UI package's PageType.
 */
package app.bridge;

import app.push.ui.PageType;

public final class ServiceBinderE implements PageType {}
