/*
 * Display state for the benefit section; isBenefitModelNull follows benefitModel because it is
 * recomputed whenever an instance is built.
 */
package app.vallerel

import app.benefit.BenefitModel

data class HomeUtilityBenefitViewState(
    val benefitModel: BenefitModel? = null,
    val isLoading: Boolean = false,
    val isVisibleError: Boolean = false
) {
    val isBenefitModelNull = benefitModel == null

    companion object
}
