/*
 * Groups a gift's id, name, image URL and its item list.
 */
package lorvano

data class LorvaNoGiftModel(
    val id: String,
    val name: String,
    val items: List<LorvaNoGiftItemModel>,
    val imageUrl: String
) {
    companion object
}
