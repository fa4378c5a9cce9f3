/*
 * Adapts a list of month pages for a pager through ListAdapter, keyed by yearMonth. Each page
 * holder is built once with its own InvoiceDetailController as the payment list's adapter, and
 * with every click and scroll listener wired to the constructor's callbacks. Binding therefore
 * only sets state: it shows one of the loading view, the error view and the content, writes the
 * month header, and hands the page's invoice model to the controller. The callbacks take no
 * arguments, so they can't tell which page raised them.
 */
package details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.format.DateTimeFormatter
import app.carddetails.PagerItemViewState
import app.cards.ChangeDeadlineItem
import app.cards.DetailsPresenterHolder
import app.cards.InvoiceDetailController
import app.cards.RevocationActionItem
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.parseYearMonth
import jp.branovo.cr.views.common.ErrorView
import jp.branovo.cr.views.common.LoadingView

/**
 * The details screen's pager: one page per month, showing its loading view, its error view or the
 * month's invoice, in the payment list of the first commit's month page (InvoiceDetailController:
 * the amount, breakdowns, change-deadline and split rows). A tap on the invoice opens its details;
 * the page's help and settings buttons, the rows' change-payment and split buttons and its
 * scrolling go to the given callbacks.
 */
class DetailsPagerAdapter(
    private val onItemClickCallback: () -> Unit,
    private val onClickPaymentAmountHelpListener: () -> Unit,
    private val onClickSettings: () -> Unit,
    private val onClickHelpListener: () -> Unit,
    private val onScrollTabListener: () -> Unit,
    private val onClickChangePayment: () -> Unit,
    private val onClickAppDeQuareVel: () -> Unit,
) : ListAdapter<PagerItemViewState, DetailsPagerAdapter.PageViewHolder>(DIFF) {

    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pageScroll: NestedScrollView = view.requireViewById(R.id.page_scroll)
        val textMonth: TextView = view.requireViewById(R.id.text_month)
        val paymentList: RecyclerView = view.requireViewById(R.id.payment_list)
        val loadingView: LoadingView = view.requireViewById(R.id.loading_view)
        val errorView: ErrorView = view.requireViewById(R.id.error_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_details_page, parent, false)
        return PageViewHolder(view).apply {
            // One controller per holder, kept as paymentList's adapter; onBindViewHolder casts it
            // back, so that adapter must stay an InvoiceDetailController.
            paymentList.adapter = InvoiceDetailController(object : DetailsPresenterHolder {
                // The row's item is dropped, and both row actions forward to zero-argument
                // callbacks.
                override fun onChangeDeadlineClick(item: ChangeDeadlineItem) = onClickChangePayment()

                override fun onRevocationClick(item: RevocationActionItem) = onClickAppDeQuareVel()
            })
            pageScroll.setOnClickListener { onItemClickCallback() }
            view.requireViewById<View>(R.id.button_payment_amount_help).setOnClickListener { onClickPaymentAmountHelpListener() }
            view.requireViewById<View>(R.id.button_split_payment_help).setOnClickListener { onClickHelpListener() }
            view.requireViewById<View>(R.id.button_settings).setOnClickListener { onClickSettings() }
            // Fires on every scroll position change, not once per gesture, so onScrollTabListener
            // may run many times during one scroll.
            pageScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> onScrollTabListener() })
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val page = getItem(position)
        // The three states exclude each other: loading wins over an error, and the content shows
        // only when there is neither. For example, with isLoading and isVisibleError both true,
        // only the loading view shows.
        holder.loadingView.isVisible = page.isLoading
        holder.errorView.isVisible = !page.isLoading && page.isVisibleError
        holder.pageScroll.isVisible = !page.isLoading && !page.isVisibleError
        // The month reads in the app's month pattern (yyyyMM as the tabs parse it); a value that is
        // no month, such as the unsettled marker, shows as it comes.
        holder.textMonth.text = runCatching {
            // The header pattern is read from resources on each bind; runCatching catches whatever
            // the parse or the format throws.
            parseYearMonth(page.yearMonth, "yyyyMM").format(DateTimeFormatter.ofPattern(holder.textMonth.context.getString(R.string.common_format_mt_detail_header)))
        }.getOrDefault(page.yearMonth)
        // Without an invoice model the controller is not rebuilt on this bind.
        page.invoiceModel?.let { (holder.paymentList.adapter as InvoiceDetailController).buildModels(it) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<PagerItemViewState>() {
            // Pages are matched by yearMonth alone, so two pages with the same month count as one
            // item.
            override fun areItemsTheSame(oldItem: PagerItemViewState, newItem: PagerItemViewState) =
                oldItem.yearMonth == newItem.yearMonth

            // Any change in a page's state, such as loading, the error flag or the invoice,
            // rebinds that page.
            override fun areContentsTheSame(oldItem: PagerItemViewState, newItem: PagerItemViewState) =
                oldItem == newItem
        }
    }
}
