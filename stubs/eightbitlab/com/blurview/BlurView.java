// Stands in for eightbitlab.com.blurview.BlurView (com.github.Dimezis:BlurView), which no registry
// here serves. A plain FrameLayout: setupWith keeps the algorithm and the radius but draws no blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    BlurAlgorithm algorithm;
    ViewGroup rootView;
    float blurRadius;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        return new BlurViewFacade(this);
    }
}
