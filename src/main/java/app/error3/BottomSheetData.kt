/*
 * Bundles a title, a message and one required link, none of them nullable.
 */
package app.error3

data class BottomSheetData(
    val title: String,
    val message: String,
    val link: LinkData
)
