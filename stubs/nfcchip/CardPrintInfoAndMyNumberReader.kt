// Stand-in for the My Number card's NFC read of both its card-print-information and its number
// applications (the chip is a device; see ChipFile.kt): each PIN is checked and verified in turn,
// and PIN 2 is tried only after PIN 1 has passed.
package reader

import android.content.Intent
import app.nfc.card2.ByteArrayUtils
import dialog2.ButtonSpec
import nfc.MyNumberInfo

class CardPrintInfoAndMyNumberReader {

    fun read(
        intent: Intent?, timeout: Int, connectTimeout: Int, readTimeout: Int,
        pin1: String?, pin2: String?
    ): ButtonSpec {
        if (intent == null) return failure(12001)
        for (number in 1..2) {
            val check = ByteArrayUtils.validateInput(6, 1, number, pin1, pin2, null)
            if (check != 0) return failure(check)
        }
        if (timeout <= 0) return failure(12004)
        val chip = ChipFile.open(intent) ?: return failure(13100)
        val first = chip.verify(1, pin1)
        if (first != 0) return failure(first)
        val second = chip.verify(2, pin2)
        if (second != 0) return failure(second)
        val info = MyNumberInfo(
            0, ChipFile.message(0), chip.bytes("myNumber"), chip.bytes("numberCheckCode"),
            chip.bytes("faceImage"), chip.bytes("printImage"), chip.bytes("printImageMask"),
            chip.bytes("photo"), chip.bytes("numberSignature"), chip.bytes("signCertificate"),
            chip.bytes("authCertificate")
        )
        return ButtonSpec(0, ChipFile.message(0), MyNumberCardReader.readPrintInfo(chip, 0), info)
    }

    private fun failure(code: Int) = ButtonSpec(code, ChipFile.message(code), null, null)
}
