/*
 * Callback for the progress text and its size, sent on each draw.
 */
package archprogress

/**
 * Told by ArchProgressBar, on every draw, the progress text it shows and the text size to use.
 */
interface ProgressListener {
    fun onProgressChanged(text: String, textSize: Float)
}
