// Stand-in for the My Number card's NFC read of its card-print-information application (the chip
// is a device; see ChipFile.kt): the same checks as the licence reader (intent, PIN, timeout),
// then the PIN is verified against the chip file and its fields are handed back.
package reader

import android.content.Intent
import app.nfc.card2.ByteArrayUtils
import nfc.MyNumberCardResult

class MyNumberCardReader {

    fun read(intent: Intent?, timeout: Int, connectTimeout: Int, readTimeout: Int, pin: String?): MyNumberCardResult {
        if (intent == null) return failure(12001)
        val pinCheck = ByteArrayUtils.validateInput(4, 1, 1, pin, null, null)
        if (pinCheck != 0) return failure(pinCheck)
        if (timeout <= 0) return failure(12004)
        val chip = ChipFile.open(intent) ?: return failure(13100)
        val verified = chip.verify(1, pin)
        if (verified != 0) return failure(verified)
        return readPrintInfo(chip, 0)
    }

    companion object {
        internal fun failure(code: Int) = MyNumberCardResult(
            code, ChipFile.message(code), null, null, null, null, null, null, null, null, null,
            null, null, false, null, null, null, null, null, null, null
        )

        internal fun readPrintInfo(chip: ChipFile, code: Int) = MyNumberCardResult(
            code, ChipFile.message(code), chip.bytes("name"), chip.bytes("address"),
            chip.bytes("birthDate"), chip.bytes("sex"), chip.bytes("expiryDate"),
            chip.bytes("checkCode"), chip.bytes("issuer"), chip.bytes("nameImage"),
            chip.bytes("addressImage"), chip.bytes("faceImage"), chip.bytes("certificate"),
            chip.flag("hasPhoto"), chip.bytes("printImage"), chip.bytes("printImageMask"),
            chip.bytes("photo"), chip.bytes("publicKey"), chip.bytes("signature"),
            chip.text("validFrom"), chip.text("validTo")
        )
    }
}
