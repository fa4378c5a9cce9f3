/*
 * Base for parcelable destinations, each carrying a label resource id and a string tag.
 */
package app.cardaction.args

import android.os.Parcelable

sealed class Destination(val labelRes: Int, val tag: String) : Parcelable {

    companion object
}
