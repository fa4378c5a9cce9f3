/*
 * Shows a full-window dialog whose web view loads one of six bundled HTML pages, chosen by the
 * required card brand argument and by whether the context uses a dark theme. JavaScript is
 * enabled, and both the web view and the window are transparent, so the page's own colors show
 * through. The dialog closes on its close button and also whenever the fragment pauses.
 */
package jp.branovo.cr.views.dialog

import app.binding4.WebViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.authdialog.ComponentInjectLazy
import app.authdialog.HtmlDialogWebViewClient

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import androidx.fragment.app.DialogFragment

import app.view.isDarkTheme
import app.view.setOnClick

import jp.branovo.cr.core.parcelable.NicosBrand

class HTMLDialog : DialogFragment() {
    /**
     * Created lazily with synchronized initialization, so it is built on first access and only
     * once.
     */
    val injectedDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentInjectLazy(this, null, null))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The brand is required, so a missing or null argument fails dialog creation with
        // IllegalArgumentException.
        val brand = requireArguments().getParcelable<NicosBrand>("cardBrand") ?: throw IllegalArgumentException("cardBrand must not be null")
        val binding = WebViewBinding.inflate(layoutInflater, null, false)

        binding.buttonClose.setOnClick {
            dismiss()
        }

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            webViewClient = HtmlDialogWebViewClient(this@HTMLDialog)
            setBackgroundColor(Color.TRANSPARENT)
            // Because this when is used as an expression over the enum, adding a brand value will
            // not compile until each theme branch maps it to a page.
            val url = when {
                requireContext().isDarkTheme() -> {
                    when(brand) {
                        NicosBrand.MUFG -> "file:///android_asset/MUFGnotesDark.html"
                        NicosBrand.DC -> "file:///android_asset/DCnotesDark.html"
                        NicosBrand.NICOS -> "file:///android_asset/NICOSnotesDark.html"
                    }
                }
                else -> {
                    when(brand) {
                        NicosBrand.MUFG -> "file:///android_asset/MUFGnotes.html"
                        NicosBrand.DC -> "file:///android_asset/DCnotes.html"
                        NicosBrand.NICOS -> "file:///android_asset/NICOSnotes.html"
                    }
                }
            }
            loadUrl(url)
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
            .apply {
                // Applied to the created dialog before it is shown. It drops the title area and
                // the default window background, so only the layout's content is drawn.
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    override fun onPause() {
        // Uses the variant that does not throw if state has already been saved, so the dialog
        // never survives the host pausing.
        dismissAllowingStateLoss()
        super.onPause()
    }
}
