/*
 * Holds a maintenance message and a URL, and is equal only when both strings match.
 */
package renewal

public class RenewalMaintenanceInfoEntity(
    val frontMessage: String,
    val url: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewalMaintenanceInfoEntity) return false
        var other: RenewalMaintenanceInfoEntity = other
        if (frontMessage != other.frontMessage) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // Message hash times 31 plus URL hash, so swapping the two strings usually changes the
        // hash.
        return (frontMessage.hashCode() * 31) + url.hashCode()
    }

    override fun toString(): String {
        return "RenewalMaintenanceInfoEntity(frontMessage=$frontMessage, url=$url)"
    }
}
