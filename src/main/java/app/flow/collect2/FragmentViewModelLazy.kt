/*
 * Resolves the no-login web view model through Koin each time it is invoked. It uses the view
 * model store from storeProducer, the fragment's Koin scope, the optional qualifier and the
 * parameters. Creation extras come from extrasProducer when given, otherwise from the fragment's
 * defaults.
 */
package app.flow.collect2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

class FragmentViewModelLazy(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val factoryProducer: ParametersDefinition?
) : () -> NoLoginWebViewModel {
  /**
   * Both producers run on each invoke, so the store and extras are read at resolution time. The
   * key argument is always passed as null.
   */
  @OptIn(KoinInternalApi::class)
  override fun invoke(): NoLoginWebViewModel = resolveViewModel(
      NoLoginWebViewModel::class,
      storeProducer().viewModelStore,
      null,
      extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
      qualifier,
      fragment.getKoinScope(),
      factoryProducer
  )
}
