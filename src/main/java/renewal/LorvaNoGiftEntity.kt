/*
 * Describes one gift by id, name, image URL and its list of redeemable items, with value-based
 * equality over all four fields.
 */
package renewal


public class LorvaNoGiftEntity(
    val id: String,
    val name: String,
    val items: List<LorvaNoGiftItemEntity>,
    val imageUrl: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorvaNoGiftEntity) return false
        var other: LorvaNoGiftEntity = other
        if (id != other.id) return false
        if (name != other.name) return false
        if (items != other.items) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    /**
     * The items list is folded into the running hash before imageUrl is added last.
     */
    override fun hashCode(): Int {
        var e: Int = id.hashCode()
        // Name is mixed in before the next multiplication, so e here already holds (id hash times
        // 31 plus name hash) times 31.
        e = (name.hashCode() + (e * 31)) * 31
        return ((items.hashCode() + e) * 31 + imageUrl.hashCode())
    }

    override fun toString(): String {
        return "LorvaNoGiftEntity(id=$id, name=$name, items=$items, imageUrl=$imageUrl)"
    }
}
