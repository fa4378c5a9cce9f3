/*
 * Result holding a normal fill-in set, sent to JavaScript through callSuccess.
 */
package app.cache

internal data class NormalFillInSet(
        val data: NormalFillInSetData
) : FillInResult() {
    override fun toString(): String = "Normal(data=$data)"
}
