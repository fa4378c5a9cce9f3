/*
 * Resolves the AddCardFinishViewModel through Koin each time it is invoked. It takes the store
 * owner's ViewModelStore and passes no explicit key. It uses the given creation extras, or the
 * fragment's defaults when none are given. It resolves within the fragment's Koin scope, with the
 * given qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.addcard.finish

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

class FragmentViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val storeProducer: () -> ViewModelStoreOwner,
	private val extrasProducer: (() -> CreationExtras)?,
	private val parameters: ParametersDefinition?
) : () -> AddCardFinishViewModel {
	override fun invoke(): AddCardFinishViewModel {
		return resolveViewModel(
			AddCardFinishViewModel::class,
			storeProducer().viewModelStore,
			null,
			extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
			qualifier,
			fragment.getKoinScope(),
			parameters
		)
	}
}
