/*
 * Wraps a one-argument lambda as a function object with two uses. It reads the first column of a
 * SqlCursor as a non-null String, or it passes a fixed table name to a (String) -> Unit callback.
 * The callback form matches the table-emitter parameter of CardDatabase.notifyTables.
 */
package app.carddb

import app.cash.sqldelight.db.SqlCursor

// 1引数の関数。カーソルの読み取り、または変更されたテーブル名の通知を行う
class TableNameEmitter(
  private val emit: (Any) -> Any
) : (Any) -> Any {
  /**
   * Returns whatever the wrapped lambda returns. For the callback emitters, that is the callback's
   * Unit.
   */
  override fun invoke(arg: Any): Any {
    return emit(arg)
  }

  companion object {
    // 先頭列の文字列を読む
    val readFirstColumn = TableNameEmitter { cursor ->
      (cursor as SqlCursor).getString(0)!!
    }

    // 以下は引数の関数にテーブル名を渡して Unit を返す
    val emitCampaignDb = TableNameEmitter { callback ->
      (callback as (String) -> Unit).invoke("CampaignDb")
    }

    val emitCardDb = TableNameEmitter { callback ->
      (callback as (String) -> Unit).invoke("CardDb")
    }

    val emitInvoiceCacheDb = TableNameEmitter { callback ->
      (callback as (String) -> Unit).invoke("InvoiceCacheDb")
    }

    val emitInvoicePriceVisibilityDb = TableNameEmitter { callback ->
      (callback as (String) -> Unit).invoke("InvoicePriceVisibilityDB")
    }

    /**
     * Reports the same "CardDb" name as emitCardDb.
     */
    val emitCardDbAlt = TableNameEmitter { callback ->
      (callback as (String) -> Unit).invoke("CardDb")
    }

    val emitNoticeInfoDb = TableNameEmitter { callback ->
      (callback as (String) -> Unit).invoke("NoticeInfoDB")
    }

    /**
     * Reports the same "NoticeInfoDB" name as emitNoticeInfoDb.
     */
    val emitNoticeInfoDbAlt = TableNameEmitter { callback ->
      (callback as (String) -> Unit).invoke("NoticeInfoDB")
    }

    val emitPointCacheDb = TableNameEmitter { callback ->
      (callback as (String) -> Unit).invoke("PointCacheDB")
    }

    val emitRecommendDb = TableNameEmitter { callback ->
      (callback as (String) -> Unit).invoke("RecommendDB")
    }

    val emitBankAccountOpeningDb = TableNameEmitter { callback ->
      (callback as (String) -> Unit).invoke("BankAccountOpeningDB")
    }
  }
}
