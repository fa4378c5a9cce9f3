// Stand-in for the My Number card's chip, which is a device no machine here has: the readers of
// this folder read the chip's data from the JSON file that the NFC intent's data names (as
// file:///path), instead of from an IsoDep tag. Byte fields are Base64 text; "pin1"/"pin2" are the
// card's PINs and "triesLeft1"/"triesLeft2" the attempts the card has left.
package reader

import android.content.Intent
import app.nfc.card2.ErrorMessages
import java.io.File
import java.util.Base64
import org.json.JSONObject

internal class ChipFile(private val json: JSONObject) {

    fun bytes(name: String): ByteArray? =
        json.optString(name, "").takeIf { it.isNotEmpty() }?.let { Base64.getDecoder().decode(it) }

    fun text(name: String): String? = json.optString(name, "").takeIf { it.isNotEmpty() }

    fun flag(name: String): Boolean = json.optBoolean(name, false)

    /** 0 when [pin] is the card's PIN [number], else the card's status: 133nn, nn tries left. */
    fun verify(number: Int, pin: String?): Int {
        if (pin == json.optString("pin$number")) return 0
        // The tries left are never written back, so every wrong PIN reports the same count; a real
        // card counts down and then blocks the PIN.
        return 13300 + maxOf(json.optInt("triesLeft$number", 3) - 1, 0)
    }

    companion object {
        /** The chip file the intent names, or null when there is none (no card to connect to). */
        fun open(intent: Intent): ChipFile? {
            val file = intent.data?.path?.let { File(it) }?.takeIf { it.isFile } ?: return null
            return ChipFile(JSONObject(file.readText()))
        }

        fun message(code: Int): String = (ErrorMessages.messages[code] ?: ErrorMessages.messages[13300]).toString()
    }
}
