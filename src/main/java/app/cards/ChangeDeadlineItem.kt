/*
 * Binds a row holding a button and an optional deadline label. The label text comes from
 * formatting the deadline with a pattern taken from a string resource, then inserting the result
 * into a second resource string. A button click reports this item to the controller.
 */
package app.cards

import jp.branovo.cr.R
import android.view.View
import androidx.core.view.isVisible
import app.databinding3.ButtonLayoutBinding
import app.transition.model.CardStatus
import app.ui.items.BindableItem
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The item id is the deadline's hash, which Kotlin makes 0 when the deadline is null.
 */
class ChangeDeadlineItem(private val listener: InvoiceDetailController,
                         private val deadline: ZonedDateTime?,
                         private val status: CardStatus) :
        BindableItem<ButtonLayoutBinding>(deadline.hashCode()) {
    override fun getLayout(): Int = R.layout.item_change_payment

    override fun bind(viewBinding: ButtonLayoutBinding, position: Int) {
        val context = viewBinding.root.context

        // Hidden when there is no deadline, because the label's text is set only when a deadline
        // exists.
        viewBinding.label.isVisible = deadline != null

        if (deadline != null) {
            context.getString(R.string.format_change_deadline_24)
                    .let { format -> DateTimeFormatter.ofPattern(format) }
                    .let { formatter ->
                        // A deadline at 00:00 is shown as 24:00 of the previous day
                        if (deadline.hour == 0)
                            // Only the date moves back a day while the hour stays 0, e.g. the 10th
                            // at 00:00 is formatted with the 9th's date. DateTimeFormatter prints
                            // hour 0 as 24 only with the clock-hour field k.
                            formatter.format(deadline.minusDays(1))
                        else
                            formatter.format(deadline)
                    }?.let { deadlineString ->
                        viewBinding.label.text = context.getString(R.string.invoice_default_show_commit_deadline_dynamic, deadlineString)
                    }
        }

        viewBinding.button.setOnClickListener { listener.onChangeDeadlineClick(this@ChangeDeadlineItem) }
    }

    override fun initializeViewBinding(view: View): ButtonLayoutBinding = ButtonLayoutBinding.bind(view)

    override fun getBindingArgs(): Array<Any?> = arrayOf(deadline)
}
