/*
 * Works out which numeric range scheme, if any, a partner code belongs to.
 */
package config

/**
 * A partner code of the remote settings; its number falls in the range of one scheme (RangeType:
 * Normal 1-99, Baas 101-199), or in none.
 */
data class SdkPartnerCode(val code: String) {
    /**
     * A non-numeric code gives null, as does a number that falls in no range. The value is
     * recomputed on each read, and the first matching RangeType wins.
     */
    val scheme: RangeType?
        get() = code.toIntOrNull()?.let { value -> RangeType.values().firstOrNull { it.isInRange(value) } }
}
