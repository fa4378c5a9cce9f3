/*
 * Declared as a fun interface, so a Kotlin lambda can be passed wherever this listener is needed.
 */
package app.brironix.ui

import drarevo.BriroNixSelectDetailsModel

/**
 * Told of the statement row that the user tapped in the loan select list.
 */
fun interface OnBriroNixSelectChangeStatementClickListener {
    fun onClick(model: BriroNixSelectDetailsModel)
}
