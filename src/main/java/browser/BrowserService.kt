/*
 * Exposes the single call that releases the navigator.
 */
package browser

/**
 * The navigator lock around the open-in-browser confirmation: the dialog unlocks it when it is
 * cancelled (ConfirmOpenBrowserDialogFragment).
 */
interface BrowserService {
    fun unlockNavigator()
}
