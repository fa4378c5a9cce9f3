/*
 * A toolbar that inflates its button layout into itself and lets a screen drive two arrow-like
 * controls and one back control. Each state setter swaps a drawable and toggles whether a
 * container takes clicks, and each click setter attaches a handler to that same container.
 * setEndIconState pairs with setEndOnClick on leftContainer, and setEndLeftIconState pairs with
 * setEndLeftOnClick on rightContainer.
 */
package jp.branovo.cr.top.details.ui

import jp.branovo.cr.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding3.ButtonsBaseBinding
import jp.branovo.cr.core.utils.setOnSingleClickListener

class DetailsToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout during construction, before any setter can run.
     */
    private val binding: ButtonsBaseBinding = ButtonsBaseBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Turning this off makes leftContainer non-clickable, so taps stop reaching the setEndOnClick
     * handler. setOnClickListener makes a view clickable again, so the handlers must be attached
     * before the state is set.
     */
    fun setEndIconState(enabled: Boolean) {
        with(binding) {
            val iconId =
                if (enabled) R.drawable.ic_close_on_default
                else R.drawable.ic_close_off_default
            closeButton.setImageResource(iconId)
            leftContainer.isClickable = enabled
            leftContainer.isFocusable = enabled
        }
    }

    /**
     * This is the mirror of setEndIconState for menuButton and rightContainer, which gates the
     * setEndLeftOnClick handler.
     */
    fun setEndLeftIconState(enabled: Boolean) {
        with(binding) {
            val iconId =
                if (enabled) R.drawable.ic_forward_on_default
                else R.drawable.ic_forward_off_default
            menuButton.setImageResource(iconId)
            rightContainer.isClickable = enabled
            rightContainer.isFocusable = enabled
        }
    }

    fun setEndLeftOnClick(listener: () -> Unit) = with(binding) {
        rightContainer.setOnClickListener { listener() }
    }

    fun setEndOnClick(listener: () -> Unit) = with(binding) {
        leftContainer.setOnClickListener { listener() }
    }

    /**
     * Unlike the two arrow handlers, this one goes through setOnSingleClickListener, and its
     * container is not touched by either state setter.
     */
    fun setStartOnClick(listener: () -> Unit) {
        binding.bottomContainer.setOnSingleClickListener { listener() }
    }
}
