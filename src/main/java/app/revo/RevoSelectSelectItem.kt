/*
 * Draws one statement row in a Groupie list. Its bind puts the claim in the subtitle, the use date
 * in the title and the formatted price in the value text. The title date is formatted with a
 * pattern read from string resources. A tap hands the statement to the listener. When an update
 * changes only isSelected, getChangePayload emits an IsCheckedState. The payload bind then swaps
 * just the check icon instead of redrawing the whole row.
 */
package app.revo

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.ItemSummaryBindingBase
import app.ui.items.BindableItem
import com.xwray.groupie.Item
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import jp.branovo.cr.core.utils.toLocalDate
import app.numeric.formatAmount

/**
 * The row id is the hash of revo.key, so Groupie treats a new item with an equal key as the same
 * row and diffs its contents.
 */
class RevoSelectSelectItem(val revo: RevoSelectSelectDetailsModel, val onRevoSelectSelectChangeStatementClickListener: FillInSetTarget) : BindableItem<ItemSummaryBindingBase>(revo.key.hashCode()) {
    /** The row's statement and listener under the names the list's click handler reads. */
    val details: RevoSelectSelectDetailsModel get() = revo
    val changeStatementClickListener: FillInSetTarget get() = onRevoSelectSelectChangeStatementClickListener

    override fun getBindingArgs(): Array<Any> {
        return arrayOf<Any>(revo)
    }

    protected override fun initializeViewBinding(view: View): ItemSummaryBindingBase {
        return ItemSummaryBindingBase.bind(view)
    }

    public override fun getLayout(): Int {
        return 2131493092
    }

    public override fun bind(ui: ItemSummaryBindingBase, position: Int) {
        var textView: TextView = ui.subtitleText
        textView.setText(revo.claim)
        val date: LocalDate = revo.dateOfUse.toLocalDate()
        val root: View = ui.root
        textView = ui.titleText
        val context: Context = root.context
        // The date pattern is read from the row's context on each bind, so it follows the current
        // resource configuration.
        textView.setText(DateTimeFormatter.ofPattern(context.getString(2131952065)).format(date))
        ui.valueText.setText(revo.price.formatAmount())
        // A tap hands this row's details to the list's listener.
        root.setOnClickListener { onRevoSelectSelectChangeStatementClickListener.onClick(revo) }
    }

    public override fun bind(ui: ItemSummaryBindingBase, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind. Otherwise only IsCheckedState payloads are
        // acted on, and the rest of the row stays as last drawn.
        if (payloads.isEmpty()) {
            bind(ui, position)
        } else {
            val iterator: Iterator<*> = payloads.iterator()

            while (iterator.hasNext()) {
                val payload: Any? = iterator.next()
                if (payload is IsCheckedState) {
                    val iconImage: ImageView = ui.iconImage
                    val iconRes: Int
                    // Picks one of two drawable ids by the new checked state.
                    if (payload.isChecked) {
                        iconRes = 2131231009
                    } else {
                        iconRes = 2131231111
                    }

                    iconImage.setImageResource(iconRes)
                }
            }

        }
    }

    /**
     * Returns a payload only when both items are RevoSelectSelectItem and isSelected differs. For
     * example, old false and new true gives IsCheckedState(true). Any other case gives null, so a
     * changed row gets a full bind.
     */
    override fun getChangePayload(newItem: Item<*>): Any? {
        var payload: IsCheckedState? = null
        if (newItem is RevoSelectSelectItem) {
            if (revo.isSelected != newItem.revo.isSelected) {
                payload = IsCheckedState(newItem.revo.isSelected)
            }

            return payload
        } else {
            return null
        }
    }
}
