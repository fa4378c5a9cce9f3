/*
 * Reads a CashingSelectViewState back in the exact order writeToParcel wrote it. That order is a
 * flag and the model, then a flag and the amount, then the two booleans as ints. The constructor
 * then recomputes the derived flags.
 */
package app.cashing.select

class CashingSelectViewStateCreator : android.os.Parcelable.Creator<CashingSelectViewState> {
				override fun createFromParcel(parcel: android.os.Parcel): CashingSelectViewState {
			val _cashingSelectModel: jp.branovo.cr.cashing.select.model.CashingSelectModel?
							if (parcel.readInt() == 0) {
				_cashingSelectModel = null
			} else {
				_cashingSelectModel = CashingSelectModelCreator().createFromParcel(parcel)
			}
					val _requestAmount: kotlin.Int?
							if (parcel.readInt() == 0) {
				_requestAmount = null
			} else {
				_requestAmount = parcel.readInt()
			}
											val _isLoading: kotlin.Boolean
							// Any nonzero int reads as true.
							_isLoading = parcel.readInt() != 0
											val _isVisibleError: kotlin.Boolean
							_isVisibleError = parcel.readInt() != 0
								return CashingSelectViewState(_cashingSelectModel, _requestAmount, _isLoading, _isVisibleError)
		}

		override fun newArray(size: kotlin.Int): Array<CashingSelectViewState?> {
		return arrayOfNulls<CashingSelectViewState?>(size)
	}
}
