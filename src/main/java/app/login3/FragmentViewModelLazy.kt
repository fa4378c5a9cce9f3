package app.login3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.login4.LoginViewModel
import app.model5.Qualifier

internal class FragmentViewModelLazy(
  private val fragment: Fragment,
  private val qualifier: Qualifier,
  private val storeProducer: () -> Any?,
  private val extrasProducer: (() -> Any?)?,
  private val factoryProducer: () -> Any?,
) : () -> Any {
  override fun invoke(): Any {
    // The producer must return a ViewModelStoreOwner or the cast throws.
    val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
    // A missing extras producer, or one returning null, falls back to the fragment defaults.
    val extras = (extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras
    val scope = getKoinScope(fragment)
    return RequestHelper.resolveViewModel(LoginViewModel::class, store, extras, qualifier, scope, factoryProducer)
  }
}
