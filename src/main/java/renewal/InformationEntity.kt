/*
 * Holds one information item and its target card IDs; isRead alone is var, so it can change after
 * creation.
 */
package renewal

data class InformationEntity(
    val title: String,
    val content: String,
    val deliveredAt: String,
    val isImportant: Boolean,
    val measureId: String? = null,
    val contentsId: String? = null,
    val targetCardIdList: List<String>,
    val transitionInfo: RenewalV3TransitionInfoEntity? = null,
    var isRead: Boolean = false,
)
