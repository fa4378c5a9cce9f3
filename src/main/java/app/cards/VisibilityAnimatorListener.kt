/*
 * Animator listener that, for kind 0, makes the view visible when the animation starts, and for
 * any other kind sets it GONE when the animation ends; cancel and repeat do nothing.
 */
package app.cards

class VisibilityAnimatorListener(
    @JvmField val kind: Int,
    @JvmField val view: android.view.View,
) : android.animation.Animator.AnimatorListener {
    override fun onAnimationStart(animation: android.animation.Animator) {
        when (kind) {
            0 -> view.visibility = android.view.View.VISIBLE
        }
    }
    /**
     * Android calls onAnimationEnd after a cancel as well, so a cancelled hide still leaves the
     * view GONE.
     */
    override fun onAnimationEnd(animation: android.animation.Animator) {
        when (kind) {
            0 -> {}
            else -> view.visibility = android.view.View.GONE
        }
    }
    override fun onAnimationCancel(animation: android.animation.Animator) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }
    override fun onAnimationRepeat(animation: android.animation.Animator) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }
}
