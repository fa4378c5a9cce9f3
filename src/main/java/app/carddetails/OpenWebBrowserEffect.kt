package app.carddetails

/**
 * Card-screen effect that asks for the given url to be opened in a browser.
 */
data class OpenWebBrowserEffect(val url: String) : CardEffect() {
    override fun toString(): String = "OpenWebBrowser(url=$url)"
}
