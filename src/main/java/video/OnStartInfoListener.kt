/*
 * Adapts MediaPlayer's info callback into a plain callback fired on the first rendered video
 * frame.
 */
package video

import android.media.MediaPlayer

/**
 * Calls [onStart] when the player reports that the first video frame is being rendered.
 */
class OnStartInfoListener(private val onStart: () -> Unit) : MediaPlayer.OnInfoListener {
    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            onStart()
            // Returning true marks this info as handled; every other info code returns false and
            // is left to the player.
            return true
        }
        return false
    }
}
