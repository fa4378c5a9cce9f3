/*
 * Wraps a four-argument lambda as a function object that builds PointCacheDB or
 * BankAccountOpeningDB rows from untyped column values. It casts the arguments in order to the
 * field types.
 */
package app.carddb

import pup.entity.ApplicationStatus

// 4引数で行オブジェクトを生成する関数
class CardRowFactory4(
  private val create: (Any?, Any?, Any?, Any?) -> Any
) : (Any?, Any?, Any?, Any?) -> Any {
  override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
    return create(arg1, arg2, arg3, arg4)
  }

  companion object {
    val pointCacheFactory = CardRowFactory4 { cardId, pointName, point, maxPointRate ->
      PointCacheDB(
        cardId = cardId as String,
        pointName = pointName as String?,
        point = point as Long?,
        maxPointRate = maxPointRate as String?
      )
    }

    /**
     * Only cardId and applicationStatus must be non-null. The third value must already be an
     * ApplicationStatus object, so a raw String fails the cast.
     */
    val bankAccountOpeningFactory = CardRowFactory4 { cardId, applicationNumber, applicationStatus, acceptanceNumber ->
      BankAccountOpeningDB(
        cardId = cardId as String,
        applicationNumber = applicationNumber as String?,
        applicationStatus = applicationStatus as ApplicationStatus,
        acceptanceNumber = acceptanceNumber as String?
      )
    }

    /**
     * Builds the same PointCacheDB row as pointCacheFactory does.
     */
    val defaultFactory = CardRowFactory4 { cardId, pointName, point, maxPointRate ->
      PointCacheDB(
        cardId = cardId as String,
        pointName = pointName as String?,
        point = point as Long?,
        maxPointRate = maxPointRate as String?
      )
    }
  }
}
