/*
 * Holds one information item for display: its text, delivery time, importance and read flags,
 * optional ids, the card ids it targets and optional transition details. Equality, hashing and
 * toString are written out by hand over all nine properties, so instances with the same values
 * compare equal and hash alike.
 */
package analytics

class InformationModel(
    val title: String,
    val content: String,
    val deliveredAt: String,
    val isImportant: Boolean,
    val measureId: String? = null,
    val contentsId: String? = null,
    val targetCardIdList: List<String>,
    val transitionInfo: InformationTransitionInfoModel?,
    val isRead: Boolean = false
) {
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InformationModel) return false

        if (title != other.title) return false
        if (content != other.content) return false
        if (deliveredAt != other.deliveredAt) return false
        if (isImportant != other.isImportant) return false
        if (measureId != other.measureId) return false
        if (contentsId != other.contentsId) return false
        // List equality is element by element and order-sensitive, so the same card ids in a
        // different order make two models unequal.
        if (targetCardIdList != other.targetCardIdList) return false
        if (transitionInfo != other.transitionInfo) return false
        if (isRead != other.isRead) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes combine in declaration order with a multiplier of 31; null properties add 0 and
        // booleans add 1 or 0, which keeps hashCode consistent with equals.
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + deliveredAt.hashCode()
        result = 31 * result + (if (isImportant) 1 else 0)
        result = 31 * result + (measureId?.hashCode() ?: 0)
        result = 31 * result + (contentsId?.hashCode() ?: 0)
        result = 31 * result + targetCardIdList.hashCode()
        result = 31 * result + (transitionInfo?.hashCode() ?: 0)
        result = 31 * result + (if (isRead) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "InformationModel(title=$title, content=$content, deliveredAt=$deliveredAt, isImportant=$isImportant, measureId=$measureId, contentsId=$contentsId, targetCardIdList=$targetCardIdList, transitionInfo=$transitionInfo, isRead=$isRead)"
    }


}
