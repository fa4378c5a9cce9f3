/*
 * Screen state as one value; the defaults are DefaultLoginType, push off and not loading.
 */
package app.notify

internal data class SettingsUiState(
    val usingLoginType: LoginType = DefaultLoginType.DEFAULT_INSTANCE,
    val isPushEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
