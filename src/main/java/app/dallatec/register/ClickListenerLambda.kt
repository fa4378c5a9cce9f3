/*
 * Runs one click or result action on the register screen, picked by kind and acting on the
 * fragment's register view model. Kind 0 logs an analytics event and calls register(false) for the
 * amount in state. Kind 1 opens the amount picker, and kind 2 passes a picked amount to
 * selectUpdateResult. Any other kind launches RegisterPaymentCoroutine with the passed amount and
 * calls register(true).
 */
package app.dallatec.register

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.CardIdEntry
import app.analytics.DallatecRegisterAmountEntry
import app.analytics.DallatecRegisterEvent
import app.state3.register
import app.state3.selectUpdateResult
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.ui.DallaTecRegisterFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

public class ClickListenerLambda(public val fragment: DallaTecRegisterFragment, public val kind: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {
  public override fun invoke(param: Any?): Unit {
      when (this.kind) {
          0 -> {
              // The amount is read once here, so the logged event carries the amount selected at
              // click time. With no amount selected, kind 0 does nothing at all.
              val amountModel = this.fragment.registerViewModel.state.value.dallaTecAmountModel
              if (amountModel != null) {
                  // The log runs in the view lifecycle scope, so it is cancelled if the view is
                  // destroyed, and register(false) below is called without waiting for it.
                  this.fragment.viewLifecycleOwner.lifecycleScope.launch {
                      val registerEvent = DallatecRegisterEvent(
                          cardId = CardIdEntry(this@ClickListenerLambda.fragment.viewModel.creditCard.cardId),
                          registerAmount = DallatecRegisterAmountEntry(amountModel.value),
                      )
                      this@ClickListenerLambda.fragment.configRepository.logEvent(
                          registerEvent,
                          registerEvent.params,
                      )
                  }

                  this.fragment.registerViewModel.register(false)
              }
          }
          1 -> {
              this.fragment.findNavController().navigate(DallaTecRegisterFragmentDirections.actionToDallaTecAmountSelectDialog(
                  "TAG_RAKU_PAY_REGISTER", this.fragment.registerViewModel.state.value.dallaTecAmountModel))
          }
          2 -> {
              // The parameter has to be a DallaTecAmountModel here, and any other type makes the
              // cast throw.
              val amount = param as DallaTecAmountModel
              this.fragment.registerViewModel.selectUpdateResult(amount)
          }
          else -> {
              val amount = param as DallaTecAmountModel
              this.fragment.viewLifecycleOwner.lifecycleScope.launch {
                  RegisterPaymentCoroutine(this@ClickListenerLambda.fragment, amount)
              }
              this.fragment.registerViewModel.register(true)
          }
      }
  }
}
