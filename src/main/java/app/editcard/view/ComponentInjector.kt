/*
 * Resolves a DisplayContent2 on demand from the Koin scope of the given Android component, passing
 * along the optional qualifier and parameters.
 */
package app.editcard.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import app.common2.DisplayContent2
import org.koin.core.annotation.KoinInternalApi

/**
 * コンポーネントインジェクター (inject())
 */
@OptIn(KoinInternalApi::class)
class ComponentInjector(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : Function0<DisplayContent2> {
    /**
     * A lookup runs on every call, and any resolution error from Koin reaches the caller.
     */
    override fun invoke(): DisplayContent2 {
        return component.getKoinScope().get(DisplayContent2::class, qualifier, parameters)
    }
}
