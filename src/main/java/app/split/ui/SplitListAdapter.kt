package app.split.ui

import com.xwray.groupie.GroupieAdapter
import cytador.ZalsaLioDetailsModel

/**
 * Turns repayment models into SplitItem rows, and GroupieAdapter.update diffs them against the
 * rows already shown.
 */
class SplitListAdapter : GroupieAdapter() {

    /**
     * データを外部から渡されたときにコールする
     */
    fun setSplits(data: List<ZalsaLioDetailsModel>) {
        update(data.map { SplitItem(it) })
    }
}
