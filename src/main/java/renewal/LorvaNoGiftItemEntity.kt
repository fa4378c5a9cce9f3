/*
 * Describes one gift item by name, a consumption amount and an optional item id, compared and
 * hashed by value.
 */
package renewal


public class LorvaNoGiftItemEntity(
    val name: String,
    val consumption: Int,
    val giftItemId: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorvaNoGiftItemEntity) return false
        var other: LorvaNoGiftItemEntity = other
        if (name != other.name) return false
        if (consumption != other.consumption) return false
        if (giftItemId != other.giftItemId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null giftItemId contributes 0, so the hash is then (name hash times 31 plus
        // consumption) times 31.
        return ((consumption.hashCode() + (name.hashCode() * 31)) * 31 + (giftItemId?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "LorvaNoGiftItemEntity(name=$name, consumption=$consumption, giftItemId=$giftItemId)"
    }
}
