/*
 * Supplies fragment-derived values by kind: the CreditCard argument, a back-stack pop, the tag
 * argument, or Koin parameters.
 */
package app.lineup.flow

import org.koin.core.parameter.ParametersHolder
import android.os.Parcelable
import request.RequestHelper
import jp.branovo.cr.cardsetting.ui.CardSettingFragment
import jp.branovo.cr.core.parcelable.CreditCard

class FragmentArgumentProvider(
  private val fragment: CardSettingFragment,
  private val kind: Int,
) : () -> Any {

  override fun invoke(): Any {
    // Any kind other than 0 to 2 builds parameters from the fragment's creditCard and the
    // isVisible argument, which Bundle.getBoolean reads as false when absent, giving [creditCard,
    // false].
    return when (kind) {
      0 -> {
        // A missing entry throws; an entry of another Parcelable type fails the cast instead.
        val parcelable = fragment.requireArguments().getParcelable<Parcelable>("creditCard")
          ?: throw IllegalArgumentException("creditCard must not be null")
        parcelable as CreditCard
      }
      1 -> {
        fragment.viewModel.navigator
        // notify the shared controller, if one is set
        RequestHelper.navController?.popBackStack()
        Unit
      }
      2 -> fragment.requireArguments().getString("tag") ?: throw IllegalArgumentException("tag must not be null")
      else -> ParametersHolder(
        arrayOf<Any?>(fragment.creditCard, fragment.requireArguments().getBoolean("isVisible")).toMutableList()
      )
    }
  }
}
