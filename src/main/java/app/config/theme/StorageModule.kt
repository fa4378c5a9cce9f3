package app.config.theme

import crypto.CryptoProvider
import crypto.KeyProvider
import cryptoimpl.CryptoHelper
import cryptoimpl.CryptoKeyHolder
import kotlin.jvm.internal.Lambda
import od.Module
import app.common2.g
import pd.ParametersHolder
import sd.Scope

/**
 * The casts only narrow the declared return type; the factories return Any, so a mismatched
 * variant fails at runtime.
 */
@Suppress("UNCHECKED_CAST")
object StorageModule : Lambda<Unit>(1), (Module) -> Unit {
    /**
     * Each single is bound to its interface through g, so consumers resolve by interface.
     */
    override fun invoke(module: Module) {
        module
            .single(
                definition = DefinitionFactory.BYTE_FACTORY as (Scope, ParametersHolder) -> CryptoHelper,
            ).g(
                CryptoProvider::class,
            )
        module
            .single(
                definition = DefinitionFactory.STRING_FACTORY as (Scope, ParametersHolder) -> CryptoKeyHolder,
            ).g(
                KeyProvider::class,
            )
    }
}
