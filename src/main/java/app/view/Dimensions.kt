package app.view

import android.content.Context
import android.util.TypedValue

/**
 * Converts [dp] density-independent pixels to whole pixels for this context's display.
 */
fun dpToPx(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
