/*
 * Wraps a two-argument lambda as a function object that turns untyped column values into row data
 * classes. Each companion instance casts its arguments in order, so a wrong type, or null for a
 * non-null field, fails at the cast.
 */
package app.carddb

import auth.entity.CardBrand2

// 2引数で行オブジェクトを生成する関数
class CardRowFactory2(
  private val create: (Any?, Any?) -> Any
) : (Any?, Any?) -> Any {
  override fun invoke(arg1: Any?, arg2: Any?): Any {
    return create(arg1, arg2)
  }

  companion object {
    val invoicePriceVisibilityFactory = CardRowFactory2 { cardId, isVisibleInvoicePrice ->
      InvoicePriceVisibilityDB(
        cardId = cardId as String,
        isVisibleInvoicePrice = isVisibleInvoicePrice as Boolean?
      )
    }

    val noticeInfoFactory = CardRowFactory2 { requestDate, closeDate ->
      NoticeInfoDB(
        requestDate = requestDate as String,
        closeDate = closeDate as String?
      )
    }

    val tellaDorFactory = CardRowFactory2 { cardId, brand ->
      UseTellaDorDb(
        cardId = cardId as String,
        brand = brand as CardBrand2
      )
    }
  }
}
