/*
 * Wraps the data binding inflated from fragment_input_seamless_info and exposes its views through
 * getters, so each read goes to the wrapped binding. The constructor is private, so inflate is the
 * way to get an instance.
 */
package inputseamlessbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.cashing.databinding.CashingSelectBindingBase
import jp.branovo.cr.R

/**
 * The seamless-info screen's views under the names that PrivaZaInfoFragment reads: the data
 * binding of its layout fragment_input_seamless_info (CashingSelectBindingBase, the same layout
 * under other field names), with the error, loading and button views renamed.
 */
class FragPrivaZaInfoBinding private constructor(private val binding: CashingSelectBindingBase) {
    val root: View get() = binding.root
    val constraintRoot get() = binding.constraintRoot
    val titleText get() = binding.titleText
    val toolbarView get() = binding.toolbarView
    val messageText get() = binding.messageText
    val scrollView get() = binding.scrollView
    val inputLayout get() = binding.inputLayout
    val usernameInput get() = binding.usernameInput
    val passwordInput get() = binding.passwordInput
    /**
     * The link and forgot-password buttons are the wrapped binding's primary and secondary
     * buttons.
     */
    val buttonLink get() = binding.primaryButton
    val buttonForgotPassword get() = binding.secondaryButton
    val viewError get() = binding.errorView
    val viewLoading get() = binding.loadingView
    val viewLoginLoading get() = binding.loginLoadingView

    /** The password field's layout and the link button, under the names that ViewStateRenderer reads. */
    val inputLayoutPassword get() = binding.inputLayout
    /**
     * primaryButton and buttonLink return the same view, as do inputLayoutPassword and
     * inputLayout, so both names reach one widget.
     */
    val primaryButton get() = binding.primaryButton

    companion object {
        /**
         * attachToParent goes to DataBindingUtil.inflate unchanged; with true, the root is added
         * to parent at once.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = FragPrivaZaInfoBinding(
            DataBindingUtil.inflate(inflater, R.layout.fragment_input_seamless_info, parent, attachToParent),
        )
    }
}
