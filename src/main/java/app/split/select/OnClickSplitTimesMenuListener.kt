/*
 * One callback receives the tapped SplitTimesModel, the same type that SymeVoAction's kind 4
 * stores as splitTimesModel.
 */
package app.split.select

import jp.branovo.cr.split.select.model.SplitTimesModel

/**
 * Receives the split times entry that was tapped in the times menu.
 */
interface OnClickSplitTimesMenuListener {
    fun onClickSplitTimesMenu(model: SplitTimesModel)
}
