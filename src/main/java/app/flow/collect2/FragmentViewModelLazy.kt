package app.flow.collect2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelLazy(
  private val fragment: Fragment,
  private val qualifier: qd.a_2?,
  private val storeProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> s1.c_2)?,
  private val factoryProducer: (() -> Parameters)?
) : () -> NoLoginWebViewModel {
  /**
   * Store and extras are resolved on every call; when extrasProducer is null, the fragment's
   * default creation extras are used instead.
   */
  override fun invoke(): NoLoginWebViewModel = Y2.h.K(
      NoLoginWebViewModel::class,
      storeProducer().viewModelStore,
      extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
      qualifier,
      Z.l0_2.v(fragment),
      factoryProducer
  )
}
