/*
 * Submits PostDeQuareVel's change request under the repository's token recovery, takes the same
 * constructor arguments and returns nothing.
 */
package app.renewal2

import app.model.renewal.PaymentMethodEntity
import app.model.renewal.SplitType

class PostDeQuareVelWrapper(
    private val repository: RenewalAppConfig,
    private val requestParam: PaymentMethodEntity,
    private val applyAmount: Int,
    private val splitType: SplitType?,
    private val previousDate: String,
    private val selectedDate: String
) {
    /**
     * The arguments go unchanged to PostDeQuareVel, which runs inside runWithTokenRecovery rather
     * than being invoked directly.
     */
    suspend operator fun invoke() {
        // The invoke reference is passed, not its result, so the request is built and sent inside
        // the runner, with a new PostDeQuareVel per call.
        repository.nicosApiErrorRecovering.runWithTokenRecovery(
            PostDeQuareVel(
                repository = repository,
                requestParam = requestParam,
                applyAmount = applyAmount,
                splitType = splitType,
                previousDate = previousDate,
                selectedDate = selectedDate,
            )::invoke
        )
    }
}
