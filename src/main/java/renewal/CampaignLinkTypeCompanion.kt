/*
 * Exposes the LaunchTarget serializer by unwrapping LaunchTarget's lazily held value.
 */
package renewal

import kotlinx.serialization.KSerializer

object CampaignLinkTypeCompanion {
    /**
     * Both unchecked casts throw at runtime unless lazyValue is a Lazy whose value is a
     * KSerializer.
     */
    fun serializer(): KSerializer<Any> = ((LaunchTarget.lazyValue as Lazy<*>).value as KSerializer<Any>)
}
