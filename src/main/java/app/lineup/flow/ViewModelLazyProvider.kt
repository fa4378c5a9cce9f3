/*
 * Resolves the CreditCardViewModel through Koin, using a supplied store owner while taking extras
 * and scope from the fragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.lineup.flow

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.creditcard2.CreditCardViewModel

class ViewModelLazyProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parametersProducer: (() -> ParametersHolder)?,
) : () -> Any {

  override fun invoke(): Any {
    val store = storeProducer().viewModelStore
    // Without an extras producer, or when it returns null, the fragment's default creation extras
    // are used.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val factory = fragment.getKoinScope()
    // The null key means the store's existing instance for the class is reused when present.
    return resolveViewModel(
      CreditCardViewModel::class,
      store,
      null,
      extras,
      qualifier,
      factory,
      parametersProducer,
    )
  }
}
