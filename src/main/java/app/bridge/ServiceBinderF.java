/*
 * Declares a final class with no body that implements AfterExchangePoint, adding no members.
 */
package app.bridge;

import app.ralsaTor.AfterExchangePoint;

public final class ServiceBinderF implements AfterExchangePoint {}
