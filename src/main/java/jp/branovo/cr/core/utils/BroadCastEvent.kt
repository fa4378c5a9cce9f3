/*
 * Abstract Parcelable base for events carried inside reload broadcast intents.
 */
package jp.branovo.cr.core.utils

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
abstract class BroadCastEvent : Parcelable
