package jp.branovo.cr.core.utils

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.view.NoUnderlineUrlSpan

/**
 * Lets the link spans of this text view react to taps; without a movement method they are drawn
 * but do nothing.
 */
fun TextView.enableLinkClicks() {
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Underlines the whole text of this view, the look of the tappable "details" labels.
 */
fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Reads this text as HTML (line breaks, bold, links) for display in a text view.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Draws the links of this view's text without an underline: each URLSpan is replaced by a
 * NoUnderlineUrlSpan of the same URL over the same range, so the links still open on tap.
 */
fun TextView.removeLinkUnderlines() {
    val spannable = SpannableString(text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(NoUnderlineUrlSpan(span.url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}

/**
 * Shows [text] in this view, cut at the view's maxLines; [moreButton] is shown only when the text
 * does not fit, and a tap on it shows the whole text and hides the button.
 */
fun TextView.setTextWithMoreButton(text: CharSequence?, moreButton: View) {
    this.text = text
    post {
        val layout = layout
        moreButton.isVisible = layout != null && layout.lineCount > 0 &&
            (layout.lineCount > maxLines || layout.getEllipsisCount(layout.lineCount - 1) > 0)
    }
    moreButton.setOnClickListener {
        maxLines = Int.MAX_VALUE
        moreButton.isVisible = false
    }
}
