/*
 * Reads seamless login rows through the database's useTellaDorDb queries and returns them as
 * SeamlessLoginEntity values.
 */
package app.renewal2

import auth.entity.CardBrand2
import card.SeamlessLoginEntity

// Lists the stored seamless login rows of the MUFG brand.
class TellaDorListLoader(
    private val context: TellaDorRepository
) {
    suspend operator fun invoke(): List<SeamlessLoginEntity> {
        val useTellaDorDb =
            context.tellaDorDatabase.database.useTellaDorDb

        return useTellaDorDb.mufgTellaDorQuery(
            brand = CardBrand2.MUFG
        ).executeAsList().map {
            SeamlessLoginEntity(
                cardId = it.cardId,
                brand = it.brand,
                password = it.password
            )
        }
    }
}
