/*
 * Registers a credit card by running RenewalLoginJob inside runWithTokenRecovery and returns the
 * job's post response.
 */
package app.renewal2

import auth.entity.CardBrand2 as CardBrand

/**
 * カード登録（リトライ）.
 */
class SubmitCreditCardWithRetry(
    private val repository: RenewalDependencies,
    private val accountId: String,
    private val creditCard: String,
    private val brand: CardBrand,
    private val expireAt: String,
    private val encryptInfoSave: Boolean,
) {
    public suspend operator fun invoke(): CreditCardPostResponse =
        repository.nicosApiErrorRecovering.runWithTokenRecovery {
            // A new job is built on every run of the block, so no job state carries over from one
            // run to the next.
            RenewalLoginJob(
                renewalRepository = repository,
                brand = brand,
                accountId = accountId,
                creditCard = creditCard,
                expireAt = expireAt,
                encryptInfoSave = encryptInfoSave,
            ).run()
        }
}
