/*
 * Holds a WebView handed in by a subclass, with no observable fields for ViewDataBinding to track.
 * inflate creates R.layout.view_terms_of_use through DataBindingUtil and attaches the tree to root
 * only when attachToRoot is true.
 */
package app.binding4;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class WebContentBinding extends ViewDataBinding {

    public final WebView webView;

    public WebContentBinding(DataBindingComponent bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, 0);

        this.webView = webView;
    }

    public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_terms_of_use, root, attachToRoot);
    }
}
