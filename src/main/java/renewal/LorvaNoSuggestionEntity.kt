/*
 * Visibility flag plus optional content; content defaults to null, and the class does not require
 * it when the flag is true.
 */
package renewal

data class LorvaNoSuggestionEntity (
    val isVisibleSuggestion: Boolean,
    val content: String? = null
)
