/*
 * Each constant pairs a drawable with a string, and the annotations check that both are resources
 * of the right kind.
 */
package home.ui.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.branovo.cr.R

/**
 * The utility sections of the home screen that show a loading row (HomeUtilityItem) or an error
 * row with retry (HomeUtilityErrorItem); each holds the icon and label those rows show.
 */
enum class SectionType(@DrawableRes val iconResId: Int, @StringRes val labelResId: Int) {
    /**
     * The name has no separator; renaming it changes name() and what valueOf accepts.
     */
    AVAILABLEAMOUNT(R.drawable.ic_home_utility_available_amount, R.string.available_amount_title),
    BENEFIT(R.drawable.ic_home_utility_benefit, R.string.home_utility_benefit_title),
}
