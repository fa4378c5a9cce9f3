/*
 * Shows the cards just added as a list, with a button onward to the credit start screen. Each card
 * summary in the navigation arguments becomes a RenewalCreditCardSummaryEntity, with its brand
 * mapped by CardBrandMapper, wrapped in an AddCardFinishItem. A "tag" string from the same
 * arguments names a fragment result. That result is sent with an empty bundle when the fragment is
 * destroyed.
 */
package jp.branovo.cr.addcard.addcardfinish.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.switchmap.CardBrandMapper
import app.common2.SpacingItemDecoration
import jp.branovo.cr.core.utils.autoCleared
import jp.branovo.cr.addcard.R
import jp.branovo.cr.addcard.addcardfinish.ui.items.AddCardFinishItem
import app.binding5.RecyclerLayoutBinding as FragmentAddCardFinishBinding
import app.addcard.finish.AddCardFinishFragmentArgs
import app.addcard.finish.AddCardFinishViewModel
import androidx.databinding.DataBindingUtil
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setupWindowInsets
import org.koin.androidx.viewmodel.ext.android.viewModel
import renewal.RenewalCreditCardSummaryEntity

class AddCardFinishFragment : Fragment() {

    private var binding: FragmentAddCardFinishBinding by autoCleared()

    /**
     * Like the binding, this is cleared with the view and rebuilt in each onViewCreated.
     */
    private var addCardFinishAdapter: AddCardFinishAdapter by autoCleared()

    /**
     * Scoped to the activity by ownerProducer, so it is shared with other fragments of the same
     * activity and outlives this fragment.
     */
    internal val viewModel: AddCardFinishViewModel by viewModel(
        ownerProducer = { requireActivity() },
    )

    private val navArgs by navArgs<AddCardFinishFragmentArgs>()

    /**
     * Stays null if the arguments lack "tag", in which case onDestroy sends no result.
     */
    private var tag: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflated through DataBindingUtil from fragment_add_card_finish and typed as
        // RecyclerLayoutBinding via the import alias.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_card_finish, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireActivity()) {
            setOffsetStatusBarColor(R.color.main_gray_light)
        }
        // Reads the same arguments bundle that navArgs wraps.
        tag = requireArguments().getString("tag")

        //
        // RecyclerView
        //
        addCardFinishAdapter = AddCardFinishAdapter()
        with(binding) {
            with(recyclerView) {
                // The navigation bar pads the bottom of rootLayout.
                view.setupWindowInsets(targetView = rootLayout)
                adapter = addCardFinishAdapter
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(SpacingItemDecoration(R.dimen.module_accordion_spacing))
            }

            // Navigates by the generated action; nothing from this screen is passed along.
            actionButton.setOnSingleClickListener {
                findNavController().navigate(
                    AddCardFinishFragmentDirections.actionStartCredit(),
                )
            }
        }

        navArgs.cardSummaries.cards
            .let { cards ->
                addCardFinishAdapter.clear()
                cards.forEach {
                    addCardFinishAdapter.add(
                        AddCardFinishItem(
                            item = RenewalCreditCardSummaryEntity(
                                id = it.cardId,
                                authId = it.authId,
                                nicosBrand = it.nicosBrand,
                                name = it.name,
                                maskedNumber = it.maskedNumber,
                                isVisible = it.isVisible,
                                isAvailable = it.isAvailable,
                                cardBrand = CardBrandMapper.map(
                                    brand = it.cardBrand,
                                ),
                            ),
                        )
                    )
                }
            }
    }

    override fun onDestroy() {
        tag?.let {
            // The listener gets only the key, since the bundle is empty; this is sent before
            // super.onDestroy.
            setFragmentResult(it, bundleOf())
        }
        super.onDestroy()
    }
}
