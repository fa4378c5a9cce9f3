// Stands in for eightbitlab.com.blurview.BlurAlgorithm (com.github.Dimezis:BlurView), which no
// registry here serves: the algorithm a BlurView is set up with.
package eightbitlab.com.blurview;

/**
 * Empty; the library's version declares blur and destroy, among others.
 */
public interface BlurAlgorithm {
}
