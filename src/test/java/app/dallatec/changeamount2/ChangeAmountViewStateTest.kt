/*
 * Checks ChangeAmountViewState's Parcelable round trip and its isReadyToApply rule. roundTrip
 * writes a state, rewinds and reads it back. It also checks that the reader stopped exactly where
 * the writer did, so a field written but not read fails even when equality happens to hold.
 */
package app.dallatec.changeamount2

import android.app.Application
import android.os.Parcel
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecRegisterModel
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The limit-change screen's state: restorable from a parcel, and ready to apply only once an
// amount and a fee pattern are both chosen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeAmountViewStateTest {
    private fun roundTrip(state: ChangeAmountViewState): ChangeAmountViewState {
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val back = ChangeAmountViewState.CREATOR.createFromParcel(parcel)
            // Position equals size only when the reader consumed every byte written.
            assertEquals(parcel.dataSize(), parcel.dataPosition())
            return back
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun fullStateRoundTrips() {
        // Every field is set, with the flags mixed true and false, so a swapped pair of flags
        // shows up as inequality.
        val state = ChangeAmountViewState(
            DallaTecRegisterModel(DallaTecAmountModel.C, "2026/04/01", FeeInclusionTypeModel.WITHOUT),
            DallaTecAmountModel.T,
            FeeInclusionTypeModel.WITHIN,
            isLoading = false, isSeamlessLoading = true, isVisibleError = false, isVisibleContent = true,
            isExecuteApplyChangeAmountCompleted = false,
        )
        assertEquals(state, roundTrip(state))
    }

    @Test
    fun emptyStateRoundTrips() {
        // The no-argument state uses every default, covering how unset models and choices are
        // written and read.
        assertEquals(ChangeAmountViewState(), roundTrip(ChangeAmountViewState()))
    }

    @Test
    fun readyToApplyNeedsAmountAndFeePattern() {
        // An amount and a fee pattern together make the state ready.
        assertTrue(ChangeAmountViewState(dallaTecAmountModel = DallaTecAmountModel.A, selectedFeeInclusionType = FeeInclusionTypeModel.WITHIN).isReadyToApply)
        // An amount alone is not enough.
        assertFalse(ChangeAmountViewState(dallaTecAmountModel = DallaTecAmountModel.A).isReadyToApply)
        // A fee pattern alone is not enough.
        assertFalse(ChangeAmountViewState(selectedFeeInclusionType = FeeInclusionTypeModel.WITHIN).isReadyToApply)
    }
}
