/*
 * Provides the DallaTec registration screen: it shows the selected upper-limit amount, opens the
 * amount sheet and routes errors to dialogs. DallaTecRegisterViewModel, built by Koin from the
 * navigation arguments creditCard and measureId, supplies a state flow that drives the views and
 * an events flow that carries errors. Fragment result listeners are registered in onCreate, so
 * they are in place before the amount sheet or the excess-limit result comes back. Both flows are
 * collected only while the view is at least STARTED.
 */
package jp.branovo.cr.dallatec.register.register.ui

import app.numeric.formatAmount
import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.error2.ErrorEntity
import app.ui.binding.AbstractGroupedScreenBinding
import app.errordialog.ErrorDialogTags
import dialog.showErrorDialog
import dialog.setupErrorDialog
import jp.branovo.cr.R
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import kotlinx.coroutines.launch
import app.logging.Logger
import app.common2.Analytics
import app.dallatec.register.updateView
import app.dallatec.register.ClickListenerLambda
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.dallatec.register.DallaTecRegisterFragmentArgs
import app.dallatec.register.DallaTecRegisterFragmentDirections
import app.state3.DallaTecRegisterViewModel
import app.state3.register
import app.state3.selectUpdateResult
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor

class DallaTecRegisterFragment : Fragment(R.layout.fragment_raku_pay_register) {
  internal val viewModel by navArgs<DallaTecRegisterFragmentArgs>()
  /**
   * Koin passes creditCard and measureId from navArgs as parameters, so those arguments must be
   * present when the view model is first accessed.
   */
  val registerViewModel: DallaTecRegisterViewModel by koinViewModel { parametersOf(viewModel.creditCard, viewModel.measureId) }

  internal val navigator by inject<app.common2.AuthRepository>()
  internal val configRepository by inject<Analytics>()

  companion object

  private fun handleError(error: ErrorEntity) {
    Logger.d(error)
    // handleApiError takes one callback per case in a fixed order. The first three and the last
    // open dialogs whose tags match the ErrorDialogTags set in onCreate, the fourth pops this
    // screen, and the two null slots give those cases no handling here.
    error.handleApiError(
      { showErrorDialog(error, "TAG_RAKU_PAY_REGISTER_ERROR_UNAUTHORIZED") },
      { showErrorDialog(error, "TAG_RAKU_PAY_REGISTER_ERROR_REQUIRE_UPDATE") },
      { showErrorDialog(error, "TAG_RAKU_PAY_REGISTER_ERROR_MAINTENANCE") },
      { findNavController().popBackStack() },
      null,
      null,
      { showErrorDialog(error, "TAG_RAKU_PAY_REGISTER_ERROR_OTHER") }
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // 上限金額再度選択時にここでセット
    setFragmentResultListener("TAG_RAKU_PAY_REGISTER") { _, bundle ->
      bundle.getParcelable<DallaTecAmountModel>("TAG_RAKU_PAY_REGISTER")?.let {
        registerViewModel.selectUpdateResult(it)
      }
    }

    // 限度額超過時処理
    setFragmentResultListener("TAG_RAKU_PAY_REGISTER_EXCESS_LIMIT") { _, _ ->
      registerViewModel.register(true)
    }

    // All four error tags pop this screen when their dialog is handled, so dismissing any of these
    // error dialogs leaves registration.
    setupErrorDialog(
      ErrorDialogTags(
        unauthorized = "TAG_RAKU_PAY_REGISTER_ERROR_UNAUTHORIZED",
        requireUpdate = "TAG_RAKU_PAY_REGISTER_ERROR_REQUIRE_UPDATE",
        maintenance = "TAG_RAKU_PAY_REGISTER_ERROR_MAINTENANCE",
        other = "TAG_RAKU_PAY_REGISTER_ERROR_OTHER",
        ),
      { findNavController().popBackStack() },
      { findNavController().popBackStack() },
      { findNavController().popBackStack() },
      onOther = { findNavController().popBackStack() },
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireActivity().setOffsetStatusBarColor(R.color.backgroundPrimary)

    val binding = AbstractGroupedScreenBinding.bind(view)
    view.setupWindowInsets(true, binding.rootLayout)

    val onBackBtnClickListener: () -> Unit = { findNavController().popBackStack() }
    val toolBar = binding.toolbarView
    toolBar.setStartOnClick(onBackBtnClickListener)
    toolBar.setEndOnClick { findNavController().popBackStack() }
    // With a subtitle of fewer than 9 lines, the group and title stay until the title is tapped;
    // otherwise both are hidden at once.
    if (binding.subtitleText.lineCount < 9) {
      binding.titleText.setOnSingleClickListener {
        binding.apply {
          groupView.visibility = View.GONE
          titleText.visibility = View.GONE
        }
      }
    } else {
      binding.apply {
        groupView.visibility = View.GONE
        titleText.visibility = View.GONE
      }
    }


    binding.primaryButton.setOnSingleClickListener { ClickListenerLambda(this, 0)(null) }
    // The current amount from state goes to the sheet so it can mark that amount selected. The
    // sheet's choice returns through the TAG_RAKU_PAY_REGISTER listener in onCreate.
    binding.selectableText.setOnSingleClickListener {
      // 上限金額選択のボトムシートへ
      findNavController().navigate(
        DallaTecRegisterFragmentDirections.actionToDallaTecAmountSelectDialog(
          "TAG_RAKU_PAY_REGISTER", registerViewModel.state.value.dallaTecAmountModel))
    }

    val stateOwner = viewLifecycleOwner
    stateOwner.lifecycleScope.launch {
      // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it again
      // on return, so views are not updated while the screen is stopped.
      stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // For example, amount C gives "15000", then 15000, then formatAmount; a null amount sets
        // the text to null. updateView then applies the rest of the state to the binding.
        registerViewModel.state.collect { state ->
          binding.selectableText.text = state.dallaTecAmountModel?.value?.toInt()?.formatAmount()  // 上限金額表示
          updateView(state, binding, this@DallaTecRegisterFragment)
        }
      }
    }

    val eventOwner = viewLifecycleOwner
    eventOwner.lifecycleScope.launch {
      eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each event is passed to handleError through its errorEntity, which picks the dialog or
        // pops the screen.
        registerViewModel.events.collect { error ->
          handleError(error.errorEntity)
        }
      }
    }
  }

}
