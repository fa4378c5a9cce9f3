/*
 * SymeVoStateRenderer passes the adapter's instance of this listener to every statement row it
 * builds.
 */
package app.split.select

import app.split.list.SymeVoDetailsModel

/**
 * Receives the usage statement row that was tapped in the split selection list.
 */
interface OnSymeVoChangeStatementClickListener {
    fun onSymeVoChangeStatementClick(split: SymeVoDetailsModel)
}
