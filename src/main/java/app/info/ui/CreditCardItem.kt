package app.info.ui

import jp.branovo.cr.core.parcelable.CreditCard

/**
 * A row of the information list's card select sheet: the card, whether it is the chosen one, and
 * what a tap on it runs.
 */
data class CreditCardItem(
    val isSelected: Boolean,
    val creditCard: CreditCard,
    val onClickCardListener: (CreditCard) -> Unit,
)
