/*
 * Shows an attention dialog built from navigation arguments: an optional title, then the message
 * lines separated by blank lines. In each line, the first occurrence of the common link text
 * becomes a red, tappable link to the arguments' link, followed by a link icon. The inflated view
 * is placed in a title-less AlertDialog with a transparent window, and the icon button dismisses
 * it.
 */
package jp.branovo.cr.pup.top.ui

import jp.branovo.cr.R

import app.pup2.VelleRixAttentionDialogFragmentArgs as EventItem
import app.view.NoUnderlineUrlSpan
import app.binding4.IconTextAltBinding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import jp.branovo.cr.core.utils.setOnSingleClickListener

class VelleRixAttentionDialogFragment : DialogFragment() {
    private val viewModel: EventItem by navArgs()
    override fun onCreateDialog(savedInstanceState: Bundle?) = IconTextAltBinding.inflate(layoutInflater, null, false).run {
        val missionAttention = viewModel
        bottomText.run {
            // A null or empty title hides its view instead of leaving a blank gap.
            visibility = if (missionAttention.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = missionAttention.title
        }

        val lines = missionAttention.messages.toList()
        topText.run {
            val missionPageAttention = viewModel
            val spannableStringBuilder = SpannableStringBuilder("")
            for (i: Int in lines.indices) {
                val line = lines[i]
                val linkText = context.getString(R.string.common_link_text)
                // indexOf returns -1 when the link text is absent, and that case, like a null
                // link, falls through to appending the line as plain text.
                val spanStart = line.indexOf(linkText)
                val spanEnd = spanStart + linkText.length
                if (missionPageAttention.link != null && spanStart != -1) {
                    val drawable = context.getDrawable(R.drawable.ic_link)?.apply {
                        val iconSize = intrinsicWidth
                        setBounds(0, 0, iconSize, intrinsicHeight)
                    }

                    // The builder starts with the line itself, so indices computed on the line
                    // address the same characters here; the trailing space separates it from the
                    // next line's text.
                    val builder = SpannableStringBuilder().apply {
                        append("$line ")
                        setSpan(
                            URLSpan(missionPageAttention.link),
                            spanStart,
                            spanEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            NoUnderlineUrlSpan(
                                missionPageAttention.link
                            ),
                            spanStart,
                            spanEnd,
                            0
                        )
                        setSpan(
                            ForegroundColorSpan(context.getColor(R.color.mufg_red)),
                            spanStart,
                            spanEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // A space is inserted right after the link text, and the icon span then
                        // covers that single character. For example, with link text at 4 to 8, the
                        // space goes to 8 and the icon takes 8 to 9. Exclusive flags keep the link
                        // spans from growing over the inserted space.
                        insert(spanEnd, " ")
                        if (drawable != null) {
                            setSpan(
                                ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                                spanEnd,
                                spanEnd + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    spannableStringBuilder.append(builder)
                    // LinkMovementMethod is needed for the URLSpan to respond to taps; it is set
                    // only when a line actually contains a link.
                    movementMethod = LinkMovementMethod.getInstance()
                } else {
                    spannableStringBuilder.append(line)
                }

                // The separator goes between lines only, so no blank gap follows the last message.
                if (i != lines.lastIndex) {
                    spannableStringBuilder.append("\n\n")
                }
            }

            text = spannableStringBuilder
        }

        iconButton.setOnSingleClickListener {
            dismiss()
        }

        AlertDialog.Builder(requireContext()).run {
            setView(root)
            create().apply {
                // Dropping the title bar and clearing the window background leaves only the
                // inflated layout visible.
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
