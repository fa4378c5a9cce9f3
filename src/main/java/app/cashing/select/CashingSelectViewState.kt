/*
 * Holds the cashing select screen's state: the loaded limits, the requested amount, and the
 * loading and error flags. From these it derives whether the amount is valid and whether
 * submitting is allowed. The state is written to a Parcel by hand, and the field order there must
 * match CashingSelectViewStateCreator.
 */
package app.cashing.select

import android.os.Parcel
import jp.branovo.cr.cashing.select.model.CashingSelectModel

/**
 * requestAmount is counted in units of 10,000 yen. With remainingCashing 300000, an amount of 31
 * gives 310000 > 300000, so isOverLimit is true, isConfirmDisabled is false and canSubmit is
 * false. With an amount of 20 and both limits present, isConfirmDisabled is true and canSubmit is
 * true.
 */
data class CashingSelectViewState(
	val cashingSelectConfirmModel: CashingSelectModel? = null,
	/**
	 * リクエスト時に指定された金額
	 */
	val requestAmount: Int? = null,
	val isLoading: Boolean = true,
	val isVisibleError: Boolean = false
) : android.os.Parcelable {

	/** キャッシング情報が未設定か */
	val isMissingCashingInfo = cashingSelectConfirmModel?.remainingCashing == null || cashingSelectConfirmModel?.availableCashing == null || cashingSelectConfirmModel?.availableCashing == 0

	/** キャッシング限度額を超えているか */
	val isOverLimit = requestAmount != null && requestAmount * 10000 > cashingSelectConfirmModel?.remainingCashing ?:0

	/** 手続きへすすむボタン押下可不可 */
	val isConfirmDisabled = !((requestAmount == null || requestAmount != 0) && (isMissingCashingInfo || isOverLimit))

	/** The amount field shows an error: the limits are missing or the amount is over them. */
	val invalid = isMissingCashingInfo || isOverLimit

	/** 送信ボタンの活性非活性のフラグ */
	val canSubmit = requestAmount != null && requestAmount > 0 && isConfirmDisabled

	/** USER_EVENT処理 待機中 */
	val isIdle = isLoading == false && isVisibleError == false

		override fun describeContents(): Int {
				return 0
	}

	/**
	 * Each nullable field gets a 0/1 presence flag first, and the booleans are written as ints.
	 * The derived vals are not written; the constructor recomputes them on read.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (cashingSelectConfirmModel == null) {
						out.writeInt(0)
		} else {
						out.writeInt(1)
						// The model writes its own fields after the flag. The creator reads them
						// back with CashingSelectModelCreator.
						cashingSelectConfirmModel.writeToParcel(out, flags)
		}

		if (requestAmount == null) {
						out.writeInt(0)
		} else {
						out.writeInt(1)
			out.writeInt(requestAmount)
		}
			out.writeInt(if (isLoading) 1 else 0)
			out.writeInt(if (isVisibleError) 1 else 0)
	}

	
													companion object {
		@JvmField
		val CREATOR: android.os.Parcelable.Creator<CashingSelectViewState> = CashingSelectViewStateCreator()
	}
}
