/*
 * Link span that keeps URLSpan's styling from the base call, then turns off the underline.
 */
package app.view

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan(
    url: String,
) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
