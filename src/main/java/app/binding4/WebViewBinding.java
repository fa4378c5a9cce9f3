package app.binding4;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Binding for a screen with a web view and a close button.
 */
public abstract class WebViewBinding extends k_2 {
    public static final int NO_ID = 0;
    public final ImageButton closeButton;
    public final WebView webView;

    /**
     * Zero observable fields are declared.
     */
    public WebViewBinding(d_2 bindingComponent, View view, ImageButton imageButton, WebView webView) {
        super(bindingComponent, view, 0);
        this.closeButton = imageButton;
        this.webView = webView;
    }
}
