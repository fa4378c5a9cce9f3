/*
 * Wraps a three-argument lambda as a function object that builds row data classes from untyped
 * column values, casting each argument in order. Every field built here is non-null, so any null
 * argument fails at the cast.
 */
package app.carddb

import auth.entity.CardBrand2

// 3引数で行オブジェクトを生成する関数
class CardRowFactory3(
  private val create: (Any?, Any?, Any?) -> Any
) : (Any?, Any?, Any?) -> Any {
  override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
    return create(arg1, arg2, arg3)
  }

  companion object {
    /**
     * Argument order must match TellaDorDb's fields: cardId, brand, then password.
     */
    val tellaDorDbFactory = CardRowFactory3 { cardId, brand, password ->
      TellaDorDb(
        cardId = cardId as String,
        brand = brand as CardBrand2,
        password = password as String
      )
    }

    val recommendFactory = CardRowFactory3 { cardId, measureId, updateAt ->
      RecommendDB(
        cardId = cardId as String,
        measureId = measureId as String,
        updateAt = updateAt as String
      )
    }

    /**
     * Builds exactly the same TellaDorDb row as tellaDorDbFactory.
     */
    val tellaDorDbFactory2 = CardRowFactory3 { cardId, brand, password ->
      TellaDorDb(
        cardId = cardId as String,
        brand = brand as CardBrand2,
        password = password as String
      )
    }
  }
}
