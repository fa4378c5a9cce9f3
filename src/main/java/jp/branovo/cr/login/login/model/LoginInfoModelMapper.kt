package jp.branovo.cr.login.login.model

import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.login.common.model.LoginCreditCardSummaries
import jp.branovo.cr.login.common.model.LoginCreditCardSummaryModel
import renewal.RenewalLoginInfoEntity

/**
 * The login result as the login screen keeps it: the tutorial flag and every card summary, field
 * by field (the entity's id is the card id; both brand enums share their value names).
 */
fun LoginInfoModel.Companion.fromEntity(entity: RenewalLoginInfoEntity): LoginInfoModel =
    LoginInfoModel(
        needTutorial = entity.needTutorial,
        creditCardSummaries = LoginCreditCardSummaries(
            entity.creditcardSummaries.values.map { card ->
                LoginCreditCardSummaryModel(
                    authId = card.authId,
                    nicosBrand = card.nicosBrand,
                    name = card.name,
                    maskedNumber = card.maskedNumber,
                    isVisible = card.isVisible,
                    cardId = card.id,
                    isAvailable = card.isAvailable,
                    cardBrand = CardBrand.valueOf(card.cardBrand.name),
                    lastUpdateAt = card.updateAt,
                )
            }
        ),
    )
