package home.benefit

import com.xwray.groupie.GroupieAdapter

/** The adapter of the home's benefit carousel (BenefitCarouselItem), one per HomeClickListeners. */
class DefaultSettings : GroupieAdapter()
