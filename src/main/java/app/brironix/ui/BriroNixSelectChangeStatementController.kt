package app.brironix.ui

import com.xwray.groupie.GroupieAdapter

/**
 * ローン選択のコントローラクラスです。
 */
class BriroNixSelectChangeStatementController(
    // クリックリスナー
    val onBriroNixSelectChangeStatementClickListener: OnBriroNixSelectChangeStatementClickListener,
) : GroupieAdapter()
