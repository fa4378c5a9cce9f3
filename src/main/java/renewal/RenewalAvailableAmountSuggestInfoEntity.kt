/*
 * Holds a suggestion's text, URL and PurchaseCategory type, and supplies its kotlinx serializer
 * through the companion. The companion also holds per-property child serializers, indexed in
 * constructor order.
 */
package renewal

import app.serial.Serializable2
import kotlinx.serialization.KSerializer

@Serializable2
public class RenewalAvailableAmountSuggestInfoEntity(val text: String, val url: String, val type: PurchaseCategory) {

    /**
     * Equality requires text, URL and type all to match.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewalAvailableAmountSuggestInfoEntity) return false
        val entity: RenewalAvailableAmountSuggestInfoEntity = other
        if (text != entity.text) return false
        if (url != entity.url) return false
        if (type != entity.type) return false
        return true
    }

    public override fun hashCode(): Int {
        var d: Int = text.hashCode()
        // Text and URL are folded in before type is added. For example, text hash 1 and url hash 2
        // give (2 + 31) * 31 = 1023, and type's hash is then added to that.
        d = (url.hashCode() + (d * 31)) * 31
        return (d + type.hashCode())
    }

    public override fun toString(): String {
        return "RenewalAvailableAmountSuggestInfoEntity(text=$text, url=$url, type=$type)"
    }

    public companion object {
        // Only the enum-typed third property needs its own serializer.
        @JvmField
        public val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, RenewalAvailableAmountTypeCompanion.serializer())

        public fun serializer(): KSerializer<RenewalAvailableAmountSuggestInfoEntity> {
            return RenewalAvailableAmountSuggestInfoEntitySerializer
        }
    }
}
