/*
 * A single extension on Material's TextInputLayout that switches the field's error state from a
 * validity flag and resets its hint colour from a colour resource.
 */
package jp.branovo.cr.views.common

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows or clears this field's input error: a valid input clears the error, an invalid one shows
 * [errorMessage] under the field. The hint keeps the colour [hintRes] in both cases.
 */
fun TextInputLayout.showInputError(isValid: Boolean, errorMessage: String, @ColorRes hintRes: Int) {
    error = if (isValid) null else errorMessage
    isErrorEnabled = !isValid
    // The colour resource is resolved against the layout's own context, so that context's theme
    // applies.
    defaultHintTextColor = ContextCompat.getColorStateList(context, hintRes)
}
