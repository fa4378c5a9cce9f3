/*
 * Implements a single invokable object that carries a kind code and two captured values, and
 * branches on that kind each time it is called. Most branches turn an error entity's message into
 * a cancelable maintenance error dialog that carries the links passed in as the argument, and hand
 * it to one screen's view model. Kind 11 instead writes each card in a list into the CardDb table
 * with insert-or-replace and notifies watchers of that table after each row. The three constructor
 * values are read fresh on every call, and every branch returns Unit.
 */
package app.dispatch

import app.carddb.InsertSplitBinder
import app.carddb.TableNameEmitter
import app.db.auth.AuthDbAccess
import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import app.passcode3.PasscodeViewModel
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.core.parcelable.MaintenanceLinks
import jp.branovo.cr.loan.select.confirm.ui.BriroNixConfirmFragment
import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment
import jp.branovo.cr.revo.all.simulate.CalvaNixFragment
import jp.branovo.cr.top.settings.passcodeauth.ui.PassCodeResettingAuthFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda
import renewal.RenewalV3CreditCardEntity as CreditCardEntity

/**
 * The behaviour is chosen by kind, and first and second are cast to whatever that kind needs on
 * every call, so a mismatched pair fails with ClassCastException only when invoked. Kind 11
 * ignores the scope argument; any kind above 18 falls into the else branch.
 */
class BaasFillInSetFactory(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Every dialog branch casts scope to MaintenanceLinks first, so a wrong argument throws before
     * any dialog is built.
     */
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            // Here first must be an ObtaRoFragment and second an ErrorEntity, and the dialog goes
            // through the view model's errorDialogNavigator, which is cast to
            // ErrorDialogNavigator.
            10 -> {
                val links = scope as MaintenanceLinks
                val viewModel = (first as ObtaRoFragment).viewModel
                val message = (second as ErrorEntity).message
                // Only the message of the error entity is carried over, and cancelable = true lets
                // the user dismiss the dialog.
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_REVO_ALL_SELECT_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                (viewModel.errorDialogNavigator as ErrorDialogNavigator).showError(maintenance)
                return Unit
            }
            11 -> {
                // Each card gets its own statement and its own notification, so an empty list
                // writes nothing and notifies nobody.
                for (card in first as ArrayList<CreditCardEntity>) {
                    val queries = (second as AuthDbAccess).authDb
                    val id = card.id
                    val authId = card.authId
                    val cardRank = card.cardRank
                    val number = card.maskedNumber
                    val brand = card.nicosBrand.toEntity()
                    val color = card.color
                    val name = card.name
                    val isVisibleInvoice = card.isVisibleInvoice
                    val isVisible = card.isVisible
                    val binder = InsertSplitBinder(
                        id, color, name, number, brand, isVisibleInvoice, authId, queries, cardRank, isVisible,
                    )
                    // The 9 matches the nine placeholders bound by the binder, and INSERT OR
                    // REPLACE makes a row that clashes on a unique key overwrite the old one. If
                    // the list holds two cards with the same key, the later card's values remain.
                    queries.sqlDriver.execute(
                        1994983877,
                        "INSERT OR REPLACE INTO CardDb(id, color, name, number, brand, isVisibleInvoice, authId, cardRank, isVisible)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        9,
                        binder,
                    )
                    // The same identifier is passed to execute and to notifyTables, and notifying
                    // inside the loop means three cards send three notifications to CardDb
                    // watchers.
                    queries.notifyTables(1994983877, TableNameEmitter.emitCardDb)
                }
                return Unit
            }
            // This follows the same pattern as kind 10, but the LoginAuthFragment view model shows
            // the dialog through its own showErrorDialog, with no navigator cast.
            15 -> {
                val links = scope as MaintenanceLinks
                val viewModel = (first as LoginAuthFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Maintenance("TAG_LOGIN_AUTH_ERROR_MAINTENANCE", data, links)
                )
                return Unit
            }
            // Here the dialog goes through briroNixViewModel rather than a viewModel property, and
            // its errorNavigator is cast to ErrorDialogNavigator.
            16 -> {
                val links = scope as MaintenanceLinks
                val viewModel = (first as BriroNixConfirmFragment).briroNixViewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_LOAN_SELECT_CONFIRM_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                (viewModel.errorNavigator as ErrorDialogNavigator).showError(maintenance)
                return Unit
            }
            // This matches kind 16 except for the fragment type and the tag.
            17 -> {
                val links = scope as MaintenanceLinks
                val viewModel = (first as CalvaNixFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_REVO_ALL_SIMULATE_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                (viewModel.errorNavigator as ErrorDialogNavigator).showError(maintenance)
                return Unit
            }
            // This matches kind 15, with the view model's showErrorDialog called directly.
            18 -> {
                val links = scope as MaintenanceLinks
                val viewModel = (first as PassCodeResettingAuthFragment).viewModel
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Maintenance("TAG_PASS_CODE_AUTH_ERROR_MAINTENANCE", data, links)
                )
                return Unit
            }
            else -> {
                // Kinds 12 to 14 and any value below 10 also land here. In this branch, first is
                // the PasscodeViewModel itself rather than a fragment, and the dialog uses the
                // same tag as kind 18.
                val links = scope as MaintenanceLinks
                val message = (second as ErrorEntity).message
                val data = ErrorDialogData(message = message, cancelable = true)
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_PASS_CODE_AUTH_ERROR_MAINTENANCE",
                    data,
                    links,
                )
                (first as PasscodeViewModel).showErrorDialog(maintenance)
                return Unit
            }
        }
    }

}
