// Stands in for eightbitlab.com.blurview.BlurViewFacade (com.github.Dimezis:BlurView), which no
// registry here serves: the setters record their values on the view.
package eightbitlab.com.blurview;

/**
 * Lacks the library's overlay-color and enable setters.
 */
public class BlurViewFacade {
    private final BlurView view;

    BlurViewFacade(BlurView view) {
        this.view = view;
    }

    public BlurViewFacade setBlurRadius(float radius) {
        view.blurRadius = radius;
        return this;
    }
}
