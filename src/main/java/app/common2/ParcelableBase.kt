package app.common2

import android.os.Parcelable

/**
 * Sealed, so its subclasses can only be declared in this package and module.
 */
sealed class ParcelableBase : Parcelable
