package app.model4

import app.model3.OutputData
import app.sdk.core.StatusResult

/*
 * モックとして利用される初期化と新規口座処理の結果・遅延のデータクラス
 */
data class MockResults(
    var initializeResult: StatusResult? = null,
    var initializeDelayMillis: Long = 1000,
    var newAccountResult: OutputData? = null,
    var newAccountDelayMillis: Long = 1000
)
