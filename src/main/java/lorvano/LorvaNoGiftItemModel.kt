/*
 * Holds a gift item's name, integer consumption and optional giftItemId.
 */
package lorvano

data class LorvaNoGiftItemModel(
    val name: String,
    val consumption: Int,
    val giftItemId: String? = null
) {
    companion object
}
