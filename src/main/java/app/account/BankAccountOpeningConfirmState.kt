package app.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the confirm-screen state can be saved and restored.
 */
@Parcelize
data class BankAccountOpeningConfirmState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isApplicationFinished: Boolean = false,
    val acceptanceNo: String? = null,
    val status: ResultType? = null,
    val applicationNumber: String? = null,
    val sdkErrorResId: Int? = null
) : Parcelable {

    /** The content shows once nothing loads and no error stands. */
    val showContentScreen: Boolean get() = !isLoading && !isError

    val showLoadingView: Boolean get() = isLoading

    /** Next stays off while loading and once the application has finished. */
    val isButtonEnabled: Boolean get() = !isLoading && !isApplicationFinished

    /**
     * Clears loading along with setting the error, so no spinner stays up over an error.
     */
    fun withError(): BankAccountOpeningConfirmState {
        return copy(
            isLoading = false,
            isError = true
        )
    }
}
