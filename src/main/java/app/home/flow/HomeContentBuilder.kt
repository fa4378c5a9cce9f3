/*
 * Turns the home utility view state into one ordered list of adapter items and hands it to
 * listeners.submitItems. The sections always go in this order: recommend, menu, available amount,
 * benefit, banners. The available-amount and benefit sections show a placeholder item while
 * loading. When they have no model they show an error item, but only if isVisibleError is set. Any
 * section with nothing to show adds no item at all. The list is scrolled back to the top before it
 * is rebuilt.
 */
package app.home.flow

import app.vallerel.HomeUtilityViewState
import app.databinding3.HomeLayoutBinding
import app.recommend.RecommendSection
import com.xwray.groupie.Item
import home.ui.adapter.BannerItem
import app.benefit.ui.BenefitCarouselItem
import home.ui.adapter.HomeClickListeners
import home.ui.adapter.HomeUtilityErrorItem
import home.ui.adapter.HomeUtilityItem
import home.ui.adapter.NicosAvailableAmountItem
import home.ui.adapter.SectionType
import home.utility.SummaryListItem

internal fun buildContentItems(
    state: HomeUtilityViewState,
    binding: HomeLayoutBinding,
    listeners: HomeClickListeners,
) {
    with(binding) {
        // Scrolls to the top before the rebuild, so the new list is shown from its first item.
        recyclerView.scrollToPosition(0)
        val items = mutableListOf<Item<*>>()

        // The recommend section is added only when the contents model exists and the recommend
        // list is non-null and non-empty; an empty list adds no section.
        state.remindViewState.let { remindViewState ->
            if (null != remindViewState.recommendContentsModel
                && null != remindViewState.recommendList
                && remindViewState.recommendList.isNotEmpty()
            ) {
                items.add(
                    RecommendSection(
                        remindViewState.isSimplification,
                        remindViewState.recommendList,
                        listeners.onUtilityRecommendClickListener,
                        listeners.onUtilityRecommendDisplayListener
                    )
                )
            }
        }

        state.menuViewState.let { menuViewState ->
            if (!menuViewState.isLoading) {
                menuViewState.menu?.let { menu ->
                    items.add(
                        SummaryListItem(
                            menu,
                            listeners.onMenuClickListener,
                        )
                    )
                }
            }
        }

        with(state.availableAmountViewState) {
            val sectionType = SectionType.AVAILABLEAMOUNT
            // Loading is checked first, so the placeholder is shown even if a model is already
            // present.
            if (isLoading) {
                items.add(HomeUtilityItem(sectionType))
            } else {
                availableAmountModel?.let { model ->
                    items.add(
                        NicosAvailableAmountItem(
                            nicosBrand,
                            model,
                            listeners.onAvailableAmountClickListener
                        ),
                    )
                } ?: run {
                    // When the model is null and isVisibleError is false, this section adds no
                    // item at all.
                    if (isVisibleError) {
                        items.add(
                            HomeUtilityErrorItem(
                                sectionType,
                                listeners.onErrorClickListener,
                            )
                        )
                    }
                }
            }
        }

        with(state.benefitViewState) {
            val sectionType = SectionType.BENEFIT
            // Same rules as the available-amount section; the benefit carousel also takes
            // listeners.defaultSettings.
            if (isLoading) {
                items.add(HomeUtilityItem(sectionType))
            } else {
                benefitModel?.let { model ->
                    items.add(
                        BenefitCarouselItem(
                            model,
                            listeners.defaultSettings,
                            listeners.onBenefitClickListener
                        ),
                    )
                } ?: run {
                    if (isVisibleError) {
                        items.add(
                            HomeUtilityErrorItem(
                                sectionType,
                                listeners.onErrorClickListener,
                            )
                        )
                    }
                }
            }
        }

        state.bannerViewState.let { bannerViewState ->
            if (!bannerViewState.isLoading) {
                val callback = listeners.onBannerClickListener
                // Banners flagged as recommend models are dropped here. Only
                // visibleRecommendBanner is shown, placed first and marked true. Example: the
                // models are [A, R, B], where R is a recommend model, and visibleRecommendBanner
                // is R. The result is [R(true), A(false), B(false)].
                val bannerModelList = bannerViewState.bannerModels?.filterNot { it.isRecommendModel }
                    ?.map { model -> BannerItem(model, callback, false) }?.toMutableList() ?: mutableListOf()
                bannerViewState.visibleRecommendBanner?.let {
                    bannerModelList.add(0, BannerItem(it, callback, true))
                }
                items.addAll(bannerModelList)
            }
        }

        // Submits a read-only copy, so the adapter never sees the mutable builder list.
        listeners.submitItems(items.toList())
    }
}
