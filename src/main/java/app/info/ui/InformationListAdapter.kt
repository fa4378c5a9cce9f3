package app.info.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.InformationModel
import app.databinding2.BaseCardContentBinding
import app.databinding2.CardContentBindingImpl
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.utils.toLocalDateTime
import java.time.format.DateTimeFormatter
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * The information list's rows (item_information): title, content and delivery date; a tap hands
 * the item and the given cards it targets to [listener].
 */
class InformationListAdapter(
    private val creditCards: List<CreditCard>,
    private val listener: InfoActionCallbackBase,
) : ListAdapter<InformationModel, InformationListAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: BaseCardContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        CardContentBindingImpl(null, LayoutInflater.from(parent.context).inflate(R.layout.item_information, parent, false))
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.titleView.text = item.title
        holder.binding.descriptionView.text = item.content
        // The delivery date (ISO, with its offset) reads as the app's other dates and times do.
        holder.binding.priceView.text = DateTimeFormatter.ofPattern(holder.itemView.context.getString(R.string.pattern_data_and_time))
            .format(item.deliveredAt.toLocalDateTime())
        holder.binding.root.setOnSingleClickListener {
            listener.onItemClick(creditCards.filter { it.cardId in item.targetCardIdList }, item)
        }
    }

    private object Diff : DiffUtil.ItemCallback<InformationModel>() {
        override fun areItemsTheSame(oldItem: InformationModel, newItem: InformationModel) =
            oldItem.contentsId == newItem.contentsId
        override fun areContentsTheSame(oldItem: InformationModel, newItem: InformationModel) =
            oldItem.title == newItem.title && oldItem.content == newItem.content && oldItem.isRead == newItem.isRead
    }
}
