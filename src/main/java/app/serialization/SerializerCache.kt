/*
 * Memoizes compute per class, then per list of type-argument projections.
 */
package app.serialization

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.KSerializer

public class SerializerCache public constructor(
    private val compute: (KClass<Any>, ArrayList<KTypeProjection>) -> KSerializer<Any>?,
) : SerializerLookup {

    private val cache: ConcurrentHashMap<Class<Any>, HomeUiState> = ConcurrentHashMap()

    // The outcome, failures included, is cached per class and type arguments.
    override fun serializerFor(
        kClass: KClass<Any>,
        fqActualSerializers: ArrayList<KTypeProjection>,
    ): Result<KSerializer<Any>?> {
        val key: Class<Any> = kClass.java
        // getOrPut on a ConcurrentHashMap goes through putIfAbsent, so racing threads may each
        // build a HomeUiState, but all of them use the one stored first.
        val bucket = cache.getOrPut(key) { HomeUiState() }

        // Each projection is wrapped in CampaignListDestination, and the resulting list is the key
        // inside the bucket.
        val fingerprint: List<CampaignListDestination> = fqActualSerializers.map { CampaignListDestination(it) }
        return bucket.serializers.getOrPut(fingerprint) {
            runCatching { compute(kClass, fqActualSerializers) }
        }
    }
}
