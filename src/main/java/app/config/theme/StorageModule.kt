/*
 * Registers the two crypto services as Koin singletons when this lambda is applied to a Module,
 * each built by a shared DefinitionFactory instance and also bound to an interface.
 */
package app.config.theme

import app.crypto2.StringCrypter
import app.crypto2.KeyEncryptor
import app.crypto2.CryptoHelper
import app.crypto2.RsaEncryptor
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The casts are unchecked because DefinitionFactory returns Any, so a wrong variant would only
 * surface when the single is used.
 */
@Suppress("UNCHECKED_CAST")
object StorageModule : Lambda<Unit>(1), (Module) -> Unit {
    override fun invoke(module: Module) {
        // Because of the bind, requests for CryptoHelper and for StringCrypter get the same
        // instance.
        module
            .single(
                definition = DefinitionFactory.BYTE_FACTORY as (Scope, ParametersHolder) -> CryptoHelper,
            ).bind(
                StringCrypter::class,
            )
        module
            .single(
                definition = DefinitionFactory.STRING_FACTORY as (Scope, ParametersHolder) -> RsaEncryptor,
            ).bind(
                KeyEncryptor::class,
            )
    }
}
