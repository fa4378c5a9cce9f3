/*
 * Screen effect that hands a URL string to the screen.
 */
package app.cardinfo.usecase

data class OpenWebBrowser(val url: String) : PupTopEffect()
