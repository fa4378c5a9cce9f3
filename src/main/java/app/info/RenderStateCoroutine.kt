/*
 * Applies each AppDeQuareVelInfoViewState to the view binding. It first sets loading, error and
 * content visibility from the state flags. Then, when a model is present, it fills either the
 * denied panel or the success panel, depending on isDenied. Buttons on these panels create
 * ClickActionLambda with kinds 2, 3 and 4, which ties each rendered button to its action. A null
 * model leaves both panels as they were.
 */
package app.info

import androidx.core.view.isVisible
import app.ui.binding.FragmentAppDeQuareVelInfoBinding
import app.quarevel.AppDeQuareVelInfoViewState
import jp.branovo.cr.appdesplitrevo.info.ui.AppDeQuareVelInfoFragment
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import jp.branovo.cr.core.utils.parseYearMonth
import app.numeric.formatAmount
import app.view.setMessageList
import jp.branovo.cr.core.utils.setOnSingleClickListener

/** 画面状態をバインディングへ反映する */
class RenderStateCoroutine(
    private val binding: FragmentAppDeQuareVelInfoBinding,
    private val fragment: AppDeQuareVelInfoFragment,
) : suspend (AppDeQuareVelInfoViewState) -> Unit {
    override suspend fun invoke(state: AppDeQuareVelInfoViewState) {
        binding.loadingView.isVisible = state.isLoading
        binding.errorView.isVisible = state.isVisibleError
        binding.contentLayout.isVisible = state.isEnabled
        val info = state.appDeQuareVelInfoModel
        if (info != null) {
            if (info.isDenied) {
                val denied = binding.loadPoint
                denied.container.isVisible = true
                // 万円単位で表示
                denied.titleView.text = (info.requestAmount / 10000).formatAmount()
                denied.subtitleView.text = info.paymentMethod.text
                // The split-count row is filled and shown only when the payment method is SPLIT.
                if (info.paymentMethod == PaymentMethodModel.SPLIT) {
                    denied.groupView.isVisible = true
                    denied.detailView.text = info.splitTime.toString()
                }
                // Kind 2 opens the procedure web page.
                denied.primaryButton.setOnSingleClickListener { (ClickActionLambda(fragment, 2))(it) }
            } else {
                val success = binding.loadContent
                success.viewContentSuccess.isVisible = true
                // 万円単位で表示
                success.textAmountSuccess.text = (info.requestAmount / 10000).formatAmount()
                success.textPaymentMethodSuccess.text = info.paymentMethod.text
                if (info.paymentMethod == PaymentMethodModel.SPLIT) {
                    success.groupSplitTimeSuccess.isVisible = true
                    success.textSplitTimeSuccess.text = info.splitTime.toString()
                }
                val args = fragment.creditCardContext.value
                // common_format_show_review_date
                val reviewDatePattern = fragment.getString(2131952064)
                // The card context's yearMonth string is parsed with one pattern, formatted again
                // below with another, and then inserted into a format string.
                val month: YearMonth = parseYearMonth(args.yearMonth, reviewDatePattern)
                // common_format_mt_detail_header
                val headerPattern = fragment.getString(2131952061)
                success.textTargetMonth.text =
                    fragment.getString(2131951707, DateTimeFormatter.ofPattern(headerPattern).format(month))
                val totalAmount = info.totalAmount
                // This value is shown in full units, unlike the headline amount; for example, a
                // total of 500000 and a request of 350000 give 150000.
                success.textDesiredChangeAmount.text = (totalAmount - info.requestAmount).formatAmount()
                success.textTotalAmount.text = totalAmount.formatAmount()
                success.textRequestAmount.text = info.requestAmount.formatAmount()
                // Kind 3 logs an event and navigates, while kind 4 falls into ClickActionLambda's
                // else branch and shows the help dialog.
                success.buttonServiceDetail.setOnSingleClickListener { (ClickActionLambda(fragment, 3))(it) }
                success.buttonSimulateHelp.setOnSingleClickListener { (ClickActionLambda(fragment, 4))(it) }
                // textNote receives the two note strings as one list.
                setMessageList(
                    success.textNote,
                    listOf(fragment.getString(2131951686), fragment.getString(2131951687)),
                )
            }
        }
    }
}
