package app.vallerel

import jp.branovo.cr.core.parcelable.CreditCard

/**
 * 無効カード
 * @property creditCard クレジットカード情報
 */
data class UnauthorizedCard(
    val creditCard: CreditCard,
) : TopInputEffect()
