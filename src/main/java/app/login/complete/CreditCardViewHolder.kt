package app.login.complete

import androidx.recyclerview.widget.J0_2
import app.binding2.CardFrontBinding

/**
 * Holds the card front binding so binding can reach the card view.
 */
class CreditCardViewHolder(adapter: CreditCardListAdapter, val binding: CardFrontBinding) : J0_2(binding.root)
