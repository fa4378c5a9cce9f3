/*
 * Shows a horizontal list of simulated cards that SoltaRiaViewModel builds from the price, count
 * and payment date in the navigation arguments. The view model is started on every resume. Two
 * collectors tied to the view lifecycle run only while STARTED. The first renders each state into
 * the adapter and the action button. The second turns each next-click event into a loadSimulate
 * call and a move to the confirm screen, passing on the incoming arguments.
 */
package jp.branovo.cr.split.simulate.ui

import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.branovo.cr.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.binding.BaseListScreenBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import analytics2.AnalyticsTracker
import tortazo.SimulateAdapter
import tortazo.SoltaRiaToConfirmDirections
import tortazo.loadSimulate
import tortazo.SoltaRiaFragmentArgs
import app.soltaria.SoltaRiaViewModel
import uiutil.getDrawableCompat
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.setOnSingleClickListener

class SoltaRiaFragment : Fragment(R.layout.fragment_split_simulate) {
    /**
     * The view model factory below reads these arguments, so the view model can only be built once
     * the fragment's arguments are available.
     */
    internal val args by navArgs<SoltaRiaFragmentArgs>()

    /**
     * Koin resolves this only when its value is first read.
     */
    internal val lazyDependency: Lazy<AnalyticsTracker> = inject()

    /**
     * Koin hands price, count and payment date to the view model in that order. The factory runs
     * on first access, which is onViewCreated or onResume, whichever comes first.
     */
    internal val simulateViewModel: SoltaRiaViewModel by viewModel {
        parametersOf(args.details.price, args.count, args.paymentDate)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so start repeats each time the screen returns
        // to the foreground.
        simulateViewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.white_ffffff)

        val binding = BaseListScreenBinding.bind(view)
        // 画面下部のコンテナにインセットを適用する
        view.setupWindowInsets(true, binding.containerLayout)

        val adapter = SimulateAdapter()

        binding.apply {
            // ActionBarの設定
            toolbarView.apply {
                // The start button goes back one screen, while the end button closes the whole
                // activity.
                setStartOnClick { findNavController().popBackStack() }
                setEndOnClick { requireActivity().finish() }
            }

            // リストビューの設定
            val decoration = DividerItemDecoration(this@SoltaRiaFragment.context, DividerItemDecoration.HORIZONTAL)
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            val drawable = requireContext().getDrawableCompat(R.drawable.simulated_receipt_decoration)
            if (drawable != null) {
                decoration.setDrawable(drawable)
            }
            listView.apply {
                addItemDecoration(decoration)
                // A horizontal, non-reversed layout, which matches the HORIZONTAL orientation
                // given to the divider decoration.
                layoutManager = LinearLayoutManager(
                    this@SoltaRiaFragment.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                this.adapter = adapter
            }

            // アクションボタンの設定
            actionButton.setOnSingleClickListener { simulateViewModel.onNextClick() }
        }

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // With collectLatest, a newer state cancels any block still running for an older
                // one, and the button is enabled only while canNavigate is true.
                simulateViewModel.viewState.collectLatest { simulateState ->
                    // カード一覧の設定
                    adapter.submitList(simulateState.cards)

                    // アクションボタンの設定
                    binding.actionButton.isEnabled = simulateState.canNavigate
                }
            }
        }
        // The next button's request logs the change and opens the confirm screen with this
        // screen's arguments.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Uses collect rather than collectLatest, so every click event is handled in full.
                simulateViewModel.nextClicks.collect {
                    // loadSimulate runs in a child coroutine, so navigation does not wait for it
                    // to finish.
                    launch { loadSimulate(this@SoltaRiaFragment) }
                    // The payment date is not among the arguments passed on to the confirm screen.
                    findNavController().navigate(
                        SoltaRiaToConfirmDirections(
                            args.cardId, args.details, args.count, args.isDallaTecAvailable,
                            args.cardBrand, args.creditCard, args.measureId,
                        )
                    )
                }
            }
        }
    }
}
