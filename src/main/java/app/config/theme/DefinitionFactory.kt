/*
 * Supplies Koin definition lambdas that build crypto objects from values already registered in the
 * calling scope. invoke looks up qualified ByteArray or String instances through Scope.get and
 * passes them to the constructor that variant selects. The ParametersHolder is never read.
 */
package app.config.theme

import app.crypto2.CryptoHelper
import app.crypto2.RsaEncryptor
import dispatch2.Qualifiers
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// One class serves both definitions; variant 0 builds the CryptoHelper, any other value the RsaEncryptor.
class DefinitionFactory(
    arity: Int,
    val variant: Int,
) : Lambda<Any>(arity), (Scope, ParametersHolder) -> Any {
    /**
     * Resolution fails inside Scope.get if a qualified value is not registered, so the modules
     * that provide them must be loaded before these singles are first requested.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any =
        when (variant) {
            0 ->
                CryptoHelper(
                    p1.get<ByteArray>(qualifier = Qualifiers.primaryBytesQualifier),
                    p1.get<ByteArray>(qualifier = Qualifiers.secondaryBytesQualifier),
                    p1.get<ByteArray>(qualifier = Qualifiers.tertiaryBytesQualifier),
                )

            else -> RsaEncryptor(p1.get<String>(qualifier = Qualifiers.keyHolderStringQualifier))
        }

    companion object {
        /**
         * Arity 2 matches the two parameters of invoke, Scope and ParametersHolder.
         */
        val BYTE_FACTORY = DefinitionFactory(2, 0)
        val STRING_FACTORY = DefinitionFactory(2, 1)
    }
}
