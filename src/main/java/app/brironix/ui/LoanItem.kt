/*
 * A Groupie list row for one loan statement line, keyed by the hash of the loan id, showing its
 * claim, its use date as year and month, its formatted price and a ticked or unticked icon. A full
 * bind sets every view and sends row taps to the given listener with the loan. When old and new
 * items differ only in their selection flag, getChangePayload yields an IsChecked payload, so the
 * partial bind swaps just the icon.
 */
package app.brironix.ui

import jp.branovo.cr.R
import android.view.View
import app.ui.binding.IconTitleDetailBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item
import drarevo.BriroNixSelectDetailsModel
import java.time.format.DateTimeFormatter
import jp.branovo.cr.core.utils.toLocalDate
import app.numeric.formatAmount

/***************************************************
 * 借入実行の明細Item
 */
class LoanItem(
    val loan: BriroNixSelectDetailsModel,
    val onBriroNixSelectChangeStatementClickListener: OnBriroNixSelectChangeStatementClickListener

) : BindableItem<IconTitleDetailBinding>(loan.id.hashCode()) {
    /** The row's listener under the name the list's click handler reads. */
    val listener: OnBriroNixSelectChangeStatementClickListener get() = onBriroNixSelectChangeStatementClickListener

    /**
     * 選択状態が変化した場合、新しい選択状態をペイロードとして返す
     */
    override fun getChangePayload(newItem: Item<*>): Any? =
        if (newItem is LoanItem && loan.isSelected != newItem.loan.isSelected)
            /**
             * The payload carries the new item's flag, so a change from false to true yields
             * IsChecked(true) and the partial bind ticks the icon.
             */
            IsChecked(newItem.loan.isSelected)
        else null

    /**
     * initializeViewBinding binds IconTitleDetailBinding to this layout, so the layout must hold
     * subtitleView, titleView, detailView and iconView.
     */
    override fun getLayout(): Int = R.layout.item_loan_select_select_change_statement

    override fun bind(viewBinding: IconTitleDetailBinding, position: Int) {
        with(viewBinding){
            subtitleView.text = loan.claim

            /**
             * 利用日を年月の形式に変換し表示する
             */
            val dateOfUse = loan.dateOfUse.toLocalDate()
            // The date pattern is read from a string resource, so the year-month layout is set in
            // resources rather than in code.
            viewBinding.titleView.text = DateTimeFormatter.ofPattern(
                viewBinding.root.context.getString(R.string.common_format_year_month)
            ).format(dateOfUse)
            viewBinding.detailView.text = loan.price.formatAmount()
            // The full bind draws the icon from the loan's own flag, which matches what the
            // partial bind draws for an IsChecked payload.
            iconView.setImageResource(if (loan.isSelected) R.drawable.ic_ticked else R.drawable.ic_not_ticked)
            root.setOnClickListener {
                onBriroNixSelectChangeStatementClickListener.onClick(loan)
            }

        }
    }


    /**
     * 変更のあったitemに対してのみこの処理が行われる
     * ペイロードが空の場合はbind()を呼ぶ
     */
    override fun bind(
        viewBinding: IconTitleDetailBinding,
        position: Int,
        payloads: MutableList<Any?>
    ) = when {
        // An empty payload list means a full rebind, so every field and the click listener are set
        // again through bind.
        payloads.isEmpty() -> bind(viewBinding, position)
        else -> payloads.forEach { payload ->
            when (payload) {
                is IsChecked -> {
                    // A selection change redraws only the ticked or unticked icon.
                    val icon =
                        if (payload.isChecked)
                            R.drawable.ic_ticked
                        else R.drawable.ic_not_ticked
                    viewBinding.iconView.setImageResource(icon)

                }
            }
        }
    }

    /**
     * ViewBindingを生成する
     */
    override fun initializeViewBinding(view: View): IconTitleDetailBinding {
        val icon_title_detail = IconTitleDetailBinding.bind(view)

        return icon_title_detail

    }

    override fun getBindingArgs(): Array<out Any> = arrayOf(
        loan
    )
}
