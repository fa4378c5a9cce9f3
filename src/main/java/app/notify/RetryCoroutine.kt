package app.notify

/**
 * Applies auth setting 2, then logs out and returns settings to idle.
 */
internal class RetryCoroutine(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke() {
        val result = runCatching {
            viewModel.applyAuthSetting(2)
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
