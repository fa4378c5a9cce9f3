package app.login.complete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.J0_2
import androidx.recyclerview.widget.U_2
import androidx.recyclerview.widget.c_2
import androidx.recyclerview.widget.d0_2
import androidx.recyclerview.widget.d_2
import androidx.recyclerview.widget.i_2
import app.binding2.CardFrontBinding
import app.mapper.CardBrandMapper
import jp.branovo.cr.login.common.model.LoginCreditCardSummaryModel
import renewal.RenewalCreditCardSummaryEntity

/**
 * Lists login credit cards using an async differ; the displayed list is differ.f.
 */
class CreditCardListAdapter : d0_2() {

    val differ: i_2<LoginCreditCardSummaryModel>

    init {
        val differCallback = CreditCardDiffCallback()
        val listener = U_2(this)
        // The diff callback decides identity by card id, so two models sharing a card id are
        // treated as one item being updated.
        differ = i_2(c_2(this), d_2(differCallback).a())
        // Listener is registered after the differ exists so list changes are reported to this
        // adapter.
        differ.d.add(listener)
    }

    override fun getItemCount() = differ.f.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): J0_2 {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CardFrontBinding>(layoutInflater, 2131493031, parent, false)
        return CreditCardViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: J0_2, position: Int) {
        // Position must lie within differ.f; getItemCount reads the same list.
        val item = differ.f[position]
        with(holder as CreditCardViewHolder) {
            binding.cardFrontView.setupSimpleCard(
                RenewalCreditCardSummaryEntity(
                    authId = item.authId,
                    nicosBrand = item.nicosBrand.toEntity(),
                    cardName = item.name,
                    number = item.maskedNumber,
                    preferredIssuer = item.isVisible,
                    cardId = item.cardId,
                    available = item.isAvailable,
                    cardBrand = CardBrandMapper.map(item.cardBrand)
                )
            )
            // Applies the binding immediately so the recycled view shows the new card before
            // layout.
            binding.executePendingBindings()
        }
    }
}
