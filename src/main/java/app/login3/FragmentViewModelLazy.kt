/*
 * When invoked, resolves a LoginViewModel through Koin in the fragment's Koin scope with the given
 * qualifier. The store comes from the owner that storeProducer returns. The creation extras come
 * from extrasProducer, or from the fragment's defaults when extrasProducer is null or returns
 * null. factoryProducer is passed on as the parameter definition.
 */
package app.login3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.login4.LoginViewModel
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
internal class FragmentViewModelLazy(
  private val fragment: Fragment,
  private val qualifier: Qualifier,
  private val storeProducer: () -> Any?,
  private val extrasProducer: (() -> Any?)?,
  private val factoryProducer: () -> Any?,
) : () -> Any {
  override fun invoke(): Any {
    // storeProducer must return a ViewModelStoreOwner, or this cast throws.
    val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
    val extras = (extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    @Suppress("UNCHECKED_CAST")
    return resolveViewModel(LoginViewModel::class, store, extras = extras, qualifier = qualifier, scope = scope, parameters = factoryProducer as ParametersDefinition)
  }
}
