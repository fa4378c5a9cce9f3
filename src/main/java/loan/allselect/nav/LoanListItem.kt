/*
 * Binds one loan detail model into a loan_item row, showing its claim, its date of use as a year
 * and month, and its price as a formatted amount.
 */
package loan.allselect.nav

import app.numeric.formatAmount
import jp.branovo.cr.core.utils.toLocalDate
import jp.branovo.cr.R
import android.view.View
import app.loan.model.LoanAllSelectDetailsModel
import app.ui.binding.LoanItemBinding
import app.ui.items.BindableItem
import java.time.format.DateTimeFormatter

class LoanListItem(
    private val loan: LoanAllSelectDetailsModel
) : BindableItem<LoanItemBinding>(loan.hashCode()) {

    override fun getLayout(): Int = R.layout.loan_item

    override fun bind(viewBinding: LoanItemBinding, position: Int) {
        viewBinding.claimText.text = loan.claim
        // The date pattern is read as a string resource from the row's context, so its layout
        // follows the app's resources rather than a fixed pattern in code.
        viewBinding.dateText.text = loan.dateOfUse.toLocalDate().format(
            DateTimeFormatter.ofPattern(viewBinding.root.context.getString(R.string.common_format_year_month)))
        viewBinding.priceText.text = loan.price.formatAmount()
    }

    override fun initializeViewBinding(view: View): LoanItemBinding = LoanItemBinding.bind(view)

    override fun getBindingArgs(): Array<Any> = arrayOf(loan)
}
