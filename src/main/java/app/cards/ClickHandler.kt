/*
 * Routes many unrelated callbacks through one Function1 object. The caseIndex fixed at
 * construction picks a branch, and that branch casts target, and often the argument p1, to the
 * type it expects. Branches cover taps (card choice, opening pages, loading payment details,
 * navigation, closing a dialog), expanding truncated labels, building view state, binding SQL
 * parameters, mapping cursor rows, and several size, input and offset callbacks. A caseIndex
 * paired with the wrong target type throws ClassCastException only when invoked. Cases 9, 16 to 21
 * and 24 to 26 return a computed value; the rest return Unit.
 */
package app.cards

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.database.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import app.carddb.BankAccountOpeningQuery
import app.carddb.CampaignDb
import app.carddb.CardDbQuery
import app.carddb.CardRowFactory2
import app.carddb.CardRowFactory3
import app.carddb.CardRowFactory4
import app.carddb.InvoiceCacheQuery
import app.carddb.InvoicePriceVisibilityQuery
import app.carddb.PointCacheQuery
import app.carddb.RecommendQuery
import app.ui.binding.BaseErrorBinding
import app.ui.binding.BaseListBinding
import app.ui.binding.ContentScreenBaseBinding
import app.ui.binding.ErrorLoadingBaseBinding
import app.loan.LoanAllSelectFragmentDirections
import app.model.renewal.RenewalChangedAllRevoInfoEntity
import app.model.renewal.RenewalPaymentInfoEntity
import app.revo.state.RevoAllConfirmViewState
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.utils.SiteCd.Browser.WithdrawDetail
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment
import jp.branovo.cr.loan.common.LoanHelpDialogFragment
import jp.branovo.cr.revo.all.confirm.model.RevoAllConfirmModel
import jp.branovo.cr.revo.all.confirm.model.RevoPaymentInfoModel
import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment
import jp.branovo.cr.top.details.ui.BottomCardSelectDialogFragment
import jp.branovo.cr.top.details.ui.StatementsFragment
import jp.branovo.cr.top.details.ui.StatementsItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class ClickHandler(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * p1 is unused by the tap branches; elsewhere it is a View, view state, prepared statement,
     * cursor, number or other value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Card row tap: saves the card as the default, closes the dialog and posts a result
            // under the dialog's request key. The result bundle is empty, so the listener learns
            // only that a choice was made, not which card.
            0 -> {
                target as CardListItem
                // カードが選択された場合
                val cardId = target.model.cardId
                val bottomCardSelectDialogFragment =
                    (target.onCardItemClickListener as FragmentItemListener).fragment as BottomCardSelectDialogFragment
                val viewModel = bottomCardSelectDialogFragment.viewModel
                // The save is launched, not awaited, so the navigation below runs without waiting
                // for it to finish.
                viewModel.viewModelScope.launch {
                    viewModel.setDefaultCard(cardId)
                }
                bottomCardSelectDialogFragment.findNavController().popBackStack()

                bottomCardSelectDialogFragment.setFragmentResult(
                    bottomCardSelectDialogFragment.args.requestKey,
                    bundleOf()
                )
                Unit
            }
            1 -> {
                target as DetailsCallbacks
                val listener = target.listener as DetailsItemClickListener
                listener.fragment.openSite(CID.DETAILS_SHOW_STATEMENT, WithdrawDetail)
                Unit
            }
            // Opens a contact page chosen by the invoice's brand. The when is used as an
            // expression over three brand values, so a brand value without a branch fails
            // compilation.
            2 -> {
                target as StatementsItem
                val onStatementItemClickListener = target.onStatementItemClickListener as FragmentItemListener
                val statementsFragment = onStatementItemClickListener.fragment as StatementsFragment
                val nicosBrand = statementsFragment.viewModel.value.invoiceModel.nicosBrand
                val url = when (nicosBrand) {
                    NicosBrand.MUFG -> "https://www.card.example/brand-m/contact/amount/index.html?cid=app_tlb_M_1"
                    NicosBrand.DC -> "https://www.card.example/brand-d/contact/amount/index.html?cid=app_tlb_D_1"
                    NicosBrand.NICOS -> "https://www.card.example/brand-n/contact/amount/index.html?cid=app_tlb_N_1"
                }
                statementsFragment.externalLinkNavigator.openUrl(statementsFragment, url)
                Unit
            }
            // Statement tap: marks the selected card as loading, then fetches its payment detail.
            3 -> {
                target as StatementListAdapter
                val listener = target.listener as DetailsItemClickListener
                val viewModel = listener.fragment.viewModel
                val uiState = viewModel.uiState

                // Each guard returns from invoke with Unit. So the tap does nothing when there is
                // no selected item, or when the card, card id, payment detail or payment id is
                // null.
                val selectedItem = uiState.value.selectedItem() ?: return Unit
                val card = selectedItem.card ?: return Unit
                val cardId = uiState.value.cardInfo.cardId ?: return Unit
                val paymentDetail = card.paymentDetail ?: return Unit
                val paymentId = paymentDetail.paymentId ?: return Unit

                // 選択中のカードを読み込み中にしてから明細を取得する
                uiState.update { state ->
                    state.copy(
                        items = state.items.map { item ->
                            if (item.card?.id == card.id) {
                                // Only rows whose card id matches are flagged. update retries its
                                // lambda if the state changed concurrently, so other changes are
                                // not overwritten.
                                item.copy(card = card.copy(isLoading = true))
                            } else {
                                item
                            }
                        }
                    )
                }
                // The loading flag is already set when this starts, but loadPaymentDetail receives
                // the card captured before that copy, whose isLoading is unchanged.
                viewModel.coroutineScope.launch {
                    viewModel.loadPaymentDetail(
                        cardId,
                        card.id,
                        paymentId,
                        paymentDetail.paymentType,
                        paymentDetail.paymentDate,
                        card
                    )
                }
                Unit
            }
            // Expand-on-tap: removes the line limit so the whole label shows, and hides the view
            // passed in p1. Cases 6, 27 and the else branch do the same for other bindings.
            4 -> {
                target as ErrorLoadingBaseBinding
                target.labelText.maxLines = Int.MAX_VALUE
                p1 as View
                p1.visibility = View.GONE
                Unit
            }
            // The analytics send is launched on the view lifecycle scope and does not delay
            // navigation. While the model is null, targetAmount and topUpTarget are passed as
            // null. topUpTarget is the count of detail entries as text; three details give "3".
            5 -> {
                target as LoanAllSelectFragment
                target.viewLifecycleOwner.lifecycleScope.launch {
                    target.sendAnalyticsEvent()
                }
                val loanAllSelectModel = target.viewModel.uiStateHolder.uiState.value.loanAllSelectModel
                val directions = LoanAllSelectFragmentDirections.actionsLoanAllSelectFragmentToLoanAllConfirmFragment(
                    cardId = target.args.cardId,
                    measureId = target.args.measureId,
                    targetAmount = loanAllSelectModel?.targetCashingAmount?.toString(),
                    topUpTarget = loanAllSelectModel?.details?.size?.toString(),
                )
                target.findNavController().navigate(directions)
                Unit
            }
            6 -> {
                target as BaseErrorBinding
                target.subtitleView.maxLines = Int.MAX_VALUE
                p1 as View
                p1.visibility = View.GONE
                Unit
            }
            // Always sends analytics, but refetches the repayment confirmation only if the shared
            // state already holds a transaction id.
            7 -> {
                target as RevoAllConfirmFragment
                target.viewLifecycleOwner.lifecycleScope.launch {
                    target.sendAnalyticsEvent()
                }

                val sharedViewModel = target.sharedViewModel
                val transactionId = sharedViewModel.uiState.value.revoAllConfirmModel?.transactionId
                if (transactionId != null) {
                    sharedViewModel.viewModelScope.launch {
                        sharedViewModel.fetchConfirmRepaymentData(transactionId = transactionId)
                    }
                }
                Unit
            }
            8 -> {
                target as LoanHelpDialogFragment
                target.dismiss()
                Unit
            }
            // State reducer: takes the previous state in p1 and returns a copy. The copy carries a
            // confirm model built from paymentDate, resMoney, resExcess and the transaction id,
            // turns off loading and the error page, and shows the contents. The cast of
            // paymentInfo throws if it holds another type.
            9 -> {
                p1 as RevoAllConfirmViewState
                target as RenewalChangedAllRevoInfoEntity
                val paymentInfoEntity = target.paymentInfo as RenewalPaymentInfoEntity
                val model = RevoPaymentInfoModel(
                    paymentInfoEntity.paymentDate,
                    paymentInfoEntity.resMoney,
                    paymentInfoEntity.resExcess
                )

                p1.copy(
                    revoAllConfirmModel = RevoAllConfirmModel(model, target.transactionId),
                    isLoading = false,
                    isErrorCommonPage = false,
                    isVisibleContents = true
                )
            }
            // Cases 10 to 14 bind a query's cardId at parameter index 0 and differ only in the
            // query type.
            10 -> {
                p1 as SqlPreparedStatement
                p1.bindString(0, (target as BankAccountOpeningQuery).cardId)
                Unit
            }
            11 -> {
                p1 as SqlPreparedStatement
                p1.bindString(0, (target as InvoiceCacheQuery).cardId)
                Unit
            }
            12 -> {
                p1 as SqlPreparedStatement
                p1.bindString(0, (target as InvoicePriceVisibilityQuery).cardId)
                Unit
            }
            13 -> {
                p1 as SqlPreparedStatement
                p1.bindString(0, (target as PointCacheQuery).cardId)
                Unit
            }
            14 -> {
                p1 as SqlPreparedStatement
                p1.bindString(0, (target as CardDbQuery).cardId)
                Unit
            }
            // Parameter order matters: cardId goes to index 0 and measureId to index 1, matching
            // the two placeholders in order.
            15 -> {
                p1 as SqlPreparedStatement
                val recommendQuery = target as RecommendQuery
                p1.bindString(0, recommendQuery.cardId)
                p1.bindString(1, recommendQuery.measureId)
                Unit
            }
            // Cursor mappers read columns by position, so each index must match the column order
            // of the select. A column read with !! throws NullPointerException on a null value;
            // the others pass null on to the factory.
            16 -> {
                p1 as SqlCursor
                val cardId = p1.getString(0)!!
                val measureId = p1.getString(1)
                val expiryDate = p1.getLong(2)
                val campaignId = p1.getString(3)
                (target as CardRowFactory4).create(cardId, measureId, expiryDate, campaignId)
            }
            // Only column 0 is read, and a null id is passed on as is.
            17 -> {
                p1 as SqlCursor
                CampaignDb(
                    id = p1.getString(0),
                )
            }
            // Cases 18 and 19 read a required string at column 0, pass column 1 as read, and call
            // a two-argument factory.
            18 -> {
                p1 as SqlCursor
                val billingTerm = p1.getString(0)!!
                val baseTerm = p1.getBoolean(1)
                (target as CardRowFactory2)(billingTerm, baseTerm)
            }
            19 -> {
                p1 as SqlCursor
                val revolving = p1.getString(0)!!
                val appReckoning = p1.getString(1)
                (target as CardRowFactory2)(revolving, appReckoning)
            }
            20 -> {
                p1 as SqlCursor
                val cardId = p1.getString(0)!!
                val type = p1.getString(1)
                val endDate = p1.getLong(2)
                val campaignName = p1.getString(3)
                (target as CardRowFactory4).create(cardId, type, endDate, campaignName)
            }
            // All three columns are required here; a null in any of them throws.
            21 -> {
                p1 as SqlCursor
                val cardId = p1.getString(0)!!
                val measureId = p1.getString(1)!!
                val pitClass = p1.getString(2)!!
                (target as CardRowFactory3).create(cardId, measureId, pitClass)
            }
            // Size callback: p1 holds a packed Long size. The value derived from it is compared
            // with the one stored on the previous call, and the stored value is then replaced.
            // Only when they differ are the eight targets resized and i() then e() called; an
            // unchanged size does nothing.
            22 -> {
                val size = (p1 as C0.n_2).a
                val snapshotValue = yd.h.v0(size)
                val previousSnapshotValue = target as v.d_2
                val isSizeSame = U.k_2.a(snapshotValue, previousSnapshotValue.o_2)
                previousSnapshotValue.o_2 = yd.h.v0(size)
                if (!isSizeSame) {
                    // 上位 32 ビットが幅、下位 32 ビットが高さ
                    val boundsWidth = (size shr 32).toInt()
                    // Example: 0x0000043800000780 splits into 1080 and 1920.
                    val boundsHeight = (size and 0xffffffffL).toInt()
                    previousSnapshotValue.c.setSize(boundsWidth, boundsHeight)
                    previousSnapshotValue.d.setSize(boundsWidth, boundsHeight)
                    // e, f, j and k receive the two dimensions swapped; c, d, h_2 and i get them
                    // in unpacked order.
                    previousSnapshotValue.e.setSize(boundsHeight, boundsWidth)
                    previousSnapshotValue.f.setSize(boundsHeight, boundsWidth)
                    previousSnapshotValue.h_2.setSize(boundsWidth, boundsHeight)
                    previousSnapshotValue.i.setSize(boundsWidth, boundsHeight)
                    previousSnapshotValue.j.setSize(boundsHeight, boundsWidth)
                    previousSnapshotValue.k.setSize(boundsHeight, boundsWidth)
                }
                // These calls come after all eight setSize calls, so they run against the new
                // sizes.
                if (!isSizeSame) {
                    previousSnapshotValue.i()
                    previousSnapshotValue.e()
                }
                Unit
            }
            23 -> {
                p1 as T.h
                // p1.b gets false exactly when the current mode equals c0.b_2.c, and true for any
                // other mode.
                val inputMode = ((target as c0.c_2) as c0.d_2).a.value as c0.b_2
                p1.b(inputMode.a != c0.b_2.c)
                Unit
            }
            24 -> {
                // Adds x and the remainder e left over from the last call to f(), then clamps the
                // sum to between 0 and d. The whole-number step is stored and the new remainder is
                // kept in e.
                val x = (p1 as Number).toFloat()
                target as v.x0_2
                val newOffset = target.f() + x + target.e
                // The upper bound is d converted to Int first, so a fractional limit is truncated.
                val coercedAtMostOffset = newOffset.coerceIn(0.0f, (target.d.value as Number).toInt().toFloat())
                val changed = newOffset != coercedAtMostOffset
                val consumed = coercedAtMostOffset - target.f()
                // Example: f()=10, e=0.3, x=2.5, d=100 gives 12.8 unclamped, consumed 2.8, step 3,
                // stored 13, e=-0.2. The result is 2.5, because x is returned unless clamping
                // occurred.
                val axisDelta = consumed.roundToInt()
                target.a.value = target.f() + axisDelta
                target.e = consumed - axisDelta
                if (changed) {
                    consumed
                } else {
                    x
                }
            }
            25 -> {
                // The copy keeps fields b to e from p1 and sets the first and last arguments to
                // null; the value of a's result is returned.
                p1 as v0.j0_2
                (target as v0.x_2).a(
                    v0.j0_2(null, p1.b, p1.c, p1.d, p1.e, null)
                ).value
            }
            26 -> {
                p1 as String
                target as v1.K_2
                // Collects every argument list b from the values of the map in h.
                val arguments = (target.h.value as Map<*, v1.H_2>).values.flatMap { it.b }
                // True only if p1 appears in none of k, those arguments or d. Any match, even a
                // duplicate, gives false.
                !((target.k.value as List<String>) + (arguments + target.d)).contains(p1)
            }
            27 -> {
                target as BaseListBinding
                target.detailView.maxLines = Int.MAX_VALUE
                p1 as View
                p1.visibility = View.GONE
                Unit
            }
            28 -> {
                (target as w.f_2).g = p1 as i0.l_2?
                Unit
            }
            else -> {
                // Any caseIndex not listed, negative ones included, lands here and must come with
                // a ContentScreenBaseBinding.
                target as ContentScreenBaseBinding
                target.titleView.maxLines = Int.MAX_VALUE
                p1 as View
                p1.visibility = View.GONE
                Unit
            }
        }
    }
}
