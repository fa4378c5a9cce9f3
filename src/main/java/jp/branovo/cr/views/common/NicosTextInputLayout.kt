/*
 * Extends the Material TextInputLayout so the inner edit text's background follows its state:
 * error, focused or normal. Each of the three drawables comes from styled attributes, with a
 * fallback id. The background is recomputed on focus changes, on setEnabled and on setError. The
 * focus hook is installed in onAttachedToWindow, only if an edit text is present by then, and it
 * replaces any focus listener already on the edit text, so setEndIconOnFocusChangeListener is the
 * way for another listener to still be told.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import jp.branovo.cr.R

class NicosTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextInputLayout(context, attrs, defStyle) {

    private val items = ArrayList<Any>()
    /**
     * Returns the same list as items, not a copy, so changes made through it change items.
     */
    val listeners: MutableList<Any> get() = items
    private val normalBackgroundRes: Int
    private val errorBackgroundRes: Int
    private val focusedBackgroundRes: Int

    init {
        // Indices are positions within the NicosTextInputLayout styleable: 2 is normal, 0 is error
        // and 1 is focused. The fallback id is used when an attribute is absent.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NicosTextInputLayout)
        normalBackgroundRes = ta.getResourceId(2, 2131231369)
        errorBackgroundRes = ta.getResourceId(0, 2131231367)
        focusedBackgroundRes = ta.getResourceId(1, 2131231368)
        ta.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val et = editText ?: return

        // Assigning here replaces any OnFocusChangeListener the edit text had, because a View
        // holds only one.
        et.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            updateBackground()
            endIconOnFocusChangeListener?.onFocusChange(v, hasFocus)
        }
    }

    private var endIconOnFocusChangeListener: View.OnFocusChangeListener? = null

    /**
     * Also told of each focus change of the edit text, after the background is updated.
     */
    fun setEndIconOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        endIconOnFocusChangeListener = listener
    }

    /**
     * The base class updates first, then the background is recomputed.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateBackground()
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        updateBackground()
    }

    // Error background wins over focused, focused over normal.
    private fun updateBackground() {
        val et = editText ?: return
        val currentError = error
        // An empty error counts as no error; for example, an error of "" on a focused field gives
        // the focused background.
        if (!currentError.isNullOrEmpty()) {
            et.setBackgroundResource(errorBackgroundRes)
        } else if (et.isFocused) {
            et.setBackgroundResource(focusedBackgroundRes)
        } else {
            et.setBackgroundResource(normalBackgroundRes)
        }
    }

    companion object {
        const val NONE = 0
    }
}
