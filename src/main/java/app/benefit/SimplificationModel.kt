/*
 * Pairs a required simplification flag with optional contents text, null by default.
 */
package app.benefit

data class SimplificationModel(
    val isSimplification: Boolean,
    val contents: String? = null
) {
    companion object {}
}
