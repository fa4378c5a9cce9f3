package app.addcard.finish

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.koin.fragmentScope
import app.model5.Qualifier
import app.viewmodel.resolveViewModel

/**
 * Resolves AddCardFinishViewModel against the store from storeProducer, scoped to this fragment,
 * so each call returns the instance already held in that store.
 */
class FragmentViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val storeProducer: () -> ViewModelStoreOwner,
	private val extrasProducer: (() -> CreationExtras)?,
	private val parameters: (() -> Any)?
) : () -> AddCardFinishViewModel {
	override fun invoke(): AddCardFinishViewModel {
		return resolveViewModel(
			AddCardFinishViewModel::class,
			storeProducer().viewModelStore,
			extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
			qualifier,
			fragmentScope(fragment),
			parameters
		)
	}
}
