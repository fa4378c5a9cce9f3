/*
 * Builds bulleted text from a list of messages.
 */
package app.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.widget.TextView

/**
 * Shows [messages] in [textView] as a bulleted list, one message per paragraph.
 */
fun setMessageList(textView: TextView, messages: List<CharSequence>) {
    val text = SpannableStringBuilder()
    messages.forEachIndexed { index, message ->
        if (index > 0) text.append('\n')
        // start is taken after the separating newline, so each bullet span covers exactly one
        // paragraph.
        val start = text.length
        text.append(message)
        text.setSpan(BulletSpan(), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // An empty list sets empty text, which clears the view.
    textView.text = text
}
