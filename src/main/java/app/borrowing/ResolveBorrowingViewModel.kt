package app.borrowing

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.ui.navigation.ExternalLinkNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

// Resolves the link navigator from the component's Koin scope when invoked.
@OptIn(KoinInternalApi::class)
fun borrowingViewModels(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
): () -> ExternalLinkNavigator = {
    callbacks.getKoinScope().get(ExternalLinkNavigator::class, qualifier, parameters)
}
