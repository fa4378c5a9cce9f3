package app.vallerel

/**
 * A TopInputEffect with the URL that CardPointsFetchJob emits on success.
 */
data class OpenWebBrowser(val url: String) : TopInputEffect()
