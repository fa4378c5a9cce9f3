/*
 * Wraps BaasFillInSetData as one FillInResult variant.
 */
package app.cache

internal data class BaasFillInSet(
        val data: BaasFillInSetData
) : FillInResult() {
    /**
     * Prints as "Baas(data=…)" in place of the class name.
     */
    override fun toString(): String = "Baas(data=$data)"
}
