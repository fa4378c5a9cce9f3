/*
 * Switches authentication to DISABLE and logs out only if both writes succeed; a failure goes to
 * showError instead.
 */
package app.notify

internal class SetLoginRequiredLambda(
    private val viewModel: SettingsViewModel,
) {

    suspend operator fun invoke() {
        try {
            viewModel.applyAuthSetting(AuthMethod.DISABLE)
        } catch (e: Throwable) {
            viewModel.showError(e)
            return
        }
        viewModel.logout()
    }
}
