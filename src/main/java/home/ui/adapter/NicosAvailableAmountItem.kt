/*
 * Fills the two-part amount card on the home screen: a credit section that is always shown, and a
 * loan section plus a button that appear only for MUFG cards with loan figures. Each figure is
 * formatted, or shown as a hyphen when absent. Each gauge divider is placed by its rate. The three
 * tap targets go to `clickHandler` with codes 0, 1 and 2, and that handler decides what each tap
 * does.
 */
package home.ui.adapter

import jp.branovo.cr.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.benefit.AvailableAmountModel
import app.databinding3.DualAmountButtonsBinding
import app.ui.items.BindableItem
import jp.branovo.cr.core.parcelable.NicosBrand
import app.numeric.formatAmount
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * ご利用可能枠エリア + 借入可能枠エリアのレイアウト表示を行うアイテム
 * NICOS と MUFG（枠）の可能枠情報を統合してもちます。
 */
public class NicosAvailableAmountItem(
  public val brand: NicosBrand?,
  public val availableAmountModel: AvailableAmountModel,
  public val onUtilityAvailableAmountClickListener: OnAvailableAmountClickListener,
) : BindableItem<DualAmountButtonsBinding>(R.layout.item_home_utility_available_amount) {

  override fun getLayout(): Int = R.layout.item_home_utility_available_amount

  override fun bind(
    viewBinding: DualAmountButtonsBinding,
    position: Int,
  ) {
    val context = viewBinding.root.context
    // Shared placeholder for every amount that is null.
    val notAvailable = context.getString(R.string.common_hyphen)

    // NOTE ブランドを確認
    val isNicos = brand == NicosBrand.NICOS
    val isMufg = brand == NicosBrand.MUFG

    // ======================================
    // ご利用可能枠
    // ======================================
    viewBinding.secondAmount.run {
      titleView.text = context.getString(R.string.available_amount_title)
      // Remaining credit is the main value, and the total available credit is the subtitle.
      valueView.text = availableAmountModel.remainingCredit?.let { remainingCredit ->
        remainingCredit.formatAmount()
      } ?: notAvailable
      subtitleView.text = availableAmountModel.availableCredit?.let { availableCredit ->
        availableCredit.formatAmount()
      } ?: notAvailable
      // NOTE NICOSの場合は <- ← の表記を非表示にします
      group.isGone = isNicos
      // ゲージの位置の変更
      divider.layoutParams = (divider.layoutParams as ConstraintLayout.LayoutParams).apply {
        // ConstraintLayout bias runs from 0 to 1, so a rate of 0.25 puts the divider a quarter of
        // the way along. A null rate puts it at the start.
        horizontalBias = availableAmountModel.availableCreditRate ?: 0f
      }
      root.setOnSingleClickListener { (clickHandler(0))(it) }
    }

    // ======================================
    // 借入可能枠
    // ======================================
    // NOTE 枠のブランドは MUFG のみなのでブランドで切り替えを判定する
    val usedLoan = availableAmountModel.usedLoan
    // Both loan values must be present and positive. For example, `usedLoan` = 0 marks the loan as
    // suspended even when `availableLoan` is positive.
    val availableLoan = availableAmountModel.availableLoan

    // NOTE 一時利用停止を確認
    val isTemporarilySuspended = usedLoan == null || usedLoan <= 0L || availableLoan == null || availableLoan <= 0L

    // NOTE ブランドがMUFGかつ一時利用停止でないことを確認
    val isLoanShow = isMufg && !isTemporarilySuspended

    viewBinding.firstAmount.run {
      // Non-MUFG brands, a null brand, and suspended MUFG loans all hide this section.
      root.isVisible = isLoanShow

      titleView.text = context.getString(R.string.loan_amount_title)
      valueView.text = availableAmountModel.remainingLoan?.let { amount ->
        amount.formatAmount()
      } ?: notAvailable
      subtitleView.text = availableAmountModel.availableLoan?.let { amount ->
        amount.formatAmount()
      } ?: notAvailable
      divider.layoutParams = (divider.layoutParams as ConstraintLayout.LayoutParams).apply {
        // Same placement rule as the credit gauge, using the loan rate.
        horizontalBias = availableAmountModel.availableLoanRate ?: 0f
      }
      root.setOnSingleClickListener { (clickHandler(1))(it) }
    }

    // ボタンの表示処理
    viewBinding.primaryButton.run {
      // カードに対する ニコスのみの場合またはカードブランドがMUFGでの一時利用停止 は非表示
      isGone = !isLoanShow || !availableAmountModel.isVisibleLoanSuggestButton
      // Code 2 falls into the handler's default branch, which logs and then navigates to the loan
      // flow.
      this.setOnSingleClickListener { (clickHandler(2))(it) }
    }
  }

  override fun initializeViewBinding(view: View): DualAmountButtonsBinding {
    return DualAmountButtonsBinding.bind(view)
  }

  override fun getBindingArgs(): Array<Any> {
    // Only the amount model is returned; `brand` and the listener are not part of these arguments.
    return arrayOf(availableAmountModel)
  }
}
