/*
 * Holds one row's card-front binding so CreditCardListAdapter can fill its card view.
 */
package app.login.complete

import androidx.recyclerview.widget.RecyclerView
import app.binding2.CardFrontBinding

class CreditCardViewHolder(adapter: CreditCardListAdapter, val binding: CardFrontBinding) : RecyclerView.ViewHolder(binding.root)
