/*
 * Holds one benefit menu item's text, image URL and link URL as immutable strings.
 */
package renewal

data class BenefitMenuEntity(
    val id: String,
    val category: String,
    val title: String,
    val content: String,
    val imageUrl: String,
    val linkUrl: String
)
