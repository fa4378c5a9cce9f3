/*
 * Binds one statement to a four-text list item: the name, the use date formatted with a month-day
 * pattern from resources, the payment type and the price. A tap handler reports the row's position
 * to the adapter. The item id is the statement's hash code, so statements with equal hash codes
 * share an id.
 */
package app.cards

import android.view.View
import androidx.annotation.LayoutRes
import app.databinding3.QuadTextBinding
import handlers.ItemClickListener
import app.ui.items.BindableItem
import jp.branovo.cr.R
import jp.branovo.cr.top.details.model.StatementModel
import java.time.format.DateTimeFormatter
import jp.branovo.cr.core.utils.toLocalDate

/**
 * 利用照会 list　の row
 */
class StatementRow(
    private val adapter: StatementListAdapter, private val statement: StatementModel
) : BindableItem<QuadTextBinding>(statement.hashCode()) {


    @LayoutRes
    override fun getLayout() = R.layout.item_statement

    /**
     * The click handler captures position at bind time, so a tap reports the position from the
     * most recent bind.
     */
    override fun bind(viewBinding: QuadTextBinding, position: Int) {
        (viewBinding as QuadTextBinding).apply {

            // タップ時のリスナー登録
            root.setOnClickListener { (ItemClickListener(adapter, position, 5))(it) }

            // 利用先
            secondText.text = statement.name

            // 利用日の表示
            firstText.text = statement.dateOfUse?.let {
                // A null use date leaves the first text null, so it shows empty. The format
                // pattern is read from resources on every bind.
                it.toLocalDate().format(
                    DateTimeFormatter.ofPattern(
                        root.context.getString(R.string.common_format_month_day)
                    )
                )
            }

            // 支払い方法
            thirdText.text = statement.paymentType

            // 支払い総額
            fourthText.text = statement.price
            d()
        }
    }

    override fun getBindingArgs() = arrayOf(statement)


    override fun initializeViewBinding(view: View): QuadTextBinding {
        return QuadTextBinding.bind(view)
    }

}
