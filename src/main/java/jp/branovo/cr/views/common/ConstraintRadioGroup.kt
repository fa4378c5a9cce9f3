/*
 * Makes RadioButtons placed anywhere in a ConstraintLayout act as one single-choice group, through
 * a zero-size ConstraintHelper that references them. After the first layout pass, the referenced
 * RadioButtons are collected in reference order and given a shared check listener, which keeps one
 * button checked and reports the chosen index. An index set in code before that pass is held and
 * applied once the buttons are known. Indices count only the RadioButtons among the referenced
 * views, and -1 means none.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintHelper(context, attrs, defStyle) {
    /**
     * Set while this class changes checked states itself, so the shared listener ignores those
     * callbacks instead of treating them as user choices.
     */
    private var isUpdatingChecks = false
    private val radioButtons: MutableList<View> = mutableListOf()
    /**
     * Holds an index requested through setCheckedIndex before any buttons were collected; it is -1
     * when nothing is pending.
     */
    private var pendingCheckedIndex: Int = -1
    private var checkedIndex: Int = -1
    private var checkChangedListener: ((ConstraintRadioGroup, Int) -> Unit)? = null

    // Unchecks the previously checked button so only one stays checked.
    private val checkChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, _ ->
        if (!isUpdatingChecks) {
            val index = checkedIndex
            if (index != -1) {
                isUpdatingChecks = true
                (radioButtons[index] as RadioButton).isChecked = false
                isUpdatingChecks = false
            }
            // Example: button 0 is checked and the user taps button 2. Button 0 is unchecked
            // without re-entering this path, and then the selection becomes 2. indexOf gives -1 if
            // buttonView is not in the group.
            setCurrentSelectedIndex(radioButtons.indexOf(buttonView))
        }
    }

    private fun setCurrentSelectedIndex(index: Int) {
        // The listener fires only on an actual change, so selecting the same index again produces
        // no callback.
        if (checkedIndex == index) return
        checkedIndex = index
        checkChangedListener?.invoke(this, index)
    }

    val checkedRadioButtonId: Int
        get() = if (checkedIndex != -1) (radioButtons[checkedIndex] as RadioButton).id else -1

    val checkedRadioButtonIndex: Int get() = checkedIndex

    // The helper itself takes no space in the layout.
    override fun updatePreLayout(container: ConstraintLayout) {
        layoutParams.width = 0
        layoutParams.height = 0
    }

    override fun updatePostLayout(container: ConstraintLayout) {
        super.updatePostLayout(container)
        // Buttons are collected only once; later layout passes return here.
        if (radioButtons.isNotEmpty()) return
        for (i in 0 until mCount) {
            val v = container.getViewById(mIds[i])
            if (v is RadioButton) {
                radioButtons.add(v)
                v.setOnCheckedChangeListener(checkChangeListener)
            }
        }

        if (pendingCheckedIndex != -1) {
            setCheckedIndex(pendingCheckedIndex)
        }
    }

    fun setCheckedIndex(i: Int) {
        // Before the buttons exist, the index is only stored; once buttons are present, any
        // pending value is cleared. Example: with three buttons, setCheckedIndex(5) unchecks all
        // three and the selection becomes -1.
        pendingCheckedIndex = if (radioButtons.isEmpty()) i else -1

        isUpdatingChecks = true

        var exists = false
        radioButtons.forEachIndexed { index, view ->
            val child = (view as RadioButton)
            if (index == i) {
                child.isChecked = true
                exists = true
            } else {
                child.isChecked = false
            }
        }
        isUpdatingChecks = false


        // No notification is sent while the group is still empty; the stored index is applied
        // later from updatePostLayout.
        if (radioButtons.isNotEmpty()) {
            setCurrentSelectedIndex(if (!exists) -1 else i)
        }

    }

    fun setOnCheckChangedListener(listener: (ConstraintRadioGroup, Int) -> Unit) {
        checkChangedListener = listener
    }

    companion object {
        /** The group's check-change listener, in the static form that LoginCheckedChangeListener calls. */
        fun onRadioButtonChecked(group: ConstraintRadioGroup, buttonView: CompoundButton) =
            group.checkChangeListener.onCheckedChanged(buttonView, buttonView.isChecked)
    }

}
