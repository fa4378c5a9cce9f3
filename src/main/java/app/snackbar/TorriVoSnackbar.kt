/*
 * Shows a UiEvent as a persistent bottom bar built on the ImageButtonRowBinding layout; the bar
 * stays until dismissed from code, since swiping is disabled and its duration is indefinite.
 */
package app.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding4.ImageButtonRowBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import app.notification.UiEvent

internal class TorriVoSnackbar(
    parent: ViewGroup,
    val binding: ImageButtonRowBinding,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback,
    private val notification: UiEvent,
) : BaseTransientBottomBar<TorriVoSnackbar>(parent, binding.root, contentViewCallback) {

    /**
     * Inflates without attaching, because BaseTransientBottomBar adds the content view to the
     * parent itself.
     */
    internal constructor(parent: ViewGroup, notification: UiEvent) : this(
        parent,
        ImageButtonRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        NoOpContentViewCallback(),
        notification,
    )

    init {
        // Keeps the bar from being raised above the gesture navigation inset.
        setGestureInsetBottomIgnored(true)
        setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
        setBehavior(SwipeDismissDisabledBehavior())

        // メッセージテキスト
        binding.labelText.text = notification.message

        // アクションボタン
        if (!notification.detail.isNullOrEmpty()) {
            // Shown only when detail is non-empty; no click handler is set here.
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.actionButton.visibility = View.GONE
        }

    }

    companion object
}
