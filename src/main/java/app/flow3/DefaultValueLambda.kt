/*
 * Singleton supplier; every call returns a new, empty Koin parameters holder.
 */
package app.flow3

import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder

@Suppress("unused")
object DefaultValueLambda : () -> ParametersHolder? {
    override fun invoke(): ParametersHolder? = parametersOf()
}
