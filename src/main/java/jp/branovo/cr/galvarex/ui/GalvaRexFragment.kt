/*
 * Shows a list of card brands from an activity-scoped view model and passes a tapped brand back to
 * that view model. The cards are reloaded on every resume, when either of two fragment results
 * arrives, on the error view's retry, and from the generic error dialog. Unauthorized,
 * require-update and maintenance errors instead finish the activity. UI state and navigation
 * events are collected only while the view is at least STARTED, and each event is handed straight
 * to the nav controller.
 */
package jp.branovo.cr.galvarex.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import ui.binding.ErrorListBinding
import app.errordialog.ErrorDialogTags
import dialog.setupErrorDialog
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import navigation.AppNavigator
import navigation.ErrorNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import galvarex.GalvaRexAdapter
import app.galvarex.GalvaRexViewModel
import app.common2.Analytics
import app.common2.AuthRepository
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setupWindowInsets

class GalvaRexFragment :
  Fragment(R.layout.fragment_select_card_brand) {

  /**
   * Scoped to the activity, so the same instance outlives this fragment's view and is shared with
   * anything else in the activity that requests it this way.
   */
  val viewModel: GalvaRexViewModel by viewModel(
    ownerProducer = { requireActivity() },
  )

  val navigator: AppNavigator by inject()

  val errorNavigator: ErrorNavigator by inject()

  /** The card-setting tap's analytics (app.galvarex.cardSettingUpdateCoroutine). */
  val analytics: Analytics by inject()

  /** The link navigator (bound as AuthRepository) that the review request resolves before it leaves the app. */
  val externalLinkNavigator: AuthRepository by inject()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The listener fires only for a result posted under exactly this key, and it only reloads,
    // ignoring the bundle.
    setFragmentResultListener("TAG_SELECT_CARD_TO_ADD_CARD_FINISH") { _, _ ->
      viewModel.loadCards()
    }
    setFragmentResultListener("TAG_SELECT_CARD_TO_CARD_SETTING_UPDATE") { _, _ ->
      viewModel.loadCards()
    }

    // The tags tie each error dialog's result back to the matching callback here. Only the generic
    // case retries the load; the other three close the whole activity.
    setupErrorDialog(
      tags = ErrorDialogTags(
        unauthorized = "TAG_SELECT_CARD_ERROR_UNAUTHORIZED",
        requireUpdate = "TAG_SELECT_CARD_ERROR_REQUIRE_UPDATE",
        maintenance = "TAG_SELECT_CARD_ERROR_MAINTENANCE",
        other = "TAG_SELECT_CARD_ERROR_OTHER",
      ),
      onUnauthorized = {
        requireActivity().finish()
      },
      onRequireUpdate = {
        requireActivity().finish()
      },
      onMaintenance = {
        requireActivity().finish()
      },
      onOther = {
        viewModel.loadCards()
      },
    )
  }

  override fun onResume() {
    super.onResume()
    // Result listeners are delivered once the fragment is STARTED, before it resumes, so coming
    // back with a result can trigger two loads in a row.
    viewModel.loadCards()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireActivity().setOffsetStatusBarColor(R.color.surface)

    val binding = ErrorListBinding.bind(view)
    binding.viewLayout.setupWindowInsets(true, binding.recyclerView)

    val adapter = GalvaRexAdapter { cardBrand ->
      viewModel.galvaRex(cardBrand)
    }
    binding.header.setEndOnClick {
      requireActivity().finish()
    }
    binding.errorView.setRetryOnClick {
      viewModel.loadCards()
    }
    binding.recyclerView.adapter = adapter

    val viewModel = viewModel

    // 画面表示中のみ状態を反映する
    val stateOwner = viewLifecycleOwner
    // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again on the
    // next start, so nothing is applied to the binding while it is hidden.
    stateOwner.lifecycleScope.launch {
      stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collect { uiState ->
          adapter.submitList(uiState.cardBrands)
          // Each emission replaces both the adapter list and the binding's state, so the list and
          // the error/loading views always reflect the same snapshot.
          binding.uiState = uiState
        }
      }
    }

    val eventOwner = viewLifecycleOwner
    eventOwner.lifecycleScope.launch {
      eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiEvent.collect { event ->
          findNavController().navigate(event)
        }
      }
    }
  }

  companion object
}
