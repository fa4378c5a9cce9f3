/*
 * Turns loaded apply info into the next view state for either the select screen or the confirm
 * screen, choosing the branch by mapperType.
 */
package lanrotro.confirm

import app.renewal.model.RenewalLanroTroApplyInfoEntity
import lanrotro.select.LanroTroSelectViewState
import jp.branovo.cr.lanrotro.select.model.LanroTroSelectModel

/**
 * Maps a RenewalLanroTroApplyInfoEntity onto a view state. Any nonzero mapperType expects a
 * LanroTroSelectViewState; zero expects a LanroTroConfirmViewState. A state of the other type
 * throws ClassCastException.
 */
internal class StateMapperLambda(
    private val mapperType: Int,
    private val entity: RenewalLanroTroApplyInfoEntity
) : (Any) -> Any {

    /**
     * Both branches build the same model from paymentDate, availableLoan and remainingLoan. copy
     * keeps every other field unchanged, such as requestAmount.
     */
    override fun invoke(state: Any): Any = when {
        // For example, mapperType 1 or -1 takes the select branch, and only 0 takes the confirm
        // branch.
        mapperType != 0 -> {
            val s = state as LanroTroSelectViewState
            val lanroTroSelectModel = LanroTroSelectModel(
                paymentDate = entity.paymentDate,
                availableLoan = entity.availableLoan,
                remainingLoan = entity.remainingLoan
            )
            s.copy(
                lanroTroSelectModel = lanroTroSelectModel,
                isLoading = false,
                isVisibleError = false
            )
        }
        else -> {
            val s = state as LanroTroConfirmViewState
            val lanroTroSelectModel = LanroTroSelectModel(
                paymentDate = entity.paymentDate,
                availableLoan = entity.availableLoan,
                remainingLoan = entity.remainingLoan
            )
            // Only the confirm branch also sets isVisibleContent to true, matching what
            // runLoadApplyInfo sets after a successful load.
            s.copy(
                lanroTroSelectModel = lanroTroSelectModel,
                isLoading = false,
                isVisibleError = false,
                isVisibleContent = true
            )
        }
    }
}
