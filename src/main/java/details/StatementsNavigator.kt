/*
 * Declares the one navigation step that leaves the statements screen, taking the fragment and a
 * statement.
 */
package details

import androidx.fragment.app.Fragment
import jp.branovo.cr.top.details.model.StatementModel

/**
 * Navigation out of the statements screen.
 */
interface StatementsNavigator {
    fun openUnknownPayment(fragment: Fragment, statement: StatementModel)
}
