/*
 * Holds the default padding mode as a static field that Java callers can read.
 */
package cipher

import app.crypto.PageType
import app.crypto.Pkcs7Padding

/** The padding modes that [CipherHolder] is called with. */
object CipherModes {
    @JvmField
    val DEFAULT: PageType = Pkcs7Padding
}
