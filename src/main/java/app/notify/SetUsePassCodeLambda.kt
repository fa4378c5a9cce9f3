/*
 * Switches authentication to PASS_CODE and logs out only after both writes succeed; on failure it
 * shows the error instead.
 */
package app.notify

internal class SetUsePassCodeLambda(
    private val viewModel: SettingsViewModel,
) {

    suspend operator fun invoke() {
        try {
            viewModel.applyAuthSetting(AuthMethod.PASS_CODE)
        } catch (e: Throwable) {
            viewModel.showError(e)
            return
        }
        viewModel.logout()
    }
}
