package uiutil

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable [id] for this context's theme, or null where none is found. */
fun Context.getDrawableCompat(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
