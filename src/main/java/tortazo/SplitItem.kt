/*
 * Renders one installment of the split simulation into a four-text row. Payment number, scheduled
 * month, payment amount and fee amount fill the fourth, third, first and second text views.
 */
package tortazo

import app.ui.binding.AbstractTextRowBinding
import app.ui.items.BindableItem
import android.view.View
import soltaria.SoltaRiaDetailsModel
import java.time.format.DateTimeFormatter
import jp.branovo.cr.core.utils.toYearMonth

/**
 * The layout id passed to the base class matches getLayout, so the two must change together.
 */
internal class SplitItem(val split: SoltaRiaDetailsModel): BindableItem<AbstractTextRowBinding>(2131493103){

    override fun getLayout(): Int {
        return 2131493103
    }

    override fun bind(viewBinding: AbstractTextRowBinding, position: Int) {
        viewBinding.fourthText.text = split.paymentNumber
        // scheduledMonth is turned into a YearMonth and formatted with a pattern read from a
        // string resource, so each localized resource can supply its own pattern.
        viewBinding.thirdText.text = split.scheduledMonth.toYearMonth().format(DateTimeFormatter.ofPattern(viewBinding.root.context.getString(2131952061)))
        viewBinding.firstText.text = split.paymentAmount
        viewBinding.secondText.text = split.feeAmount
    }

    override fun bind(
        viewBinding: AbstractTextRowBinding,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every partial update rebinds all four texts.
        bind(viewBinding,position)
    }

    override fun initializeViewBinding(view: View): AbstractTextRowBinding {
        return AbstractTextRowBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any?> = arrayOf(
        split
    )

}
