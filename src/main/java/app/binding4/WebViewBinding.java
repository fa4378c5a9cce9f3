/*
 * Typed access to a close ImageButton and a WebView in a layout built through inflate. A concrete
 * subclass passes the two views to the constructor, button first.
 */
package app.binding4;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class WebViewBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageButton buttonClose;
    public final WebView webView;

    public WebViewBinding(DataBindingComponent bindingComponent, View view, ImageButton imageButton, WebView webView) {
        // 0 observed fields, since nothing in the layout is data-bound.
        super(bindingComponent, view, 0);
        this.buttonClose = imageButton;
        this.webView = webView;
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_html_dialog, root, attachToRoot);
    }
}
