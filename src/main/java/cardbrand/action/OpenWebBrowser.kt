/*
 * Effect that holds a URL string, which is neither validated nor parsed here.
 */
package cardbrand.action

data class OpenWebBrowser(val url: String) : MireRexHistoryEffect()
