/*
 * Renders an AvailableAmountViewState into the account screen binding. It first sets the
 * seamless-login, loading, error and content views from the state flags. Only when a detail model
 * is present does it fill the footer, balance, detail, cashing and summary sections. The card
 * brand, read from the fragment's view model, decides which sections and graphs appear, and any
 * null amount is shown as the hyphen string. Each graph bar's width is set by writing its ratio
 * into the constraint percent width.
 */
package availableamount

import jp.branovo.cr.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.binding.AccountScreenBinding
import app.tellador.AvailableAmountViewState
import java.time.format.DateTimeFormatter
import jp.branovo.cr.availableamount.ui.AvailableAmountFragment
import jp.branovo.cr.core.parcelable.NicosBrand

internal class UpdateAvailableAmountViewsCoroutine(
    private val binding: AccountScreenBinding,
    private val self: AvailableAmountFragment
) {

    operator fun invoke(state: AvailableAmountViewState) {

        binding.viewLoginLoading.isVisible = state.isSeamlessLoading

        binding.loadingView.isVisible = state.isLoading

        binding.errorView.isVisible = state.isVisibleError

        binding.viewContent.isVisible = state.isIdle

        // When the model is null, every section keeps the text and visibility it had before.
        val rsp = state.availableAmountDetailModel
        rsp?.run {
            val brand = self.viewModel.creditCard.nicosBrand
            val isNicos = (brand == NicosBrand.NICOS)
            val isDC = (self.viewModel.creditCard.nicosBrand == NicosBrand.DC)
            val isMufg = (self.viewModel.creditCard.nicosBrand == NicosBrand.MUFG)

            // The link shows only when the model's flag allows it and the brand is one of the two
            // checked here.
            binding.buttonTextLink.isVisible = isTextLinkVisible && (isMufg || isDC)

            // The date pattern comes from a string resource, so changing that resource changes the
            // title's format.
            binding.titleText.text = lastUpdate.toZonedDateTime().format(
                DateTimeFormatter.ofPattern(self.getString(R.string.common_format_lastupdate))
            )

            val hyphen : String = self.getString(R.string.common_hyphen)

            binding.footerSection.apply{

                subtitleLabel.text = self.getString(R.string.available_amount_label_footer_title)
                valueLabel.text = totalAmount?.formatAmount() ?: hyphen
                titleLabel.text = totalLimit?.formatAmount() ?: hyphen
                groupGraphs.isVisible = !isNicos
                viewGraph.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // A null ratio gives zero width. The value is a fraction of the parent, so
                    // 0.25 fills a quarter of it.
                    matchConstraintPercentWidth = totalRatio ?: 0f
                }
            }

            binding.balanceSection.apply {
                val s = self.getString(R.string.available_amount_text_billing_debit)
                // Hidden when either isNicos or isDC is true, so this section shows only for the
                // remaining brands.
                root.isVisible = !isNicos && !isDC
                valueLabel.text = s
                detailLabel.text = debitAmount?.formatAmount() ?: hyphen
                nameLabel.text = debitAvailable?.formatAmount() ?: hyphen
            }

            binding.detailSection.apply {

                root.isVisible = !isDC
                // The same billingAmount is labelled as a balance when isNicos is true and as a
                // billing amount otherwise.
                val s = self.getString(if(isNicos) R.string.available_amount_text_balance_nicos else R.string.available_amount_text_billing_amount)
                valueLabel.text = s
                detailLabel.text = billingAmount?.formatAmount() ?: hyphen
                groupAvailable.isVisible = !isNicos
                nameLabel.text = billingAvailable?.formatAmount() ?: hyphen
            }

            // shown for the DC brand only, when the amount is positive
            binding.sectionCashing.apply {

                // A null billingAmount counts as 0. For example, for an isDC card, null or 0 hides
                // the section while 1200 shows it.
                val deferred = isDC && ((billingAmount ?: 0L) > 0L)

                isVisible = deferred
                // Writes into headerSection from inside the sectionCashing scope, and always hides
                // that header's graph group.
                binding.headerSection.apply {
                    subtitleLabel.text = self.getString(R.string.available_amount_text_cashing)
                    valueLabel.text = billingAmount?.formatAmount() ?: hyphen
                    groupGraphs.visibility = View.GONE
                }
            }

            binding.summarySection.apply {
                // Sets the visibility of the wrapper sectionLanroTro, not the root of
                // summarySection itself.
                binding.sectionLanroTro.isVisible = !isNicos
                subtitleLabel.text = self.getString(R.string.available_amount_text_balance)
                valueLabel.text = lanroTroAmount?.formatAmount() ?: hyphen
                titleLabel.text = lanroTroLimit?.formatAmount() ?: hyphen
                viewGraph.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth = lanroTroRatio ?: 0f
                }
                groupGraphs.isVisible = !isDC
            }
        }
    }
}
