/*
 * Effect carrying the URL that loginStartAction fetched successfully.
 */
package pointtop

data class OpenWebBrowser(
    val url: String
) : Effect()
