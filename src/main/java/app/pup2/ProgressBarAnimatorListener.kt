/*
 * On every animation frame, copies the animator's current value into the bound progress bar and
 * attaches the draw callback.
 */
package app.pup2

import android.animation.ValueAnimator
import app.ui.binding3.AbstractArchProgressBinding
import account.confirm.ResultCallback

class ProgressBarAnimatorListener(
    val binding: AbstractArchProgressBinding,
    val drawListener: ResultCallback
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        binding.progressBar.apply {
            // The cast works only if the animator produces Float values.
            progress = animator.animatedValue as Float
            listener = drawListener
        }
    }
}
