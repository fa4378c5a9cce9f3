/*
 * Renders one view state of the split selection screen into the bound views and rewires its
 * inputs. Each call sets the visibility of the loading, error and content views, fills the month
 * title and amount texts from the state's model, and restarts the collector that passes typed
 * amounts to the shared view model. The input error, the split-times row, the payment-method row
 * and the confirmation button are all set from the same state. The amountJob field carries the
 * collector from one call to the next, so invoke is called again on the same instance for each new
 * state.
 */
package app.flow.bind

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.core.utils.setOnDoneAction
import jp.branovo.cr.views.common.showInputError
import java.time.format.DateTimeFormatter
import jp.branovo.cr.appdesplitrevo.R
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.asFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.binding.SymeVoBinding
import app.alvavex.AppDeQuareVelSelectViewState
import jp.branovo.cr.core.utils.parseYearMonth
import app.view.setOnClick
import app.numeric.formatAmount

class RenderSplitStateCoroutine(val binding: SymeVoBinding, val fragment: AppDeQuareVelSelectFragment) {
    /**
     * Holds the collector started by the previous invoke, so the next invoke can cancel it before
     * starting a new one.
     */
    private var amountJob: Job? = null

     /**
      * Applies the whole state in one pass. When the model is null, the title and amount texts
      * keep whatever the previous call wrote into them.
      */
     suspend fun invoke(state: AppDeQuareVelSelectViewState) {
        // loading / error / content visibility
        with(binding) {
            loadingView.isVisible = state.isLoading
            errorView.isVisible = state.isVisibleError
            viewContent.isVisible = state.isIdle
        }
        val isAmountExceeded = state.isAmountExceeded
        val desiredChangeAmount = state.desiredChangeAmount
        val model = state.appDeQuareVelSelectModel
        if (model != null) {
            // the month from the navigation arguments, shown in the title and in the information text
            val month = parseYearMonth(
                fragment.args.reviewDate,
                fragment.getString(R.string.common_format_show_review_date)
            )
            val formattedMonth = DateTimeFormatter
                .ofPattern(fragment.getString(R.string.common_format_mt_detail_header))
                .format(month)
            binding.title.text = fragment.getString(R.string.refund_select_body, formattedMonth)
            // The available amount is divided by 10000 before formatting, so 250000 is formatted
            // as 25.
            binding.billingAmount.text = model.availableAmount.div(10000).formatAmount()
            binding.information.text = fragment.getString(R.string.refund_select_body_col_1_header, formattedMonth)
            val totalAmount = model.totalAmount
            if (desiredChangeAmount != null) {
                // The typed value is multiplied by 10000 before it is subtracted. For example,
                // with a total of 500000 and an input of 20, desiredAmount is 200000 and remaining
                // is 300000.
                val desiredAmount = desiredChangeAmount * 10000
                val remaining = totalAmount - desiredAmount
                // When the amount is exceeded, both fields show the dash text instead of the
                // computed values.
                val s: Pair<String, String> = if (isAmountExceeded) {
                    Pair(fragment.getString(R.string.dash), fragment.getString(R.string.dash))
                } else {
                    Pair(remaining.formatAmount(), desiredAmount.formatAmount())
                }
                val (remainingText, desiredText) = s
                binding.remainingBillingAmount.text = remainingText
                binding.remainingChangeAmount.text = desiredText
            } else {
                binding.remainingBillingAmount.text = fragment.getString(R.string.dash)
                binding.remainingChangeAmount.text = fragment.getString(R.string.dash)
            }
            binding.totalBillingAmount.text = totalAmount.formatAmount()
        }

        with(binding.amountInput) {
            // The done action sends the full current text to updateAmountInput, and it is
            // registered again on every render.
            setOnDoneAction { fragment.sharedViewModel.updateAmountInput(text.toString()) }
            // collect the typed amount while the view is at least started
            val amountFlow = this
                .asFlow()
                .skipInitialValue()

            val lifecycleOwner = fragment.viewLifecycleOwner
            // A new collector replaces the one from the previous render and keeps running while the
            // view is started.
            amountJob?.cancel()
            amountJob = lifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle stops collecting when the view drops below STARTED and
                // restarts when it comes back. The launched job ends when the view lifecycle is
                // destroyed.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    amountFlow.collect { fragment.sharedViewModel.onAmountChanged(it) }
                }
            }
        }

        val number: Int? = if (isAmountExceeded) R.string.refund_select_amount_exceeded_error else null

        // The input error is updated only once a desired amount exists. When the amount is not
        // exceeded, the message passed is empty, alongside the negated isAmountError flag and a
        // hint colour.
        if (desiredChangeAmount != null) {
            binding.inputLayoutAmount.apply {
                showInputError(!state.isAmountError, number?.let {
                    fragment.getString(it)
                }.orEmpty(), R.color.color_select_hint)

            }
        }
        binding.textSplit.apply {
            // The click uses the split-times model from this state, so navigation sends the
            // selection as of this render.
            setOnClick {
                val cardId = fragment.args.cardId
                val splitTimesModel = state.splitTimesModel
                fragment.findNavController()
                    .navigate(
                        NavGraphDirections.actionSymeVo(
                            "TAG_SPLIT_SELECT",
                            cardId,
                            splitTimesModel
                        )
                    )
            }
            val splitTimesModel = state.splitTimesModel
            val str: String
            val active: Boolean
            // A null selection shows the instruction text and marks the row inactive. Otherwise
            // the text is built from the selected times and the row is marked active.
            if (splitTimesModel == null) {
                str = fragment.getString(R.string.select_unit_instruction)
                active = false
            } else {
                str =
                    fragment.getString(R.string.select_split_times, splitTimesModel.times)
                active = true
            }
            setText(str)
            setActive(active)

        }

        val isSplit =
            state.paymentMethodModel == PaymentMethodModel.SPLIT
        binding.titleSplit.apply {
            isVisible = isSplit

        }

        binding.textSplit.isVisible = isSplit
        // Whenever the payment method is not SPLIT, any chosen split times are cleared from the
        // shared state. Switching away and back therefore requires choosing the times again.
        if (!isSplit) {
            fragment.sharedViewModel.uiState.update { it.copy(splitTimesModel = null) }
        }

        binding.paymentMethodSplit.apply {
            setOnClick {
                val cardId = fragment.args.cardId
                val paymentMethodModel = state.paymentMethodModel

                fragment.findNavController()
                    .navigate(
                        NavGraphDirections.actionPaymentMethodSelect(
                            "TAG_PAYMENT_METHOD_SELECT",
                            cardId,
                            paymentMethodModel
                        )
                    )
            }
            val paymentMethodModel = state.paymentMethodModel
            val str: String
            val active: Boolean
            // This follows the split row's pattern: a null method shows the inactive instruction
            // text, and otherwise the model's own text is shown as active.
            if (paymentMethodModel == null) {
                str = fragment.getString(R.string.select_unit_instruction)
                active = false
            } else {
                str = paymentMethodModel.text
                active = true
            }
            setText(str)
            setActive(active)


        }
        binding.forwardToConfirmation.apply {
            this.isEnabled = state.isNextEnabled

        }
    }
}
