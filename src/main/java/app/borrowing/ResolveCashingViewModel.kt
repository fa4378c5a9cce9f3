package app.borrowing

import org.koin.core.annotation.KoinInternalApi
import app.common2.Analytics
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

// Resolves the analytics tracker from the component's Koin scope when invoked.
@OptIn(KoinInternalApi::class)
fun cashingViewModels(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
): () -> Analytics = {
    callbacks.getKoinScope().get(Analytics::class, qualifier, parameters)
}
