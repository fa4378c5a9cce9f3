/*
 * Immutable record whose name and point both default to null, so it can be built with no
 * arguments.
 */
package renewal

data class LorvaNoInfoEntity(
    val name: String? = null,
    val point: Int? = null
)
