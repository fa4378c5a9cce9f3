package app.binding4;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Base class holding one WebView. Subclasses choose which slot supplies it.
 */
public abstract class WebContentBinding extends k_2 {

    public final WebView webView;

    public WebContentBinding(d_2 bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, 0);

        this.webView = webView;
    }
}
