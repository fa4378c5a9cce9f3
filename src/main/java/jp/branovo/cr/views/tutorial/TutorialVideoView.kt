/*
 * Reads the video's pixel size from its metadata when a URI is set, then uses it during measuring
 * to shrink one side so the view matches the video's aspect ratio. Until a URI is set both sizes
 * are zero, so the view takes its size straight from the measure specs.
 */
package jp.branovo.cr.views.tutorial

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView
import video.OnStartInfoListener

class TutorialVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {
    private var videoWidth = DEFAULT_VALUE
    private var videoHeight = DEFAULT_VALUE

    // Keeps the video's aspect ratio within the measured bounds
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        var width = getDefaultSize(videoWidth, widthMeasureSpec)
        var height = getDefaultSize(videoHeight, heightMeasureSpec)
        if (videoWidth > 0 && videoHeight > 0) {
            // Cross-multiplying compares the two ratios without division. For a 600x500 video in
            // 1080x1080, 648000 > 540000, so the height becomes 1080*500/600 = 900.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth
            } else if (videoWidth * height < width * videoHeight) {
                width = height * videoWidth / videoHeight
            }
        }
        setMeasuredDimension(width, height)
    }

    fun setOnStartListener(onStart: () -> Unit) =
        setOnInfoListener(OnStartInfoListener(onStart))

    override fun setVideoURI(uri: Uri?) {
        val retriever = MediaMetadataRetriever().apply {
            setDataSource(context, uri)
        }
        // 600 and 500 apply when the metadata has no value, and the sizes are read before
        // super.setVideoURI so later measuring uses them.
        videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 600
        videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 500
        super.setVideoURI(uri)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
