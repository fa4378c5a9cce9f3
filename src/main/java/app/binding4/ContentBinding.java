package app.binding4;

import android.view.View;

import androidx.databinding.k_2;

/**
 * Base binding that exposes no child views.
 */
public abstract class ContentBinding extends k_2 {
    public static final int NO_ID = 0;

    public ContentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
