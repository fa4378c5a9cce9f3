/*
 * Holds what the usage-statement screen shows for one card and month, with optional fields
 * defaulting to null, false or zero so callers set only what they have. Four flags are derived
 * from error, price and statements when the object is built, and copy() recomputes them because it
 * calls the constructor. A too-many-statements error turns the detail view on but clears the
 * charged and statements flags. Price is compared as text against "0" only: price "0" with that
 * error gives isDetailVisible true and the other two false, while "1,200" with no error makes
 * isDetailVisible and isPriceCharged true.
 */
package renewal.invoice.model

import app.transition.model.CardStatus
import jp.branovo.cr.top.details.model.StatementModel

/**
 * 利用明細照会画面で表示する画面項目を保持
 */
data class RenewalInvoiceDetailModel(
    /**
     * 利用明細照会画面の年月表示
     */
    val yearMonth: String,
    /**
     * 利用明細照会画面の金額表示
     */
    val price: String,
    /**
     * カードのステータス
     */
    val status: CardStatus,
    /**
     * カードの内訳
     */
    val breakdowns: List<BreakDownModel>,
    /**
     * カードのステートメント
     */
    val statements: List<StatementModel>,
    /**
     * 支払予定日
     */
    val paymentDate: String? = null,
    /**
     * 支払日変更期限
     */
    val changeDeadline: ChangeDeadlineModel? = null,
    /**
     * 利用明細照会画面の前月対比(%)
     */
    val momRatio: MomRatioModel? = null,
    /**
     * 支払日変更ボタン表示判定フラグ
     */
    val isVisibleChangePaymentButton: Boolean = false,
    /**
     * スクレイピング・APIのエラー
     */
    val error: CardError? = null,
    /**
     * 次紙リクエスト用情報
     */
    val nextStatementRequestModel: NextStatementRequestModel? = null,
    /**
     * 次紙ボタンタップ後のローディング中フラグ
     */
    val isNextStatementsLoading: Boolean = false,
    /**
     * 利用明細画面のスクロール位置
     */
    val scrollState: Int = 0,
    /**
     * 分割振替ステータス
     */
    val appDeQuareVelStatus: Applicability? = null,
    /**
     * 案内メッセージ
     */
    val appDeQuareVelMessage: String? = null,
    /**
     * rakuPayのステータス
     */
    val dallaTecStatusModel: DallaTecStatusModel? = null,
) {
    /**
     * 明細件数超過エラーか
     */
    val isScrapingTooManyStatements: Boolean = error == CardError.SCRAPING_TOO_MANY_STATEMENTS

    /**
     * ご利用内訳画面を表示できるか
     */
    val isDetailVisible: Boolean = isScrapingTooManyStatements || price != "0"

    /**
     * 請求金額があるか
     */
    val isPriceCharged = (price != "0") && !isScrapingTooManyStatements

    /**
     * ご利用明細書があるカード
     */
    val hasStatements: Boolean =
        statements.isNotEmpty() && !isScrapingTooManyStatements

    companion object
}
