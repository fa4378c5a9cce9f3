/*
 * A single one-argument callback type serves many unrelated call sites. The integer kind chosen at
 * construction picks one branch of invoke, and first and second are the values that branch
 * captured, cast back to the types it expects. Eleven branches turn a MaintenanceLinks argument
 * into a maintenance error dialog on a screen's view model. Others forward snackbar values to a
 * string callback, route touch events, or navigate and start coroutines on a fragment's view
 * lifecycle. The rest pass values into statements or turn cursor rows into typed rows. The class
 * itself holds only the three constructor values, and each kind must be paired with the argument
 * and captured types its branch casts to, or invoke fails with ClassCastException.
 */
package app.dallatec.changeamount

import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.CardIdEntry
import app.analytics.ChangePaymentConfirmedBrowserEvent
import app.analytics.ChangePaymentConfirmedEvent
import app.analytics.ChangePaymentUnconfirmedBrowserEvent
import app.analytics.ChangePaymentUnconfirmedEvent
import app.analytics.TrackingEvent
import app.borrowing2.CompleteToBorrowingAction
import app.borrowing2.SendCompleteEventCoroutine
import app.cards.ChangePaymentItem
import app.cards.DetailsFragmentCallbacks
import app.cards.DetailsItemViewHolder
import app.cards.OpenStatusCoroutine
import app.cards.SendChangePaymentEventCoroutine
import app.cards.StatusItem
import app.carddb.CardDatabase
import app.carddb.CardRowFactory
import app.carddb.HistoryFactory
import app.carddb.LoginFactory
import app.carddb.SelectByCategoryQuery
import app.carddb.SelectHistoryQuery
import app.carddb.SelectLoginQuery
import app.carddb.SplitFactory
import app.carddb.UsageFactory
import app.error2.ErrorEntity
import app.snackbar.TorriVoSnackbar
import app.transition.model.CardStatus
import jp.branovo.cr.appdesplitrevo.complete.AppDeQuareVelCompleteBottomSheetDialogFragment
import jp.branovo.cr.appdesplitrevo.confirm.ui.AppDeQuareVelConfirmFragment
import jp.branovo.cr.appdesplitrevo.info.ui.AppDeQuareVelInfoFragment
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.MaintenanceLinks
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.loan.all.confirm.ui.LoanAllConfirmFragment
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment
import jp.branovo.cr.dallatec.register.register.ui.DallaTecRegisterFragment
import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment
import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import jp.branovo.cr.top.details.ui.DetailsFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// One-argument callback whose behaviour is selected by `kind`; `first` and `second` are the captured values.
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Every screen-side branch returns Unit, while the cursor branches 22 to 28 and the fallback
     * return the object built by their factory, so a caller that uses the result must be built
     * with one of those kinds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // kind is matched exactly against 0 to 28; every other value, including negative ones,
        // reaches the final branch, which treats arg as a cursor and builds a history row.
        return when (kind) {
            // Kinds 0, 5, 6, 7, 8, 11, 12, 13, 14, 17 and 18 share one pattern: arg is the
            // MaintenanceLinks to show, first is the owning fragment, and second is the
            // ErrorEntity whose message becomes the dialog text.
            0 -> {
                val links = arg as MaintenanceLinks
                val viewModel = (first as DallaTecChangeAmountFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                // Each maintenance branch passes its own tag string together with the dialog data
                // and the links, so dialogs raised by different screens carry distinct tags.
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                viewModel.errorNavigator.showError(maintenance)
                Unit
            }
            // Kinds 1 and 2 both treat first as a String callback and read the item of the
            // snackbar held in second; kind 1 passes the link value and leaves the snackbar as it
            // is.
            1 -> {
                val linkValue = (second as TorriVoSnackbar).item.linkValue
                (first as (String) -> Unit).invoke(linkValue)
                Unit
            }
            // Kind 2 passes the action value instead, then dismisses the snackbar.
            2 -> {
                val snackbar = second as TorriVoSnackbar
                val actionValue = snackbar.item.actionValue
                (first as (String) -> Unit).invoke(actionValue)
                // Dismissal runs only after the callback returns, so if the callback throws,
                // dispatchDismiss is never reached and the snackbar stays up.
                snackbar.dispatchDismiss(0)
                Unit
            }
            // Kind 3 receives a MotionEvent; the handler is read from second's a property, and
            // first's b property receives the result of down events only.
            3 -> {
                val event = arg as MotionEvent
                val actionMasked = event.actionMasked
                val filter = second as f0.B_2
                // actionMasked 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture
                // records a value; for example, a down event whose handler returns false stores 3
                // in first's b.
                if (actionMasked == 0) {
                    val onTouchEvent = filter.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    // 2 when the touch handler consumed the down event, otherwise 3
                    val dispatchState = if (!(onTouchEvent.invoke(event) as Boolean)) 3 else 2
                    (first as f0.A_2).b = dispatchState
                } else {
                    // Move, up and other actions still reach the handler, but its Boolean result
                    // is discarded, and first's b keeps the value written at the last down event.
                    val onTouchEvent = filter.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    onTouchEvent.invoke(event)
                }
                Unit
            }
            // Kind 4 forwards the completion sheet's card id, brand and label to the borrowing
            // destination with the source fixed to BorrowingFromType.OTHER; second must be the
            // CardIdEntry for the event.
            4 -> {
                val fragment = first as AppDeQuareVelCompleteBottomSheetDialogFragment
                val cardId = fragment.args.cardId
                val cardBrand = fragment.args.cardBrand
                val cardLabel = fragment.args.cardLabel
                val fromType = BorrowingFromType.OTHER
                val action = CompleteToBorrowingAction(cardId, cardBrand, cardLabel, fromType)
                // Navigation is requested before the coroutine is launched, and the coroutine runs
                // in the view lifecycle scope, so it is cancelled once this fragment's view is
                // destroyed.
                fragment.findNavController().navigate(action)
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val scope = viewLifecycleOwner.lifecycleScope
                val entry = second as CardIdEntry
                scope.launch(block = SendCompleteEventCoroutine(entry, fragment, null))
                Unit
            }
            // Kind 5 is the change-payment screen's maintenance dialog, shown through its view
            // model's errorNavigator like kinds 0, 8, 11, 12, 13, 17 and 18.
            5 -> {
                val links = arg as MaintenanceLinks
                val viewModel = (first as ChangePaymentFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_CHANGEPAYMENT_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                viewModel.errorNavigator.showError(maintenance)
                Unit
            }
            6 -> {
                val links = arg as MaintenanceLinks
                val viewModel = (first as AppDeQuareVelConfirmFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_APP_DE_SPLIT_REVO_CONFIRM_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                // This view model is reached through navigator rather than errorNavigator; kinds 7
                // and 14 instead call showError on the view model itself.
                viewModel.navigator.showError(maintenance)
                Unit
            }
            // Kind 7 builds the dialog inline and hands it straight to the campaign list view
            // model's showError.
            7 -> {
                val links = arg as MaintenanceLinks
                val viewModel = (first as CampaignListFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                viewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance("TAG_CAMPAIGN_LIST_ERROR_MAINTENANCE", data, links)
                )
                Unit
            }
            8 -> {
                val links = arg as MaintenanceLinks
                val viewModel = (first as DallaTecRegisterFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_RAKU_PAY_REGISTER_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                viewModel.errorNavigator.showError(maintenance)
                Unit
            }
            // Kinds 9 and 10 both hand one value to first's b: kind 9 passes the d property read
            // from second, and kind 10 passes second itself, which may be null.
            9 -> {
                val owner = (second as kotlinx.coroutines.sync.d_2).d
                (first as kotlinx.coroutines.sync.h).b(owner)
                Unit
            }
            10 -> {
                (first as kotlinx.coroutines.sync.h).b(second)
                Unit
            }
            11 -> {
                val links = arg as MaintenanceLinks
                val viewModel = (first as AppDeQuareVelInfoFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_APP_DE_SPLIT_REVO_INFO_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                viewModel.errorNavigator.showError(maintenance)
                Unit
            }
            12 -> {
                val links = arg as MaintenanceLinks
                val viewModel = (first as LoanAllConfirmFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_LOAN_ALL_CONFIRM_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                viewModel.errorNavigator.showError(maintenance)
                Unit
            }
            13 -> {
                val links = arg as MaintenanceLinks
                val viewModel = (first as AppDeQuareVelSelectFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                viewModel.errorNavigator.showError(maintenance)
                Unit
            }
            14 -> {
                val links = arg as MaintenanceLinks
                val viewModel = (first as DetailsFragment).viewModel
                val message = (second as ErrorEntity).message
                // This is the only maintenance branch that passes cancelable = false; every other
                // maintenance kind passes true.
                val data = ErrorDialogData(message = message, cancelable = false)
                viewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance("TAG_DETAILS_ERROR_MAINTENANCE", data, links)
                )
                Unit
            }
            // Kind 15 starts the status coroutine for the tapped StatusItem on the details
            // fragment reached through the view holder's callbacks.
            15 -> {
                val callbacks = (first as DetailsItemViewHolder).callbacks
                val status = (second as StatusItem).status
                // The view holder's callbacks must be DetailsFragmentCallbacks; any other
                // implementation fails this cast before any coroutine is launched.
                val fragmentCallbacks = callbacks as DetailsFragmentCallbacks
                val detailsFragment = fragmentCallbacks.fragment
                val viewLifecycleOwner = detailsFragment.viewLifecycleOwner
                viewLifecycleOwner.lifecycleScope.launch(block = OpenStatusCoroutine(status, detailsFragment, null))
                Unit
            }
            // Kind 16 handles a change-payment tap: it either opens the browser or asks the view
            // model for an in-app change, and then always launches a tracking coroutine.
            16 -> {
                val callbacks = (first as DetailsItemViewHolder).callbacks
                val status = (second as ChangePaymentItem).status
                val fragmentCallbacks = callbacks as DetailsFragmentCallbacks
                // The status ordinal picks the CID: ordinal 0 gives the confirm CID, ordinal 1
                // gives the unconfirmed CID, and any other ordinal gives null.
                val cid = when (status.ordinal) {
                    0 -> CID.DETAILS_CONFIRM_CHANGE_PAYMENT_ABOVE
                    1 -> CID.DETAILS_UNCONFIRMED_CHANGE_PAYMENT_ABOVE
                    else -> null
                }
                val detailsFragment = fragmentCallbacks.fragment
                // The useBrowser flag is read from the current uiState value; with the browser, a
                // null CID means nothing is opened, so for example a status at ordinal 2 opens no
                // page.
                if (detailsFragment.viewModel.uiState.asStateFlow().value.card.useBrowser) {
                    if (cid != null) {
                        detailsFragment.openBrowser(cid, SiteCd.Browser.ChangePayment)
                    }
                } else {
                    // getStringExtra returns null when the activity intent has no
                    // EXTRA_MEASURE_ID, so requestChangePayment may receive null.
                    detailsFragment.viewModel.requestChangePayment(
                        detailsFragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
                    )
                }
                // The event pairs the status with the browser flag: CONFIRMED gives
                // ChangePaymentConfirmedBrowserEvent or ChangePaymentConfirmedEvent, UNCONFIRMED
                // gives the matching unconfirmed events, and any other status gives null; each
                // carries the card id read from uiState.
                val event: TrackingEvent? = if (status == CardStatus.CONFIRMED) {
                    if (detailsFragment.viewModel.uiState.asStateFlow().value.card.useBrowser) {
                        val cardId = detailsFragment.viewModel.uiState.asStateFlow().value.card.cardId
                        val entry = CardIdEntry(cardId)
                        ChangePaymentConfirmedBrowserEvent(entry)
                    } else {
                        val cardId = detailsFragment.viewModel.uiState.asStateFlow().value.card.cardId
                        val entry = CardIdEntry(cardId)
                        ChangePaymentConfirmedEvent(entry)
                    }
                } else if (status == CardStatus.UNCONFIRMED) {
                    if (detailsFragment.viewModel.uiState.asStateFlow().value.card.useBrowser) {
                        val cardId = detailsFragment.viewModel.uiState.asStateFlow().value.card.cardId
                        val entry = CardIdEntry(cardId)
                        ChangePaymentUnconfirmedBrowserEvent(entry)
                    } else {
                        val cardId = detailsFragment.viewModel.uiState.asStateFlow().value.card.cardId
                        val entry = CardIdEntry(cardId)
                        ChangePaymentUnconfirmedEvent(entry)
                    }
                } else {
                    null
                }
                // The send coroutine is launched even when event is null, so statuses other than
                // CONFIRMED and UNCONFIRMED still start it with a null event.
                val viewLifecycleOwner = detailsFragment.viewLifecycleOwner
                viewLifecycleOwner.lifecycleScope.launch(
                    block = SendChangePaymentEventCoroutine(event, detailsFragment, null)
                )
                Unit
            }
            17 -> {
                val links = arg as MaintenanceLinks
                val viewModel = (first as LoanAllSelectFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_LOAN_ALL_SELECT_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                viewModel.errorNavigator.showError(maintenance)
                Unit
            }
            18 -> {
                val links = arg as MaintenanceLinks
                val viewModel = (first as RevoAllConfirmFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_REVO_ALL_CONFIRM_MAINTENANCE",
                    data,
                    links,
                )
                viewModel.errorNavigator.showError(maintenance)
                Unit
            }
            // Kinds 19 to 21 take a statement as arg and return Unit; ids are handed over as they
            // are, while category and kind values first go through an adapter's b.
            19 -> {
                // Binds the query parameters
                val statement = arg as P1.j_2
                val categoryAdapter = (first as CardDatabase).loginAdapter.categoryAdapter
                val category = (second as SelectByCategoryQuery).category
                // Kind 19 supplies only index 0, filled with the converted category taken from the
                // query in second.
                statement.a(0, categoryAdapter.b(category))
                Unit
            }
            // Kind 20 swaps the roles of the captured values: the query is first and the database
            // is second; the id goes to index 0 and the converted category to index 1.
            20 -> {
                val statement = arg as P1.j_2
                val query = first as SelectLoginQuery
                statement.a(0, query.id)
                statement.a(1, (second as CardDatabase).loginAdapter.categoryAdapter.b(query.category))
                Unit
            }
            // Kind 21 follows the same layout as kind 20, with the history kind adapter converting
            // the query's kind for index 1.
            21 -> {
                val statement = arg as P1.j_2
                val query = first as SelectHistoryQuery
                statement.a(0, query.id)
                statement.a(1, (second as CardDatabase).historyAdapter.kindAdapter.b(query.kind))
                Unit
            }
            // Kinds 22 and 23 map the same nine columns the same way, taking the factory from
            // first and the adapters from the database in second.
            22 -> {
                // Maps a cursor row to a card row
                val cursor = arg as P1.a_2
                // Columns 0, 5, 6, 7 and 8 are required, and a null in any of them throws
                // NullPointerException; columns 1 to 4 may be null.
                val id = cursor.b(0)!!
                val kindText = cursor.b(1)
                val database = second as CardDatabase
                // Kind and category text are converted through the card adapters only when
                // present; for example, a row with null in column 1 gives a null cardKind without
                // calling the kind adapter.
                val cardKind = if (kindText != null) database.cardAdapter.kindAdapter.a(kindText) else null
                val firstText = cursor.b(2)
                val secondText = cursor.b(3)
                val categoryText = cursor.b(4)
                val category = if (categoryText != null) database.cardAdapter.categoryAdapter.a(categoryText) else null
                val flag = cursor.a(5)!!
                val label = cursor.b(6)!!
                val statusAdapter = database.cardAdapter.statusAdapter
                val statusText = cursor.b(7)!!
                val status = statusAdapter.a(statusText)
                val enabled = cursor.a(8)!!
                (first as CardRowFactory).create(id, cardKind, firstText, secondText, category, flag, label, status, enabled)
            }
            // Kind 23 repeats kind 22 step for step, with the same columns, adapters and factory.
            23 -> {
                val cursor = arg as P1.a_2
                val id = cursor.b(0)!!
                val kindText = cursor.b(1)
                val database = second as CardDatabase
                val cardKind = if (kindText != null) database.cardAdapter.kindAdapter.a(kindText) else null
                val firstText = cursor.b(2)
                val secondText = cursor.b(3)
                val categoryText = cursor.b(4)
                val category = if (categoryText != null) database.cardAdapter.categoryAdapter.a(categoryText) else null
                val flag = cursor.a(5)!!
                val label = cursor.b(6)!!
                val statusAdapter = database.cardAdapter.statusAdapter
                val statusText = cursor.b(7)!!
                val status = statusAdapter.a(statusText)
                val enabled = cursor.a(8)!!
                (first as CardRowFactory).create(id, cardKind, firstText, secondText, category, flag, label, status, enabled)
            }
            // Kinds 24 and 26 read five columns for the split factory: columns 0, 1 and 3 are
            // required, columns 2 and 4 may be null, and the status text in column 3 is converted
            // by the split adapter.
            24 -> {
                val cursor = arg as P1.a_2
                val id = cursor.b(0)!!
                val firstText = cursor.b(1)!!
                val secondText = cursor.b(2)
                val statusAdapter = (second as CardDatabase).splitAdapter.statusAdapter
                val statusText = cursor.b(3)!!
                val status = statusAdapter.a(statusText)
                val thirdText = cursor.b(4)
                (first as SplitFactory).create(id, firstText, secondText, status, thirdText)
            }
            // Kind 25 reads four columns for usage rows: only columns 0 and 2 are required, and
            // the status in column 2 goes through the usage adapter rather than the split adapter.
            25 -> {
                val cursor = arg as P1.a_2
                val id = cursor.b(0)!!
                val firstText = cursor.b(1)
                val statusAdapter = (second as CardDatabase).usageAdapter.statusAdapter
                val statusText = cursor.b(2)!!
                val status = statusAdapter.a(statusText)
                val secondText = cursor.b(3)
                (first as UsageFactory).create(id, firstText, status, secondText)
            }
            // Kind 26 repeats kind 24 exactly, using the same split status adapter and factory.
            26 -> {
                val cursor = arg as P1.a_2
                val id = cursor.b(0)!!
                val firstText = cursor.b(1)!!
                val secondText = cursor.b(2)
                val statusAdapter = (second as CardDatabase).splitAdapter.statusAdapter
                val statusText = cursor.b(3)!!
                val status = statusAdapter.a(statusText)
                val thirdText = cursor.b(4)
                (first as SplitFactory).create(id, firstText, secondText, status, thirdText)
            }
            // Kinds 27 and 28 build login rows from three columns, all required, and convert
            // column 1 through the login category adapter; a null in any of the three throws
            // NullPointerException.
            27 -> {
                val cursor = arg as P1.a_2
                val id = cursor.b(0)!!
                val categoryAdapter = (second as CardDatabase).loginAdapter.categoryAdapter
                val categoryText = cursor.b(1)!!
                val category = categoryAdapter.a(categoryText)
                val text = cursor.b(2)!!
                (first as LoginFactory).create(id, category, text)
            }
            // Kind 28 repeats kind 27 step for step.
            28 -> {
                val cursor = arg as P1.a_2
                val id = cursor.b(0)!!
                val categoryAdapter = (second as CardDatabase).loginAdapter.categoryAdapter
                val categoryText = cursor.b(1)!!
                val category = categoryAdapter.a(categoryText)
                val text = cursor.b(2)!!
                (first as LoginFactory).create(id, category, text)
            }
            else -> {
                // The fallback reads two required columns and converts column 1 with the history
                // kind adapter; unlike the other row branches, it calls HistoryFactory through
                // invoke rather than create.
                val cursor = arg as P1.a_2
                val id = cursor.b(0)!!
                val kindAdapter = (second as CardDatabase).historyAdapter.kindAdapter
                val kindText = cursor.b(1)!!
                val historyKind = kindAdapter.a(kindText)
                (first as HistoryFactory).invoke(id, historyKind)
            }
        }
    }
}
