/*
 * A Groupie row that shows one repayment schedule entry. The full bind writes the payment number,
 * the scheduled month and four amounts into the binding. The payload variant and the binding
 * factory both lead back to that single bind path.
 */
package app.split.ui

import app.numeric.formatAmount
import jp.branovo.cr.R
import android.view.View
import app.ui.items.BindableItem
import app.ui.binding.DetailRowsBindingBase
import java.time.format.DateTimeFormatter
import cytador.ZalsaLioDetailsModel
import jp.branovo.cr.core.utils.toYearMonth

class SplitItem(
    private val split: ZalsaLioDetailsModel,
) : BindableItem<DetailRowsBindingBase>(R.layout.item_revo_all_simulate) {
    override fun getBindingArgs(): Array<Any> = arrayOf(split)
    /**
     * Returns the same layout id that is passed to the BindableItem constructor.
     */
    override fun getLayout(): Int = R.layout.item_revo_all_simulate

    /**
     * Each amount goes through the same formatAmount conversion, so all four columns share one number
     * format.
     */
    override fun bind(viewBinding: DetailRowsBindingBase, position: Int) {
        with(viewBinding) {
            // 各表示項目に巡回返済データの値をセット
            paymentNumber.text = split.paymentNumber // 支払番号
            // The month string is converted with toYearMonth before formatting. The pattern is
            // read from the view's context on every bind, so it follows the current locale
            // resources.
            scheduledMonth.text = split.scheduledMonth.toYearMonth().format( // 支払年月
                // 明細ヘッダー用の年月フォーマット
                DateTimeFormatter.ofPattern(root.context.getString(2131952061))
            )
            paymentAmount.text = split.paymentAmount.formatAmount() // 約定返済額
            feeAmount.text = split.feeAmount.formatAmount() // 約定利息
            principalAmount.text = split.principalAmount.formatAmount() // 元本返済額
            remainingBalance.text = split.remainingBalance.formatAmount() // 元金残高
        }
    }

    /**
     * Payloads are ignored, so a partial update still redraws every field.
     */
    override fun bind(viewBinding: DetailRowsBindingBase, position: Int, payloads: List<Any>) {
        bind(viewBinding, position)
    }

    /**
     * Binds the inflated view to DetailRowsBindingBase for use in bind.
     */
    override fun initializeViewBinding(view: View): DetailRowsBindingBase = DetailRowsBindingBase.bind(view)
}
