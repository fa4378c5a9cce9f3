/*
 * Declares a final class with no body that implements LoginCompleteContract, adding no members.
 */
package app.bridge;

import app.login.complete.LoginCompleteContract;

public final class ServiceBinderB implements LoginCompleteContract {}
