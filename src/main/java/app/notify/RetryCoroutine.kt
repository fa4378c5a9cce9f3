package app.notify

/**
 * Applies the DISABLE auth setting, then logs out and returns settings to idle.
 */
internal class RetryCoroutine(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke() {
        val result = runCatching {
            viewModel.applyAuthSetting(AuthMethod.DISABLE)
        }
        result.onSuccess {
            viewModel.logout()
            // The idle event is emitted after logout.
            viewModel.eventFlow.emit(value = SettingsIdleState.IDLE_INSTANCE)
        }.onFailure {
            viewModel.showError(e = it)
        }
    }
}
