/*
 * An extension on the content screen binding that sets text and colour in one call, resolving a
 * colour resource through the root view's context.
 */
package jp.branovo.cr.cashing.confirm.ui

import androidx.annotation.ColorRes
import app.ui.binding.ContentScreenBinding

/** Shows the line under the amount; without a colour it takes the title's colour. */
fun ContentScreenBinding.updateAfterPoint(text: String, @ColorRes color: Int? = null) {
    messageView.text = text
    messageView.setTextColor(color?.let { root.context.getColor(it) } ?: titleView.currentTextColor)
}
