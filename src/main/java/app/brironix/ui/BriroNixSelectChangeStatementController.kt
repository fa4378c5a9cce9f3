package app.brironix.ui

import clicks.ItemListBase

/**
 * ローン選択のコントローラクラスです。
 */
class BriroNixSelectChangeStatementController(
    // クリックリスナー
    val onBriroNixSelectChangeStatementClickListener: BaasFillInSetData,
) : ItemListBase()
