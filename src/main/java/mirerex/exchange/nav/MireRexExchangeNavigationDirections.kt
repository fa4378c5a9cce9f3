/*
 * Declares an empty sealed class whose subclasses must share its module and package.
 */
package mirerex.exchange.nav

internal sealed class MireRexExchangeNavigationDirections
