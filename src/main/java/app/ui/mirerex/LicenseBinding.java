/*
 * Abstract binding base that holds a layout's root constraint layout, toolbar and web view in
 * public final fields, each set once by the constructor. FragmentLicenseBinding supplies them from
 * its mapped views, and passing 0 to super declares no observable local fields.
 */
package app.ui.mirerex;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ToolbarView;

public abstract class LicenseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final ToolbarView toolbar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LicenseBinding(DataBindingComponent component, View view, WebView webView, ConstraintLayout constraintLayout, ToolbarView toolbarView) {
        super(component, view, 0);
        this.webView = webView;
        this.rootLayout = constraintLayout;
        this.toolbar = toolbarView;
    }
}
