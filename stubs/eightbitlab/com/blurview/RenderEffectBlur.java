// Stands in for eightbitlab.com.blurview.RenderEffectBlur (com.github.Dimezis:BlurView), which no
// registry here serves: the algorithm chosen from API 31 on; it blurs nothing.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
    public RenderEffectBlur() {
    }
}
