/*
 * Gets or creates the ChangeAmountViewModel through Koin, in the store of whichever owner the
 * storeOwner supplier returns, so one provider can bind it to the fragment or to another owner.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.dallatec.changeamount

import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.dallatec.changeamount2.ChangeAmountViewModel
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider(
   private val fragment: Fragment,
   private val qualifier: Qualifier?,
   private val storeOwner: () -> ViewModelStoreOwner,
   private val extrasProducer: (() -> CreationExtras)?,
   private val parameters: (() -> Any?)?,
) : () -> Any?
{
   override fun invoke(): Any?
   {
      // The owner is asked for at call time, so it may be resolved lazily.
      val viewModelStore = storeOwner().viewModelStore
      // Without a producer the fragment's default extras are used, which carry its arguments for a
      // SavedStateHandle.
      val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
      val scope = fragment.getKoinScope()
      return resolveViewModel(
          vmClass = ChangeAmountViewModel::class,
          viewModelStore = viewModelStore,
          extras = extras,
          qualifier = qualifier,
          scope = scope,
          parameters = parameters as ParametersDefinition?
      )
   }
}
