/*
 * Reducer that replaces only the SDK error resource id and keeps every other field.
 */
package app.account

class SdkErrorUpdate(val newSdkErrorResId: Int) : (BankAccountOpeningConfirmState) -> BankAccountOpeningConfirmState {

    override fun invoke(state: BankAccountOpeningConfirmState): BankAccountOpeningConfirmState =
        state.copy(sdkErrorResId = newSdkErrorResId)
}
