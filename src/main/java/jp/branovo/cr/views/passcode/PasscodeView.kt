/*
 * Inflates the keypad layout into this frame, keeps its four indicator icons in order, and offers
 * helpers that set the key listener, show or hide the cancel key and mark how many icons are
 * selected.
 */
package jp.branovo.cr.views.passcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding4.KeypadBinding
import app.tasks.ScreenViewModel

class PasscodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: KeypadBinding =
        KeypadBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    val imageCircles = listOf(
        binding.icon1,
        binding.icon2,
        binding.icon3,
        binding.icon4
    )

    fun setKeyListener(listener: ScreenViewModel) {
        binding.keyListener = listener
    }

    fun setCancelButtonVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the key's space, so the other keys do not shift.
        binding.keypadButton10.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Selects the first count icons: 2 selects icons one and two and clears the rest, 0 or less
     * clears all, 4 or more selects all.
     */
    fun setCounter(count: Int) {
        imageCircles.forEachIndexed { index, imageView ->
            imageView.isSelected = index < count
        }
    }
}
