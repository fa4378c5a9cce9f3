package app.lineup.flow

import Z.l0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.creditcard2.CreditCardViewModel
import helper.RequestHelper
import app.buffer.c_2

/**
 * Resolves CreditCardViewModel against the store from storeProducer, so the store owner decides
 * the view model's lifetime.
 */
class ViewModelLazyProvider(
  private val fragment: Fragment,
  private val qualifier: qd.a_2?,
  private val storeProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> c_2?)?,
  private val parametersProducer: (() -> pd.a_2)?,
) : () -> Any {

  override fun invoke(): Any {
    val store = storeProducer().viewModelStore
    // A null producer or null extras both fall back to the fragment's default creation extras.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val factory = l0_2.v(fragment)
    return RequestHelper.resolveViewModel(
      CreditCardViewModel::class,
      store,
      extras,
      qualifier,
      factory,
      parametersProducer,
    )
  }
}
