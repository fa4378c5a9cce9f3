// Stands in for eightbitlab.com.blurview.RenderScriptBlur (com.github.Dimezis:BlurView), which no
// registry here serves: the algorithm chosen below API 31; it blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    /**
     * The context is ignored here; the library's constructor creates its RenderScript from it.
     */
    public RenderScriptBlur(Context context) {
    }
}
