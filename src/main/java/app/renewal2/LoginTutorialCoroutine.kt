package app.renewal2

/**
 * Logout flow:
 * 1. Call the logout API.
 * 2. Clear the stored settings.
 * 3. (If skipTutorial is false) Reset the login status and tutorial flag.
 * 4. Clear local data.
 */
suspend fun ILoginTutorialRepository.loginTutorialCoroutine(
    skipTutorial: Boolean
): String {
    // 1. Call the logout API.
    val accessToken = settingsManager.getAccessToken()
    // The logout call runs before any local state is cleared. If it throws, settings and local
    // data remain untouched.
    logoutApi.logout(
        authorization = accessToken,
        osType = osType,
        appVersion = appType
    )

    // 2. Clear the stored settings.
    settingsManager.clear()

    // 3. (If skipTutorial is false) Reset the login status and tutorial flag.
    if (!skipTutorial) {
        // When tutorial is not skipped, LoginStatus is set to BEFORE_LOGIN.
        // Tutorial display flag is set to false.
        settingsManager.storage.saveString("LOGIN_STATUS", "BEFORE_LOGIN")
        // These keys are written after clear(), so they survive the wipe and are the only stored
        // values left.
        settingsManager.storage.saveBoolean("SHOW_TUTORIAL", false)
    }
    // 4. Clear local data.
    return clearLocalData()
}
