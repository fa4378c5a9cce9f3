/*
 * Decodes the image, applies the mask pixel by pixel to a mutable copy if the mask fits, then
 * writes the result as PNG into a fresh stream.
 */
package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import java.io.ByteArrayOutputStream

/**
 * Turns an image read from a card into PNG bytes. With a mask (a second image of the same size),
 * the mask's brightness becomes the image's opacity, so the masked parts come out transparent.
 */
object ImageConverter {

    fun convert(image: ByteArray, mask: ByteArray?): ByteArrayOutputStream {
        val out = ByteArrayOutputStream()
        // An image that fails to decode returns the empty stream, not an exception.
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size) ?: return out
        var result: Bitmap = bitmap
        val maskBitmap = mask?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // A mask that fails to decode or differs in size is ignored; the image is still re-encoded
        // as PNG.
        if (maskBitmap != null && maskBitmap.width == bitmap.width && maskBitmap.height == bitmap.height) {
            // BitmapFactory returns immutable bitmaps by default, and setPixel needs a mutable
            // copy.
            result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            for (y in 0 until result.height) {
                for (x in 0 until result.width) {
                    val m = maskBitmap.getPixel(x, y)
                    // Brightness is the plain average: white (255,255,255) gives 255, fully
                    // opaque; black gives 0, transparent; (30,60,90) gives 60.
                    val alpha = (Color.red(m) + Color.green(m) + Color.blue(m)) / 3
                    val p = result.getPixel(x, y)
                    result.setPixel(x, y, Color.argb(alpha, Color.red(p), Color.green(p), Color.blue(p)))
                }
            }
        }
        // PNG is lossless, so the quality of 100 has no effect.
        result.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out
    }
}
