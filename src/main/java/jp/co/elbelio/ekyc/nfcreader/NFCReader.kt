/*
 * Drives one NFC card read from start to finish for the mode fixed at construction. It enables
 * foreground NFC dispatch and collects PINs from one or two dialogs or from setPin. It then takes
 * the tag Intent in setCardInfo, runs the reader for that mode and turns the raw result into the
 * matching public bean. All calls share pinDialogHelper, which holds the Intent, the timeouts, the
 * dialog pins, the pin cache and the NFC dispatcher; private fields keep each mode's last raw
 * result for setCardInfo to inspect. Callers are expected to call activateReadNFC first, supply
 * pins before setCardInfo where the mode needs them, read the bean for their mode and end with
 * invalidateReadNFC. Public methods return 0 on success, otherwise mostly a code run through
 * toErrorCode, which puts a 1 in front of its digits.
 */
package jp.co.elbelio.ekyc.nfcreader

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.util.Base64
import cardtype.CardType
import cardtype.CardTypeBean
import hash.Sha256
import image.ImageConverter
import jp.co.elbelio.ekyc.common.EKYCActivity
import jp.co.elbelio.ekyc.common.TimestampTracker
import kind.CardKinds
import license.LicenseChangedEntries
import license.LicenseEntries
import license.LicenseResult
import license.LicenseExternalCharacter
import dialog2.ButtonSpec
import nfc.MyNumberCardResult
import dialog2.PinInputDialogHelper
import dialog2.ErrorCodeMap
import nfc.NfcForegroundDispatcher
import org.json.JSONException
import org.json.JSONObject
import app.pin.PinType
import reader.CardPrintInfoAndMyNumberReader
import app.nfc.card.CardReader
import app.nfc.card.CardReader2
import reader.MyNumberCardReader
import app.nfc.card2.ByteArrayUtils
import app.nfc.card2.CertificateFingerprints
import app.nfc.card2.ErrorMessages
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections

/**
 * NFC読取りのライブラリクラス。
 *
 * @param activity
 * 呼び出し元のActivity
 * @param actionMode
 * 読取りを行う対象とするカードの分類
 * @param timeout
 * タイムアウト時間(省略可能)
 */
class NFCReader @JvmOverloads constructor(
    private val activity: Activity,
    private val actionMode: NFCReadMode,
    private val timeout: Int? = null
) {

    /**
     * Single helper shared by every path. The read methods take the tag Intent, the timeouts, the
     * dialog pins pin1 and pin2 and the pinCache from it. setPin writes into its pinCache, and
     * activateReadNFC and invalidateReadNFC keep the NFC dispatcher in its pinDialogBuilder field,
     * so both must work on this same instance.
     */
    private val pinDialogHelper: PinInputDialogHelper = PinInputDialogHelper(activity)

    /**
     * Raw result of the last MYNUMBERCARD read. It is assigned by readMyNumberCardPrintInfo on
     * both success and exception, and setCardInfo reads its unprefixed resultCode right after the
     * read to form its own return value.
     */
    private var myNumberResult: MyNumberCardResult? = null
    /**
     * Raw result of the last DRIVERLICENSE read, set on every path of readDriverLicense before
     * toDriverLicense converts it.
     */
    private var driverLicenseResult: LicenseResult? = null
    /**
     * Raw result of the last CARDTYPEINFO read, including the CardType.FAILED result built when
     * the reader throws.
     */
    private var cardTypeResult: CardTypeBean? = null
    /**
     * Raw result of the last CARDPRINTINFOANDMYNUMBERINFO read. It is stored by readMyNumberCard,
     * and setCardInfo checks only its resultCode, not the codes inside its two parts.
     */
    private var buttonSpec: ButtonSpec? = null

    /**
     * Converted results, one per mode, readable by callers but assigned only inside this class. On
     * a failed read the bean holds only the prefixed resultCode, so callers check that code before
     * using other fields. A bean from an earlier read stays until the same mode converts again.
     */
    var myNumberCardBean: MyNumberCardBean? = null
        private set
    var driverLicenseBean: DriverLicenseBean? = null
        private set
    var cardTypeInfoBean: CardTypeInfoBean? = null
        private set
    var cardPrintInfoAndMyNumberBean: CardPrintInfoAndMyNumberInfoBean? = null
        private set

    init {
        // Registers the device id with the shared TimestampTracker as soon as the reader is built;
        // several public methods register it again before their own work.
        TimestampTracker.getInstance().setDeviceId(EKYCActivity.getUniqueId(activity))

        // A null timeout keeps whatever default the helper already has. Any non-null value is
        // passed on here, even one above 20000, and setCardInfo separately rejects such values
        // with 112004 before touching the card.
        if (timeout != null) {
            pinDialogHelper.timeout = timeout
        }
    }

    /*
     * 個人番号カード(券面事項入力補助用AP)の読取り
     */
    private fun readMyNumberCardPrintInfo() {

        // Reads in MYNUMBERCARD mode with the Intent stored by setCardInfo and the helper's three
        // timeouts. It stores the raw result in myNumberResult for setCardInfo and converts it
        // into myNumberCardBean through toMyNumberCard, so both are always replaced, whether the
        // read succeeds, fails or throws.
        val pinHelp = pinDialogHelper

        // 暗証番号をキャッシュから入手
        val pinCache = pinHelp.pinCache
        val info: MyNumberCardResult

        // 読取を実施
        info = try {
            // A pin stored with setPin under this key wins over the one typed into the dialog. The
            // dialog's pin1 is used only when the cache has no entry for the key.
            val key = PinType.MYNUMBERCARD_CARDPRINTINFO_PIN
            val result = if (pinCache[key] == null) {
                MyNumberCardReader().read(
                    pinHelp.resultIntent, pinHelp.timeout, pinHelp.connectTimeout,
                    pinHelp.readTimeout, pinHelp.pin1
                )
            } else {
                MyNumberCardReader().read(
                    pinHelp.resultIntent, pinHelp.timeout, pinHelp.connectTimeout,
                    pinHelp.readTimeout, pinCache[key] as String?
                )
            }
            // Pin cleanup depends on the outcome. A nonzero code that isCardError accepts calls
            // clearPins, and every other outcome, success included, calls reset. A code of 0 never
            // reaches isCardError because of the first check.
            val code = result.resultCode
            if (code != 0 && PinInputDialogHelper.isCardError(code)) {
                pinHelp.clearPins()
            } else {
                pinHelp.reset()
            }
            result
        } catch (e: Exception) {
            // Any exception from the reader is turned into a result with code 99999. Its message
            // is the text for 99999 joined to the exception text by " : ", so a bean is still
            // produced, and setCardInfo then returns toErrorCode(99999) = 199999.
            pinHelp.reset()
            MyNumberCardResult(
                99999,
                ErrorMessages.messages[99999].toString() + " : " + ByteArrayUtils.exceptionMessage(e),
                null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null
            )
        }

        // Kept before conversion so that setCardInfo can see the unprefixed code; toMyNumberCard
        // applies the prefix only inside the bean.
        myNumberResult = info
        toMyNumberCard(info)
    }

    /*
     * 券面情報と個人番号情報の一括読取り
     */
    private fun readMyNumberCard() {

        // Reads card print info and my number info together in CARDPRINTINFOANDMYNUMBERINFO mode.
        // A fixed digest check runs first, then the read with cached or dialog pins, then pin
        // cleanup. The raw outcome goes to buttonSpec and the converted one to
        // cardPrintInfoAndMyNumberBean.
        val pinHelp = pinDialogHelper
        var info: ButtonSpec

        try {
            // 埋め込み文字列のSHA-256ハッシュが登録済みであることを確認
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(":^5Hjdwu)Ob,oQ".toByteArray(Charset.forName("UTF-8")))
            // The digest of the embedded string, as hex from ByteArrayUtils.toHex, must be one of
            // CertificateFingerprints.fingerprints. When it isn't, no card access happens, the
            // helper is reset and the result is code 12501, which setCardInfo reports as 112501.
            if (!CertificateFingerprints.fingerprints.contains(ByteArrayUtils.toHex(digest))) {
                pinHelp.reset()
                info = ButtonSpec(12501, ErrorMessages.messages[12501].toString(), null, null)
            } else {
                // 暗証番号をキャッシュから入手
                val pinCache = pinHelp.pinCache
                // Cached pins are used if either of the two keys is present, and then both pins
                // come from the cache. A key never set therefore reaches the reader as null even
                // if the dialog collected that pin. Only with both keys absent are the dialog's
                // pin1 and pin2 used.
                val o = pinCache[PinType.MYNUMBERCARD_CARDPRINTINFO_PIN]

                // 読取を実施
                info = if (o == null && pinCache[PinType.MYNUMBERCARD_MYNUMBER_PIN] == null) {
                    CardPrintInfoAndMyNumberReader().read(
                        pinHelp.resultIntent, pinHelp.timeout, pinHelp.connectTimeout,
                        pinHelp.readTimeout, pinHelp.pin1, pinHelp.pin2
                    )
                } else {
                    CardPrintInfoAndMyNumberReader().read(
                        pinHelp.resultIntent, pinHelp.timeout, pinHelp.connectTimeout,
                        pinHelp.readTimeout, pinCache[PinType.MYNUMBERCARD_CARDPRINTINFO_PIN] as String?,
                        pinCache[PinType.MYNUMBERCARD_MYNUMBER_PIN] as String?
                    )
                }

                // Same cleanup rule as the single read: a nonzero code accepted by isCardError
                // calls clearPins, and anything else calls reset.
                val code = info.resultCode
                if (code != 0 && PinInputDialogHelper.isCardError(code)) {
                    pinHelp.clearPins()
                } else {
                    pinHelp.reset()
                }
            }
        } catch (e: Exception) {
            // An exception, including one from MessageDigest or the fingerprint lookup, yields
            // code 99999 with the exception text appended and reset pins.
            pinHelp.reset()
            info = ButtonSpec(
                99999,
                ErrorMessages.messages[99999].toString() + " : " + ByteArrayUtils.exceptionMessage(e),
                null,
                null
            )
        }

        // Stored before conversion; readCardPrintInfo builds cardPrintInfoAndMyNumberBean from
        // this same object.
        buttonSpec = info
        readCardPrintInfo(info)
    }

    /**
     * 暗証番号入力ダイアログを表示します。
     *
     * @param dismissCallback    ダイアログが閉じられたときのリスナ
     * @param cancelCallback	キャンセルされたときのリスナ
     * @return エラーコード(正常時は0)
     */
    fun showPinDialog(
        dismissCallback: DialogInterface.OnDismissListener,
        cancelCallback: DialogInterface.OnCancelListener
    ): Int {
        // Each shorter overload fills the arguments it lacks with fixed string resources of the
        // activity and calls the next longer one, so all of them end in the ten-argument version.
        // Each parameter position always receives the same resource id in every overload that
        // defaults it.
        return showPinDialog(activity.getString(2131952163), activity.getString(2131952161),
            activity.getString(2131952164), activity.getString(2131952162),
            activity.getString(2131952946), activity.getString(2131952895),
            activity.getString(2131952244), activity.getString(2131952245),
            dismissCallback, cancelCallback)
    }

    /**
     * 暗証番号入力ダイアログを表示します。
     *
     * @param dialogTitle1 ダイアログのタイトル
     * @param dismissCallback    ダイアログが閉じられたときのリスナ
     * @param cancelCallback	キャンセルされたときのリスナ
     * @return エラーコード(正常時は0)
     */
    fun showPinDialog(
        dialogTitle1: String,
        dismissCallback: DialogInterface.OnDismissListener,
        cancelCallback: DialogInterface.OnCancelListener
    ): Int {
        // Only the first title comes from the caller; the seven other texts use the same resources
        // as the two-listener overload.
        return showPinDialog(dialogTitle1, activity.getString(2131952161),
            activity.getString(2131952164), activity.getString(2131952162),
            activity.getString(2131952946), activity.getString(2131952895),
            activity.getString(2131952244), activity.getString(2131952245),
            dismissCallback, cancelCallback)
    }

    /**
     * 暗証番号入力ダイアログを表示します。
     *
     * @param dialogTitle1 ダイアログのタイトル
     * @param dialogMessage1 ダイアログのメッセージ
     * @param dismissCallback    ダイアログが閉じられたときのリスナ
     * @param cancelCallback	キャンセルされたときのリスナ
     * @return エラーコード(正常時は0)
     */
    fun showPinDialog(
        dialogTitle1: String,
        dialogMessage1: String,
        dismissCallback: DialogInterface.OnDismissListener,
        cancelCallback: DialogInterface.OnCancelListener
    ): Int {
        // Title and message of the first dialog come from the caller; the second dialog's texts,
        // both buttons and both hints default.
        return showPinDialog(dialogTitle1, dialogMessage1,
            activity.getString(2131952164), activity.getString(2131952162),
            activity.getString(2131952946), activity.getString(2131952895),
            activity.getString(2131952244), activity.getString(2131952245),
            dismissCallback, cancelCallback)
    }

    /**
     * NFCReaderに暗証番号(個人番号カード 券面事項入力補助用AP)を登録します。
     *
     * @param pin   設定する暗証番号
     * @return エラーコード(正常時は0)
     */
    fun setPin(pin: String): Int {
        // Same as setPin(NFCSetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN, pin). The key is checked
        // first by readMyNumberCardPrintInfo and by readMyNumberCard.
        val key = PinType.MYNUMBERCARD_CARDPRINTINFO_PIN

        val i2 = pinDialogHelper
        // error starts at 99999 and becomes 0 only when the store doesn't throw. A failing store
        // therefore returns toErrorCode(99999) = 199999, and the exception itself is dropped.
        var error = 99999
        try {
            i2.pinCache[key] = pin
            error = 0
        } catch (e: Exception) {
        }

        return if (error != 0) {
            toErrorCode(error)
        } else 0
    }

    /**
     * NFCReaderに暗証番号を登録します。<br>
     * <br>
     * [NFCSetPinKey]に指定した種別の暗証番号を登録します。<br>
     *
     * @param target 指定した暗証番号種別
     * @param pin    設定する暗証番号
     * @return エラーコード(正常時は0)
     */
    fun setPin(target: NFCSetPinKey, pin: String): Int {
        // Maps each public key to the PinType of the same name. The when has no else, so a new
        // NFCSetPinKey entry needs a branch here before the code compiles.
        val key: PinType = when (target) {
            NFCSetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN -> PinType.MYNUMBERCARD_CARDPRINTINFO_PIN
            NFCSetPinKey.DRIVERLICENSE_PIN1 -> PinType.DRIVERLICENSE_PIN1
            NFCSetPinKey.DRIVERLICENSE_PIN2 -> PinType.DRIVERLICENSE_PIN2
            NFCSetPinKey.MYNUMBERCARD_MYNUMBER_PIN -> PinType.MYNUMBERCARD_MYNUMBER_PIN
        }

        val i2 = pinDialogHelper
        // Same store-and-report pattern as the single-argument setPin: 0 on success and 199999 if
        // the store throws.
        var error = 99999
        try {
            i2.pinCache[key] = pin
            error = 0
        } catch (e: Exception) {
        }

        return if (error != 0) {
            toErrorCode(error)
        } else 0
    }

    /**
     * 暗証番号入力ダイアログを表示します。
     *
     * @param dialogTitle1 ダイアログのタイトル
     * @param dialogMessage1 ダイアログのメッセージ
     * @param dialogTitle2 ダイアログのタイトル
     * @param dismissCallback    ダイアログが閉じられたときのリスナ
     * @param cancelCallback	キャンセルされたときのリスナ
     * @return エラーコード(正常時は0)
     */
    fun showPinDialog(
        dialogTitle1: String,
        dialogMessage1: String,
        dialogTitle2: String,
        dismissCallback: DialogInterface.OnDismissListener,
        cancelCallback: DialogInterface.OnCancelListener
    ): Int {
        // The second dialog's message and every button and hint text default here.
        return showPinDialog(dialogTitle1, dialogMessage1, dialogTitle2,
            activity.getString(2131952162),
            activity.getString(2131952946), activity.getString(2131952895),
            activity.getString(2131952244), activity.getString(2131952245),
            dismissCallback, cancelCallback)
    }

    /**
     * 暗証番号入力ダイアログを表示します。
     *
     * @param dialogTitle1 ダイアログのタイトル
     * @param dialogMessage1 ダイアログのメッセージ
     * @param dialogTitle2 ダイアログのタイトル
     * @param dialogMessage2 ダイアログのメッセージ
     * @param dismissCallback    ダイアログが閉じられたときのリスナ
     * @param cancelCallback	キャンセルされたときのリスナ
     * @return エラーコード(正常時は0)
     */
    fun showPinDialog(
        dialogTitle1: String,
        dialogMessage1: String,
        dialogTitle2: String,
        dialogMessage2: String,
        dismissCallback: DialogInterface.OnDismissListener,
        cancelCallback: DialogInterface.OnCancelListener
    ): Int {
        // Both button texts and both hints default; all four dialog texts come from the caller.
        return showPinDialog(dialogTitle1, dialogMessage1, dialogTitle2, dialogMessage2,
            activity.getString(2131952946), activity.getString(2131952895),
            activity.getString(2131952244), activity.getString(2131952245),
            dismissCallback, cancelCallback)
    }

    /**
     * 暗証番号入力ダイアログを表示します。
     *
     * @param dialogTitle1 ダイアログのタイトル
     * @param dialogMessage1 ダイアログのメッセージ
     * @param dialogTitle2 ダイアログのタイトル
     * @param dialogMessage2 ダイアログのメッセージ
     * @param positiveButtonText OKボタンの表示文字列
     * @param dismissCallback    ダイアログが閉じられたときのリスナ
     * @param cancelCallback	キャンセルされたときのリスナ
     * @return エラーコード(正常時は0)
     */
    fun showPinDialog(
        dialogTitle1: String,
        dialogMessage1: String,
        dialogTitle2: String,
        dialogMessage2: String,
        positiveButtonText: String,
        dismissCallback: DialogInterface.OnDismissListener,
        cancelCallback: DialogInterface.OnCancelListener
    ): Int {
        // The negative button text and both hint texts default.
        return showPinDialog(dialogTitle1, dialogMessage1, dialogTitle2, dialogMessage2,
            positiveButtonText, activity.getString(2131952895),
            activity.getString(2131952244), activity.getString(2131952245),
            dismissCallback, cancelCallback)
    }

    /**
     * 暗証番号入力ダイアログを表示します。
     *
     * @param dialogTitle1 ダイアログのタイトル
     * @param dialogMessage1 ダイアログのメッセージ
     * @param dialogTitle2 ダイアログのタイトル
     * @param dialogMessage2 ダイアログのメッセージ
     * @param positiveButtonText OKボタンの表示文字列
     * @param negativeButtonText NGボタンの表示文字列
     * @param dismissCallback    ダイアログが閉じられたときのリスナ
     * @param cancelCallback	キャンセルされたときのリスナ
     * @return エラーコード(正常時は0)
     */
    fun showPinDialog(
        dialogTitle1: String,
        dialogMessage1: String,
        dialogTitle2: String,
        dialogMessage2: String,
        positiveButtonText: String,
        negativeButtonText: String,
        dismissCallback: DialogInterface.OnDismissListener,
        cancelCallback: DialogInterface.OnCancelListener
    ): Int {
        // Only the two hint texts default.
        return showPinDialog(dialogTitle1, dialogMessage1, dialogTitle2, dialogMessage2,
            positiveButtonText, negativeButtonText,
            activity.getString(2131952244), activity.getString(2131952245),
            dismissCallback, cancelCallback)
    }

    /**
     * 暗証番号入力ダイアログを表示します。
     *
     * @param dialogTitle1 ダイアログのタイトル
     * @param dialogMessage1 ダイアログのメッセージ
     * @param dialogTitle2 ダイアログのタイトル
     * @param dialogMessage2 ダイアログのメッセージ
     * @param positiveButtonText OKボタンの表示文字列
     * @param negativeButtonText NGボタンの表示文字列
     * @param hintText1 EditText1のヒント文字列
     * @param dismissCallback    ダイアログが閉じられたときのリスナ
     * @param cancelCallback	キャンセルされたときのリスナ
     * @return エラーコード(正常時は0)
     */
    fun showPinDialog(
        dialogTitle1: String,
        dialogMessage1: String,
        dialogTitle2: String,
        dialogMessage2: String,
        positiveButtonText: String,
        negativeButtonText: String,
        hintText1: String,
        dismissCallback: DialogInterface.OnDismissListener,
        cancelCallback: DialogInterface.OnCancelListener
    ): Int {
        // Only the second hint defaults. MYNUMBERCARD mode never uses it, because that mode shows
        // a single dialog.
        return showPinDialog(dialogTitle1, dialogMessage1, dialogTitle2, dialogMessage2,
            positiveButtonText, negativeButtonText, hintText1, activity.getString(2131952245),
            dismissCallback, cancelCallback)
    }

    /**
     * 暗証番号入力ダイアログを表示します。<br>
     * 運転免許証、券面情報と個人番号情報の一括読取りでは、1つめのダイアログが閉じられた後に
     * 2つめのダイアログを表示します。
     *
     * @param dialogTitle1 ダイアログのタイトル
     * @param dialogMessage1 ダイアログのメッセージ
     * @param dialogTitle2 ダイアログのタイトル
     * @param dialogMessage2 ダイアログのメッセージ
     * @param positiveButtonText OKボタンの表示文字列
     * @param negativeButtonText NGボタンの表示文字列
     * @param hintText1 EditText1のヒント文字列
     * @param hintText2 EditText2のヒント文字列
     * @param dismissCallback    ダイアログが閉じられたときのリスナ
     * @param cancelCallback	キャンセルされたときのリスナ
     * @return エラーコード(正常時は0)
     */
    fun showPinDialog(
        dialogTitle1: String,
        dialogMessage1: String,
        dialogTitle2: String,
        dialogMessage2: String,
        positiveButtonText: String,
        negativeButtonText: String,
        hintText1: String,
        hintText2: String,
        dismissCallback: DialogInterface.OnDismissListener,
        cancelCallback: DialogInterface.OnCancelListener
    ): Int {
        // clearPin runs before the mode is checked, so every call drops the held pins first, even
        // in CARDTYPEINFO mode, which shows no dialog.
        clearPin()

        val h1: Int
        // Written from inside the first dialog's dismiss listener, so it is a captured var rather
        // than a val.
        var result = 0

        // Set by the wrapped cancel listener of the first dialog. Android also calls the dismiss
        // listener when a dialog is cancelled, and this flag makes that listener forward the
        // dismiss instead of opening the second dialog.
        var cancelled = false

        var errorNfc = 0

        // カード種別に応じた処理
        when (actionMode) {

            // One dialog, index 1, with the caller's listeners passed straight through;
            // dialogTitle2, dialogMessage2 and hintText2 are not used.
            NFCReadMode.MYNUMBERCARD -> {
                errorNfc = pinDialogHelper.verifyPin(
                    dialogTitle1, dialogMessage1, dismissCallback, cancelCallback, 1,
                    positiveButtonText, negativeButtonText, hintText1
                )
            }

            // Collects two pins in sequence. The first dialog, index 1, gets wrapper listeners.
            // When it closes without a cancel, the dismiss wrapper opens the second dialog, index
            // 2, with the caller's own listeners, so the caller sees one dismiss at the end of the
            // chain, or a cancel and then a dismiss.
            NFCReadMode.DRIVERLICENSE -> {
                errorNfc = pinDialogHelper.verifyPin(
                    dialogTitle1,
                    dialogMessage1,
                    DialogInterface.OnDismissListener { dialog ->
                        if (cancelled) {
                            dismissCallback.onDismiss(dialog)
                        } else {
                            // result is read only when h1 is set below; the second dialog's code
                            // reaches the return value only if this listener has already run by
                            // then.
                            result = pinDialogHelper.verifyPin(
                                dialogTitle2, dialogMessage2, dismissCallback, cancelCallback, 2,
                                positiveButtonText, negativeButtonText, hintText2
                            )
                        }
                    },
                    DialogInterface.OnCancelListener { dialog ->
                        cancelled = true
                        cancelCallback.onCancel(dialog)
                    },
                    1, positiveButtonText, negativeButtonText,
                    hintText1
                )
            }

            // No pin is needed for this mode, so nothing is shown and the method returns 0, after
            // clearing the pins.
            NFCReadMode.CARDTYPEINFO -> {
                result = 0
            }

            // Same two-dialog chain as DRIVERLICENSE; the two pins are used later by
            // readMyNumberCard.
            NFCReadMode.CARDPRINTINFOANDMYNUMBERINFO -> {
                errorNfc = pinDialogHelper.verifyPin(
                    dialogTitle1,
                    dialogMessage1,
                    DialogInterface.OnDismissListener { dialog ->
                        if (cancelled) {
                            dismissCallback.onDismiss(dialog)
                        } else {
                            result = pinDialogHelper.verifyPin(
                                dialogTitle2, dialogMessage2, dismissCallback, cancelCallback, 2,
                                positiveButtonText, negativeButtonText, hintText2
                            )
                        }
                    },
                    DialogInterface.OnCancelListener { dialog ->
                        cancelled = true
                        cancelCallback.onCancel(dialog)
                    },
                    1, positiveButtonText, negativeButtonText,
                    hintText1
                )
            }
        }

        // The first dialog's error wins. For example, errorNfc 5 and h1 7 return toErrorCode(5) =
        // 15, and both zero return 0.
        h1 = result
        if (errorNfc != 0 || h1 != 0) {
            if (errorNfc != 0) {
                return toErrorCode(errorNfc)
            } else {
                return toErrorCode(h1)
            }
        }

        return 0
    }

    /*
     * 運転免許証の読取り
     */
    private fun readDriverLicense() {

        // Reads in DRIVERLICENSE mode through CardReader. It uses cached pins or the dialog's pin1
        // and pin2, stores the raw result in driverLicenseResult and converts it with
        // toDriverLicense, on success, on a card error and on an exception.
        val pinHelp = pinDialogHelper

        // 暗証番号をキャッシュから入手
        val pinCache = pinHelp.pinCache
        val info: LicenseResult

        // 読取を実施
        try {
            val pin1Cache: Any?
            pin1Cache = pinCache[PinType.DRIVERLICENSE_PIN1]
            // Both cache keys absent means the dialog pins are used. If either key is present,
            // both pins come from the cache and a missing one is passed as null.
            if (pin1Cache == null && pinCache[PinType.DRIVERLICENSE_PIN2] == null) {
                info = CardReader.readCard(
                    pinHelp.resultIntent, pinHelp.timeout, pinHelp.connectTimeout,
                    pinHelp.readTimeout, pinHelp.pin1, pinHelp.pin2
                )
            } else {
                info = CardReader.readCard(
                    pinHelp.resultIntent, pinHelp.timeout, pinHelp.connectTimeout,
                    pinHelp.readTimeout, pinCache[PinType.DRIVERLICENSE_PIN1] as String?,
                    pinCache[PinType.DRIVERLICENSE_PIN2] as String?
                )
            }
            // Cleanup follows the rule of the other reads: clearPins for a nonzero code accepted
            // by isCardError, otherwise reset.
            if (info.resultCode != 0 && PinInputDialogHelper.isCardError(info.resultCode)) {
                pinHelp.clearPins()
            } else {
                pinHelp.reset()
            }
        } catch (e: Exception) {
            pinHelp.reset()

            // The catch path builds its own 99999 result and returns early, so the shared
            // assignment after the try runs only for results returned by the reader.
            val failed = LicenseResult(
                99999,
                ErrorMessages.messages[99999].toString() + " : " + ByteArrayUtils.exceptionMessage(e),
                null, null, null, null, null, null, null, null, null, null, null
            )
            driverLicenseResult = failed
            toDriverLicense(failed)
            return
        }

        driverLicenseResult = info
        toDriverLicense(info)
    }

    /*
     * カード区分情報の読取り
     */
    private fun readCardType() {

        // Reads in CARDTYPEINFO mode with only the helper's timeout and stored Intent; no pin is
        // involved.
        val i2 = pinDialogHelper

        // 読取を実施
        val flag: CardTypeBean
        try {
            val resultIntent = i2.resultIntent
            // When the reader returns normally, with any code, neither reset nor clearPins is
            // called; only the exception path resets the helper.
            flag = CardReader2.readCard(
                i2.timeout,
                resultIntent
            )
        } catch (e: Exception) {
            i2.reset()
            // A thrown exception becomes code 99999 with CardType.FAILED and no card data, so
            // toResult produces a bean holding only 199999.
            val failed = CardTypeBean(
                99999,
                ErrorMessages.messages[99999].toString() + " : " + ByteArrayUtils.exceptionMessage(e),
                CardType.FAILED,
                null,
                null
            )
            cardTypeResult = failed
            toResult(failed)
            return
        }

        cardTypeResult = flag
        toResult(flag)
    }

    /**
     * Turns a raw MYNUMBERCARD result into myNumberCardBean. Code 0 fills every field, with
     * missing values replaced by "" or an empty array. Any other code yields a bean with only
     * toErrorCode(code), for example 99999 giving 199999.
     */
    private fun toMyNumberCard(result: MyNumberCardResult) {
        val code = result.resultCode
        val bean: MyNumberCardBean
        if (code == 0) {
            // Text fields decode through ByteArrayUtils.decodeString; a null field, or a null
            // decode result, becomes "".
            val nameText = result.name?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
            val addressText = result.address?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
            val birthDateText = result.birthDate?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
            val sexText = result.sex?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
            val expiryDateText = result.expiryDate?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
            // Raw byte fields stay as bytes; a missing one becomes the shared EMPTY_BYTES, never
            // null.
            val checkCode = result.checkCode ?: EMPTY_BYTES
            val issuerText = result.issuer?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
            val nameImage = result.nameImage ?: EMPTY_BYTES
            val addressImage = result.addressImage ?: EMPTY_BYTES
            // Binary fields are Base64 with NO_WRAP, giving one line without line breaks.
            val faceImageText = result.faceImage?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
            val printImage = result.printImage
            val printImageMask = result.printImageMask
            // The print image is rendered only when both the image and its mask are present,
            // through ImageConverter.convert and toByteArray, then Base64. Either one missing
            // gives "".
            val printImageText = (if (printImage != null && printImageMask != null) {
                Base64.encodeToString(
                    ImageConverter.convert(printImage, printImageMask).toByteArray(),
                    Base64.NO_WRAP
                )
            } else null) ?: ""
            val certificateText = result.certificate?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
            // The photo goes through the same converter but with a null mask.
            val photoText = result.photo?.let {
                Base64.encodeToString(ImageConverter.convert(it, null).toByteArray(), Base64.NO_WRAP)
            } ?: ""
            // The hash is SHA-256 over the raw public key bytes, encoded in Base64. A 32-byte
            // digest gives 44 characters ending in one '='. Any exception leaves it null, which
            // becomes "".
            var publicKeyHash: String? = null
            try {
                val publicKey = result.publicKey
                publicKeyHash = if (publicKey == null) null else Base64.encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(publicKey),
                    Base64.NO_WRAP
                )
            } catch (e: Exception) {
            }
            val publicKeyHashText = publicKeyHash ?: ""
            val validityText = result.validity() ?: ""
            val publicKeyText = result.publicKey?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
            val signatureText = result.signature?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
            // Arguments bind by position, so their order must match MyNumberCardBean's
            // constructor. resultCode here is the raw 0, not a prefixed value.
            bean = MyNumberCardBean(
                nameText, addressText, birthDateText, sexText, expiryDateText, checkCode,
                result.hasPhoto, issuerText, nameImage, addressImage, faceImageText,
                printImageText, certificateText, photoText, publicKeyHashText, validityText,
                publicKeyText, signatureText, result.resultCode
            )
        } else {
            // Failure keeps only the prefixed code; all other fields take the bean's defaults.
            bean = MyNumberCardBean(resultCode = toErrorCode(code))
        }
        myNumberCardBean = bean
    }

    /**
     * Turns a raw DRIVERLICENSE result into driverLicenseBean. On code 0 it builds tag maps for
     * name, address and domicile changes, a partial SHA-256 state over the three raw parts,
     * decoded texts with their tag maps, change histories, certificate data and a full SHA-256 of
     * fixed-length parts. Any other code yields a bean with only the prefixed code.
     */
    private fun toDriverLicense(result: LicenseResult) {
        val code = result.resultCode
        val bean: DriverLicenseBean
        if (code == 0) {
            val entries: LicenseEntries = result.licenseEntries
            val changes: LicenseChangedEntries = result.licenseChangedEntries

            // The decoded list gives only the number of name changes; the tags for change i come
            // from nameTagsAt(i) and their bytes from nameTag(i, tag).
            val nameChanges = changes.nameChanges
            val nameTagMaps = toTagMapList(
                if (nameChanges == null || nameChanges.isEmpty()) null
                else ByteArrayUtils.decodeTextList(nameChanges, 15, 0),
                { index -> changes.nameTagsAt(index) },
                { index, tag -> changes.nameTag(index, tag) }
            )
            // The latest tags are the last change's map, the same object that sits in nameTagMaps,
            // not a copy. With no changes they are an empty map.
            val latestNameTags: MutableMap<Int, ByteArray> =
                if (nameTagMaps.isNotEmpty()) nameTagMaps[nameTagMaps.size - 1] else LinkedHashMap()

            // Same scheme for address changes: one map per decoded entry, with the last map used
            // as latestAddressTags.
            val addressChanges = changes.addressChanges
            val addressTagMaps = toTagMapList(
                if (addressChanges == null || addressChanges.isEmpty()) null
                else ByteArrayUtils.decodeTextList(addressChanges, 15, 0),
                { index -> changes.addressTagsAt(index) },
                { index, tag -> changes.addressTag(index, tag) }
            )
            val latestAddressTags: MutableMap<Int, ByteArray> =
                if (addressTagMaps.isNotEmpty()) addressTagMaps[addressTagMaps.size - 1] else LinkedHashMap()

            val domicileChanges = changes.domicileChanges
            // Domicile changes follow the same scheme, except that a decoded list that turns out
            // empty is set to null first; either way no maps are built.
            var domicileTexts = if (domicileChanges == null || domicileChanges.isEmpty()) null
            else ByteArrayUtils.decodeTextList(domicileChanges, 15, 0)
            if (domicileTexts != null && domicileTexts.isEmpty()) {
                domicileTexts = null
            }
            val domicileTagMaps = toTagMapList(
                domicileTexts,
                { index -> changes.domicileTagsAt(index) },
                { index, tag -> changes.domicileTag(index, tag) }
            )
            val latestDomicileTags: MutableMap<Int, ByteArray> =
                if (domicileTagMaps.isNotEmpty()) domicileTagMaps[domicileTagMaps.size - 1] else LinkedHashMap()

            // The three raw parts are Base64-encoded here and decoded again below, so the digest
            // works on the same bytes the reader returned.
            val entriesBase64 = result.entriesBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
            val domicileBase64 = result.domicileBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
            val signatureBase64 = result.signatureBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

            val partialDigest: String
            val paddingLength: Int
            val paddingHex: String?
            val digestError: Int
            // The partial digest needs all three parts. Without them, paddingLength is -1,
            // digestError is 910001 and both strings are "".
            if (entriesBase64 != null && domicileBase64 != null && signatureBase64 != null) {
                // 3つのデータを連結し、先頭2つを含む64バイト単位のブロックまでSHA-256の圧縮処理を行う
                val sha = Sha256()
                val first = Base64.decode(entriesBase64, Base64.NO_WRAP)
                val second = Base64.decode(domicileBase64, Base64.NO_WRAP)
                val third = Base64.decode(signatureBase64, Base64.NO_WRAP)
                val firstLength = first.size
                val secondLength = second.size
                val thirdLength = third.size
                // message is first, then second, then third; head, the first two joined, is used
                // only to fill message.
                val headLength = firstLength + secondLength
                val totalLength = headLength + thirdLength
                val head = ByteArray(headLength)
                for (k in 0 until firstLength) {
                    head[k] = first[k]
                }
                for (k in 0 until secondLength) {
                    head[firstLength + k] = second[k]
                }
                val message = ByteArray(totalLength)
                for (k in 0 until headLength) {
                    message[k] = head[k]
                }
                for (k in 0 until thirdLength) {
                    message[headLength + k] = third[k]
                }

                // パディング(0x80、0埋め、ビット長)
                val padBlock = ByteArray(64)
                for (k in 0 until 64) {
                    padBlock[k] = 0
                }
                // -128 is the signed byte 0x80, the marker byte that SHA-256 padding starts with;
                // the other 63 bytes stay zero.
                padBlock[0] = -128
                // The zero fill ends where the 8 length bytes complete a multiple of 64. For
                // 880+82+2005 = 2967 bytes, the remainder is 23, padEnd is 33 and padSize is 41,
                // and 2967+41 = 3008 = 47·64. For 100 bytes, the remainder is 36, padEnd is 20 and
                // padSize is 28.
                val remainder = totalLength % 64
                var padEnd = if (remainder < 56) 56 - remainder else 120 - remainder
                val padSize = padEnd + 8
                val pad = ByteArray(padSize)
                for (k in 0 until padEnd) {
                    pad[k] = padBlock[k]
                }
                // Only the low 32 bits of the bit length are written, big-endian, into bytes 4 to
                // 7; bytes 0 to 3 stay zero. For 2967 bytes, 23736 = 0x5CB8 gives the length bytes
                // 00 00 00 00 00 00 5C B8.
                val bitLength = totalLength * 8
                val lengthBytes = ByteArray(8)
                lengthBytes[4] = ((0xFF000000.toInt() and bitLength) ushr 24).toByte()
                lengthBytes[5] = ((0xff0000 and bitLength) ushr 16).toByte()
                lengthBytes[6] = ((0xff00 and bitLength) ushr 8).toByte()
                lengthBytes[7] = (bitLength and 0xff).toByte()
                var index = 0
                while (padEnd < padSize) {
                    pad[padEnd] = lengthBytes[index]
                    padEnd++
                    index++
                }
                // The padding is stored on sha and also as uppercase hex with two digits per byte,
                // so 41 bytes give an 82-character paddingHex.
                sha.padding = pad
                val hex = StringBuilder()
                for (value in pad) {
                    hex.append(String.format("%02X", value.toInt() and 0xff))
                }
                val paddingText = hex.toString()
                sha.paddingHex = paddingText
                val padCopyLength = paddingText.length / 2
                val padCopy = ByteArray(padCopyLength)
                val storedPad = sha.padding
                if (storedPad != null) {
                    for (k in 0 until padCopyLength) {
                        padCopy[k] = storedPad[k]
                    }
                }

                // Only the bytes up to the first 64-byte boundary past head are compressed. With
                // headLength 962, 962 % 64 = 2, so tail is 62, hashedLength is 1024 and blockCount
                // is 16. A headLength that is a multiple of 64 gives tail 64, a whole extra block.
                // message must hold at least hashedLength bytes, which means third needs at least
                // tail bytes.
                val tail = 64 - headLength % 64
                val hashedLength = headLength + tail
                // paddingLength reports tail, the number of third's bytes folded into the state,
                // not the size of pad.
                sha.paddingLength = tail
                val blocks = ByteArray(hashedLength)
                for (k in 0 until hashedLength) {
                    blocks[k] = message[k]
                }
                val blockCount = hashedLength / 64
                // The eight working words start from sha.initialHash converted to Int. The padding
                // built above is not compressed, so the result is an intermediate state, not a
                // finished digest.
                val state = IntArray(8)
                for (k in 0 until 8) {
                    state[k] = sha.initialHash[k].toInt()
                }
                // Each block runs the standard SHA-256 compression: a 64-word message schedule, 64
                // rounds over eight registers, and the results added into state. Int addition
                // wraps modulo 2^32, as the algorithm needs.
                for (block in 1..blockCount) {
                    val w = IntArray(64)
                    var a = state[0]
                    var b = state[1]
                    var c = state[2]
                    var d = state[3]
                    var e = state[4]
                    var f = state[5]
                    var g = state[6]
                    var h = state[7]
                    for (t in 0 until 64) {
                        if (t < 16) {
                            // The first 16 schedule words are read big-endian from the current
                            // block. For block 2 and t = 3, the offset is 3·4 + 64 = 76, covering
                            // bytes 76 to 79.
                            val offset = t * 4 + (block - 1) * 64
                            w[t] = ((blocks[offset].toInt() and 0xff) shl 24) +
                                    ((blocks[offset + 1].toInt() and 0xff) shl 16) +
                                    ((blocks[offset + 2].toInt() and 0xff) shl 8) +
                                    (blocks[offset + 3].toInt() and 0xff)
                        } else {
                            val x = w[t - 2]
                            // Expansion uses the small sigma functions: rotations 17 and 19 with
                            // shift 10 on w[t-2], and rotations 7 and 18 with shift 3 on w[t-15].
                            // The XOR order doesn't change the result.
                            val sigma1 = Sha256.rotateRight(x, 19) xor Sha256.rotateRight(x, 17) xor (x ushr 10)
                            val y = w[t - 15]
                            w[t] = sigma1 + w[t - 7] +
                                    (Sha256.rotateRight(y, 7) xor Sha256.rotateRight(y, 18) xor (y ushr 3)) +
                                    w[t - 16]
                        }
                        // t1 adds h, the big sigma of e (rotations 6, 11 and 25), the choice of e
                        // over f and g, the round constant and w[t]. t2 is the big sigma of a
                        // (rotations 2, 13 and 22) plus the majority of a, b and c.
                        val t1 = h +
                                (Sha256.rotateRight(e, 11) xor Sha256.rotateRight(e, 6) xor Sha256.rotateRight(e, 25)) +
                                ((e and f) xor (e.inv() and g)) + sha.roundConstants[t].toInt() + w[t]
                        val t2 = (Sha256.rotateRight(a, 13) xor Sha256.rotateRight(a, 2) xor Sha256.rotateRight(a, 22)) +
                                ((a and b) xor (a and c) xor (b and c))
                        // newE must use d before d is overwritten by c, and a and e take the new
                        // values only after the other registers have shifted down.
                        val newE = d + t1
                        d = c
                        h = g
                        g = f
                        c = b
                        b = a
                        f = e
                        a = t1 + t2
                        e = newE
                    }
                    // Each block's output is added word by word into the running state, which then
                    // feeds the next block.
                    state[0] = a + state[0]
                    state[1] = b + state[1]
                    state[2] = c + state[2]
                    state[3] = d + state[3]
                    state[4] = e + state[4]
                    state[5] = f + state[5]
                    state[6] = g + state[6]
                    state[7] = h + state[7]
                }
                // %08X prints each Int as eight uppercase hex digits, with negative values shown
                // in two's complement (for example, -1 becomes FFFFFFFF), so partialDigest is
                // always 64 characters long.
                val digestText = StringBuilder()
                for (value in state) {
                    digestText.append(String.format("%08X", value))
                }
                partialDigest = digestText.toString()
                paddingLength = sha.paddingLength
                paddingHex = sha.paddingHex
                digestError = 0
            } else {
                // These fallbacks apply only when one of the three raw parts is missing; the rest
                // of the bean is still filled.
                paddingLength = -1
                digestError = 910001
                paddingHex = ""
                partialDigest = ""
            }

            // The version is the hex of the raw bytes, not decoded text; a null or empty array
            // gives "".
            val versionText = entries.jisVersion.let {
                if (it == null || it.isEmpty()) null else ByteArrayUtils.toHex(it)
            } ?: ""
            // Null and empty arrays are treated alike. The text decodes through decodeText, and
            // the tag map gets one entry per number that toIndexList returns, with the value
            // looked up through entries.nameTag.
            val name = entries.name
            val nameText = (if (name == null || name.isEmpty()) null
            else ByteArrayUtils.decodeText(name) as String?) ?: ""
            val nameTags = toTagMap(
                if (name == null || name.isEmpty()) null else ByteArrayUtils.toIndexList(name)
            ) { tag -> entries.nameTag(tag) }
            val readingText = entries.reading.let {
                if (it == null || it.isEmpty()) null else ByteArrayUtils.decodeText(it) as String?
            } ?: ""
            val unifiedNameText = entries.unifiedName.let {
                if (it == null || it.isEmpty()) null else ByteArrayUtils.decodeText(it) as String?
            } ?: ""
            // The alias follows the same text-plus-tags pattern as the name.
            val alias = entries.alias
            val aliasText = (if (alias == null || alias.isEmpty()) null
            else ByteArrayUtils.decodeText(alias) as String?) ?: ""
            val aliasTags = toTagMap(
                if (alias == null || alias.isEmpty()) null else ByteArrayUtils.toIndexList(alias)
            ) { tag -> entries.aliasTag(tag) }
            // Date and number fields use decodeString, while free-text fields use decodeText; a
            // null or empty source gives "".
            val birthDateText = entries.birthDate.let {
                if (it == null || it.isEmpty()) null else ByteArrayUtils.decodeString(it) as String?
            } ?: ""
            // The address follows the same text-plus-tags pattern as the name.
            val address = entries.address
            val addressText = (if (address == null || address.isEmpty()) null
            else ByteArrayUtils.decodeText(address) as String?) ?: ""
            val addressTags = toTagMap(
                if (address == null || address.isEmpty()) null else ByteArrayUtils.toIndexList(address)
            ) { tag -> entries.addressTag(tag) }
            val issueDateText = entries.issueDate.let {
                if (it == null || it.isEmpty()) null else ByteArrayUtils.decodeString(it) as String?
            } ?: ""
            val referenceNumberText = entries.referenceNumber.let {
                if (it == null || it.isEmpty()) null else ByteArrayUtils.decodeString(it) as String?
            } ?: ""
            val colorCategoryText = entries.colorCategory.let {
                if (it == null || it.isEmpty()) null else ByteArrayUtils.decodeText(it) as String?
            } ?: ""
            val expiryDateText = entries.expiryDate.let {
                if (it == null || it.isEmpty()) null else ByteArrayUtils.decodeString(it) as String?
            } ?: ""
            val conditionsText = entries.conditions.let {
                if (it == null || it.isEmpty()) null else ByteArrayUtils.decodeText(it) as String?
            } ?: ""
            val licenseNumberText = entries.licenseNumber.let {
                if (it == null || it.isEmpty()) null else ByteArrayUtils.decodeString(it) as String?
            } ?: ""
            // Each condition decodes separately. A JSONObject.NULL result becomes a null element,
            // so positions are kept, and a null or empty source list becomes emptyList.
            val conditionList = entries.conditionList
            val conditionTexts: List<String?>? = if (conditionList == null || conditionList.size == 0) {
                null
            } else {
                val texts = ArrayList<String?>()
                for (bytes in conditionList) {
                    val value = ByteArrayUtils.decodeString(bytes)
                    if (value == JSONObject.NULL) {
                        texts.add(null)
                        continue
                    }
                    texts.add(value as String?)
                }
                texts
            }
            val conditionTextList = conditionTexts ?: emptyList()
            // Commission follows the same text-plus-tags pattern, with tags from
            // entries.commissionTag.
            val commission = entries.commission
            val commissionText = (if (commission == null || commission.isEmpty()) null
            else ByteArrayUtils.decodeText(commission) as String?) ?: ""
            val commissionTags = toTagMap(
                if (commission == null || commission.isEmpty()) null else ByteArrayUtils.toIndexList(commission)
            ) { tag -> entries.commissionTag(tag) }

            // The change list is decoded again here for its texts, while latestNameText comes from
            // changes.latestName(), not from the last element of this list.
            val nameChangeList = changes.nameChanges
            val nameChangeTexts = (if (nameChangeList == null || nameChangeList.isEmpty()) null
            else ByteArrayUtils.decodeTextList(nameChangeList, 15, 0)) ?: emptyList()
            val latestNameText = changes.latestName() ?: ""
            val aliasChanges = changes.aliasChanges
            val aliasChangeTexts = (if (aliasChanges == null || aliasChanges.isEmpty()) null
            else ByteArrayUtils.decodeTextList(aliasChanges, 15, 0)) ?: emptyList()
            // The latest alias is the last decoded alias change; it stays "" when there are no
            // changes or the decode yields nothing.
            var latestAlias: String? = null
            if (aliasChanges != null && !aliasChanges.isEmpty()) {
                val texts = ByteArrayUtils.decodeTextList(aliasChanges, 15, 0)
                if (!texts.isEmpty()) {
                    latestAlias = texts[texts.size - 1]
                }
            }
            val latestAliasText = latestAlias ?: ""
            // Other entries decode with the arguments 1 and 14 rather than the 15 and 0 used for
            // the other change lists. The last decoded text becomes latestOtherText.
            val otherEntries = changes.otherEntries
            var latestOther: String? = null
            if (otherEntries != null && !otherEntries.isEmpty()) {
                val texts = ByteArrayUtils.decodeTextList(otherEntries, 1, 14)
                if (!texts.isEmpty()) {
                    latestOther = texts[texts.size - 1]
                }
            }
            val latestOtherText = latestOther ?: ""
            val otherTexts = (if (otherEntries == null || otherEntries.isEmpty()) null
            else ByteArrayUtils.decodeTextList(otherEntries, 1, 14)) ?: emptyList()
            val addressChangeList = changes.addressChanges
            val addressChangeTexts = (if (addressChangeList == null || addressChangeList.isEmpty()) null
            else ByteArrayUtils.decodeTextList(addressChangeList, 15, 0)) ?: emptyList()
            val latestAddressText = changes.latestAddress() ?: ""
            // convertList gives a second form of the same other entries. Its last value becomes
            // latestOtherValue, and an empty result gives "".
            val otherValues = (if (otherEntries == null || otherEntries.isEmpty()) null
            else ByteArrayUtils.convertList(otherEntries)) ?: emptyList()
            var latestOtherConverted: String? = null
            if (otherEntries != null && !otherEntries.isEmpty()) {
                val values = ByteArrayUtils.convertList(otherEntries)
                if (!values.isEmpty()) {
                    latestOtherConverted = values[values.size - 1]
                }
            }
            val latestOtherValue = latestOtherConverted ?: ""
            val conditionChanges = changes.conditionChanges
            val conditionChangeTexts = (if (conditionChanges == null || conditionChanges.isEmpty()) null
            else ByteArrayUtils.decodeTextList(conditionChanges, 15, 0)) ?: emptyList()
            val cancelChanges = changes.cancelChanges
            val cancelChangeTexts = (if (cancelChanges == null || cancelChanges.isEmpty()) null
            else ByteArrayUtils.decodeTextList(cancelChanges, 15, 0)) ?: emptyList()
            // removeAll drops the null flags from the list that cancelFlags returned, and
            // cancelFlagList is that same list object. A list holding only nulls ends up as
            // emptyList.
            val cancelFlags = changes.cancelFlags
            val cancelFlagList: List<Boolean>? = if (cancelFlags != null && !cancelFlags.isEmpty()) {
                cancelFlags.removeAll(Collections.singleton(null))
                if (!cancelFlags.isEmpty()) cancelFlags else null
            } else {
                null
            }
            val cancelFlagValues = cancelFlagList ?: emptyList()
            // The second removeAll runs on the same list, already free of nulls. The last
            // remaining flag becomes lastCancelled, which is false when none is left.
            val lastCancelFlag: Boolean? = if (cancelFlags == null || cancelFlags.isEmpty()) {
                null
            } else {
                cancelFlags.removeAll(Collections.singleton(null))
                if (cancelFlags.isEmpty()) null else cancelFlags[cancelFlags.size - 1]
            }
            val lastCancelled = lastCancelFlag ?: false
            // Domicile change texts: an empty decode is normalised to null and then to emptyList;
            // the last decoded text is decoded once more as latestDomicileText.
            val domicileChangeList = changes.domicileChanges
            var domicileChangeValues = if (domicileChangeList == null || domicileChangeList.isEmpty()) null
            else ByteArrayUtils.decodeTextList(domicileChangeList, 15, 0)
            if (domicileChangeValues != null && domicileChangeValues.isEmpty()) {
                domicileChangeValues = null
            }
            val domicileChangeTexts = domicileChangeValues ?: emptyList()
            val domicileChangeSource = changes.domicileChanges
            var latestDomicile: String? = null
            if (domicileChangeSource != null && !domicileChangeSource.isEmpty()) {
                val texts = ByteArrayUtils.decodeTextList(domicileChangeSource, 15, 0)
                if (!texts.isEmpty()) {
                    latestDomicile = texts[texts.size - 1]
                }
            }
            val latestDomicileText = latestDomicile ?: ""

            val certificateInfo = result.certificateInfo
            // The certificate is Base64 of certificateInfo.certificate, or "" when there is no
            // certificate info.
            val certificateText = (if (certificateInfo == null) null
            else Base64.encodeToString(certificateInfo.certificate, Base64.NO_WRAP)) ?: ""
            val keyId = certificateInfo?.keyIdentifier
            // The key identifier is wrapped as a JSON object under "ski". JSONObject.toString can
            // write "/" as "\/", and the regex turns each such pair back into "/" before the UTF-8
            // bytes are Base64-encoded. A JSONException from put leaves an empty object, which is
            // still encoded.
            val keyIdEncoded: String? = if (certificateInfo != null && keyId != null) {
                val json = JSONObject()
                try {
                    json.put("ski", ByteArrayUtils.formatKeyId(keyId))
                } catch (e: JSONException) {
                }
                Base64.encodeToString(
                    json.toString().replace(Regex("\\\\/"), "/").toByteArray(),
                    Base64.NO_WRAP
                )
            } else {
                null
            }
            val keyIdText = keyIdEncoded ?: ""
            // The photo stays raw bytes; a missing photo becomes the shared empty array.
            val photo = result.photoBytes ?: EMPTY_BYTES

            // 固定長に切り詰めた3つのデータを連結してSHA-256ハッシュを求める
            val entriesData = result.entriesBytes
            val domicileData = result.domicileBytes
            val signatureData = result.signatureBytes
            var combinedHash: String? = null
            // Each part is cut or zero-padded to a fixed length by Arrays.copyOfRange: 880, 82 and
            // 2005 bytes, which together fill the 2967-byte buffer exactly. An entries part of 900
            // bytes keeps its first 880, and a domicile part of 60 bytes gains 22 zero bytes. Any
            // exception leaves the hash "".
            if (entriesData != null && domicileData != null && signatureData != null) {
                try {
                    val part1 = Arrays.copyOfRange(entriesData, 0, 880)
                    val part2 = Arrays.copyOfRange(domicileData, 0, 82)
                    val part3 = Arrays.copyOfRange(signatureData, 0, 2005)
                    val buffer = ByteBuffer.allocate(2967)
                    buffer.put(part1)
                    buffer.put(part2)
                    buffer.put(part3)
                    val joined = buffer.array()
                    combinedHash = Base64.encodeToString(
                        MessageDigest.getInstance("SHA-256").digest(joined),
                        Base64.NO_WRAP
                    )
                } catch (e: Exception) {
                }
            }
            val combinedHashText = combinedHash ?: ""
            // Full Base64 copies of the three raw parts, each "" when its part is missing.
            val entriesText = result.entriesBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
            val domicileText = result.domicileBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
            val signatureText = result.signatureBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
            // These flags show whether latestAddress() and latestName() returned a value at all,
            // so they tell an absent value apart from an empty string.
            val hasLatestAddress = changes.latestAddress() != null
            val hasLatestName = changes.latestName() != null

            // Arguments bind by position. Reordering or inserting a value shifts every later
            // field, from versionText through digestError.
            bean = DriverLicenseBean(
                versionText, nameText, nameTags, readingText, unifiedNameText, aliasText,
                aliasTags, birthDateText, addressText, addressTags, issueDateText,
                referenceNumberText, colorCategoryText, expiryDateText, conditionsText,
                licenseNumberText, conditionTextList, entries.hasDomicile, commissionText,
                commissionTags, nameChangeTexts, nameTagMaps, latestNameText, latestNameTags,
                aliasChangeTexts, latestAliasText, latestOtherText, otherTexts,
                addressChangeTexts, addressTagMaps, latestAddressText, latestAddressTags,
                otherValues, latestOtherValue, conditionChangeTexts, cancelChangeTexts,
                changes.hasOtherEntries, cancelFlagValues, lastCancelled, domicileChangeTexts,
                domicileTagMaps, latestDomicileText, latestDomicileTags, certificateText,
                keyIdText, photo, combinedHashText, entriesText, domicileText, signatureText,
                hasLatestAddress, hasLatestName, paddingLength, paddingHex, partialDigest,
                digestError
            )
        } else {
            // Failure keeps only the prefixed code; for example, 99999 becomes 199999.
            bean = DriverLicenseBean(resultCode = toErrorCode(code))
        }
        driverLicenseBean = bean
    }

    /**
     * Turns a CARDTYPEINFO result into cardTypeInfoBean. On code 0 the card type's toString and
     * hex slices of the card id and version bytes are stored, and any missing piece becomes "".
     * Other codes store only the prefixed code.
     */
    private fun toResult(result: CardTypeBean) {
        val code = result.resultCode
        if (code == 0) {
            val data = result.cardData
            val cardType: CardType = result.cardType
            val cardTypeText = cardType.toString()
            val idPrefix: String?
            val idMiddle: String?
            val idSuffix: String?
            val versionMajor: String?
            val versionMinor: String?
            if (data != null) {
                val cardId = data.cardId
                // The card id is cut at offsets 0, 3 and 7, with counts 3, 4 and 4, into three hex
                // strings; a null id gives three "" values.
                idPrefix = if (cardId == null) null else ByteArrayUtils.toHex(ByteArrayUtils.slice(cardId, 0, 3))
                idMiddle = if (cardId == null) null else ByteArrayUtils.toHex(ByteArrayUtils.slice(cardId, 3, 4))
                idSuffix = if (cardId == null) null else ByteArrayUtils.toHex(ByteArrayUtils.slice(cardId, 7, 4))
                val versionInfo = data.versionInfo
                // The version info gives two hex strings from offsets 0 and 1, one byte each.
                versionMajor = if (versionInfo == null) null
                else ByteArrayUtils.toHex(ByteArrayUtils.slice(versionInfo, 0, 1))
                versionMinor = if (versionInfo != null)
                    ByteArrayUtils.toHex(ByteArrayUtils.slice(versionInfo, 1, 1)) else null
            } else {
                // No card data at all gives "" for all five parts while the card type text is
                // still set.
                idPrefix = ""
                idMiddle = ""
                idSuffix = ""
                versionMajor = ""
                versionMinor = ""
            }
            // resultCode is the raw 0 here; the Elvis defaults cover a null card id or version
            // info.
            cardTypeInfoBean = CardTypeInfoBean(
                cardTypeText, idPrefix ?: "", idMiddle ?: "", idSuffix ?: "", versionMajor ?: "",
                versionMinor ?: "", code
            )
        } else {
            // Failure stores only the prefixed code, for example 199999 for the exception path of
            // readCardType.
            cardTypeInfoBean = CardTypeInfoBean(resultCode = toErrorCode(code))
        }
    }

    // 先頭バイトが0x50または0x32の値のみ、先頭バイトを付け直して返す
    private fun toTagBytes(tag: LicenseExternalCharacter): ByteArray {
        // 80 is 0x50 and 50 is 0x32, so the returned array has the same first byte followed by the
        // rest. For example, {0x50, 0xA1, 0xB2} returns {0x50, 0xA1, 0xB2}, while a first byte of
        // 0x41 or null data returns EMPTY_BYTES.
        val data = tag.data
        val head = if (data == null) null else ByteArrayUtils.toHex(ByteArrayUtils.slice(data, 0, 1))
        if (head == "50") {
            val value = tag.data
            val rest = if (value != null) ByteArrayUtils.slice(value, 1, value.size - 1) else null
            if (rest != null) {
                return byteArrayOf(80) + rest
            }
        } else if (head == "32") {
            val value = tag.data
            val rest = if (value != null) ByteArrayUtils.slice(value, 1, value.size - 1) else null
            if (rest != null) {
                return byteArrayOf(50) + rest
            }
        }
        return EMPTY_BYTES
    }

    /**
     * Insertion order follows the tag list, because a LinkedHashMap is used. A duplicate tag
     * number overwrites the earlier entry but keeps its first position. A missing LicenseExternalCharacter maps to
     * an empty array, so every listed tag has a key.
     */
    private fun toTagMap(tags: List<Number>?, lookup: (Int) -> LicenseExternalCharacter?): MutableMap<Int, ByteArray> {
        // A null tag list gives an empty map. Each found character goes through toTagBytes, so its
        // value is still empty unless its first byte is 0x50 or 0x32.
        val map = LinkedHashMap<Int, ByteArray>()
        if (tags != null) {
            for (number in tags) {
                val tag = number.toInt()
                val value = lookup(tag)
                map[tag] = if (value == null) EMPTY_BYTES else toTagBytes(value)
            }
        }
        return map
    }

    /**
     * list supplies only a count; its elements are never read. Each index gets its own map, empty
     * when tagsAt returns null, so the result has exactly list.size maps. For example, three
     * entries with no tags at index 1 give map0, an empty map and map2.
     */
    private fun toTagMapList(
        list: List<*>?,
        tagsAt: (Int) -> List<Number>?,
        tagAt: (Int, Int) -> LicenseExternalCharacter?
    ): List<MutableMap<Int, ByteArray>> {
        val maps = ArrayList<MutableMap<Int, ByteArray>>()
        if (list != null) {
            val size = list.size
            for (index in 0 until size) {
                val map = LinkedHashMap<Int, ByteArray>()
                val tags = tagsAt(index)
                if (tags != null) {
                    for (number in tags) {
                        val tag = number.toInt()
                        val value = tagAt(index, tag)
                        map[tag] = if (value == null) EMPTY_BYTES else toTagBytes(value)
                    }
                }
                maps.add(map)
            }
        }
        return maps
    }

    // エラーコードの先頭に「1」を付加する
    private fun toErrorCode(code: Int): Int {
        // The code's digits get a 1 in front, so 12501 becomes 112501, 99999 becomes 199999 and
        // 910000 becomes 1910000. The code must be non-negative and at most nine digits for the
        // result to stay within Int range.
        return ("1" + code).toInt()
    }

    /**
     * NFCの読取りを有効にします。
     *
     * @return エラーコード(正常時は0)
     */
    fun activateReadNFC(): Int {
        // The device ID is set again here, as in the init block.
        TimestampTracker.getInstance().setDeviceId(EKYCActivity.getUniqueId(activity))
        val i1 = pinDialogHelper
        // The helper's activity is used here, hiding the constructor's activity. A null activity
        // gives 11004, returned as 111004.
        val activity = i1.activity
        val errorNfc: Int
        if (activity == null) {
            errorNfc = 11004
        } else {
            var error = 99999
            try {
                // The dispatcher is created once and kept on the helper, so later calls and
                // invalidateReadNFC reach the same object.
                if (i1.pinDialogBuilder == null) {
                    i1.pinDialogBuilder = NfcForegroundDispatcher()
                }
                // The code returned by enableForegroundDispatch becomes the result; an exception
                // keeps 99999, returned as 199999.
                error = i1.pinDialogBuilder!!.enableForegroundDispatch(activity)
            } catch (e: Exception) {
            }
            errorNfc = error
        }

        return if (errorNfc == 0) 0 else toErrorCode(errorNfc)
    }

    /**
     * 保持している暗証番号をクリアします。
     *
     * @return 0
     */
    fun clearPin(): Int {
        // Always returns 0; nothing here reports a failure.
        pinDialogHelper.clearPins()
        return 0
    }

    /**
     * NFCの読取りを無効にします。
     *
     * @return エラーコード(正常時は0)
     */
    fun invalidateReadNFC(): Int {
        TimestampTracker.getInstance().setDeviceId(EKYCActivity.getUniqueId(activity))

        val i1 = pinDialogHelper
        var errorNfc = 99999
        try {
            val activity = i1.activity
            if (activity == null) {
                // No activity on the helper gives 11004, returned as 111004.
                errorNfc = 11004
            } else {
                val nfcDispatcher = i1.pinDialogBuilder
                if (nfcDispatcher == null) {
                    // No dispatcher means activateReadNFC never created one. The result is 11005,
                    // returned as 111005.
                    errorNfc = 11005
                } else {
                    // Dispatch is turned off on the adapter held by the dispatcher created in
                    // activateReadNFC; an exception leaves 99999, returned as 199999.
                    nfcDispatcher.nfcAdapter.disableForegroundDispatch(activity)
                    errorNfc = 0
                }
            }
        } catch (e: Exception) {
        }

        return if (errorNfc != 0) {
            toErrorCode(errorNfc)
        } else 0
    }

    /**
     * NFCから受け取ったIntentを設定し、カードの読取りを実施します。
     *
     * @param intent NFCから受け取ったIntent
     * @return エラーコード(正常時は0)
     */
    fun setCardInfo(intent: Intent): Int {
        val limit = timeout
        // A timeout above 20000 stops here, before the Intent is stored or the card is touched.
        // For example, 20001 fails and 20000 proceeds. Only the bean for the current mode is
        // replaced, and 112004 is returned as it stands, the same value toErrorCode(12004) would
        // give.
        if (limit != null && limit > 20000) {
            when (actionMode) {
                NFCReadMode.MYNUMBERCARD -> myNumberCardBean =
                    MyNumberCardBean(resultCode = 112004)

                NFCReadMode.DRIVERLICENSE -> driverLicenseBean =
                    DriverLicenseBean(resultCode = 112004)

                NFCReadMode.CARDTYPEINFO -> cardTypeInfoBean =
                    CardTypeInfoBean(resultCode = 112004)

                NFCReadMode.CARDPRINTINFOANDMYNUMBERINFO -> cardPrintInfoAndMyNumberBean =
                    CardPrintInfoAndMyNumberInfoBean(resultCode = 112004)
            }

            return 112004
        }

        val i1 = pinDialogHelper

        var errorNfc = 99999
        try {
            // The Intent is stored on the helper, where every read method takes it from.
            i1.resultIntent = intent
            errorNfc = 0
        } catch (e: Exception) {
        }

        if (errorNfc == 0) {
            var code = 0

            // カード種別に応じた処理
            when (actionMode) {

                // Each branch runs the mode's read, which also sets that mode's bean, then checks
                // the raw result. A code of 0 returns 0, and any other code returns prefixed, for
                // example 12501 as 112501.
                NFCReadMode.MYNUMBERCARD -> {
                    readMyNumberCardPrintInfo()
                    val result = myNumberResult
                    if (result != null) {
                        val resultCode = result.resultCode
                        if (resultCode != 0) {
                            code = toErrorCode(resultCode)
                        }
                    } else {
                        // 910000 is returned without the prefix, unlike the other failure codes
                        // here.
                        code = 910000
                    }
                }

                NFCReadMode.DRIVERLICENSE -> {
                    readDriverLicense()
                    val result = driverLicenseResult
                    if (result != null) {
                        val resultCode = result.resultCode
                        if (resultCode != 0) {
                            code = toErrorCode(resultCode)
                        }
                    } else {
                        code = 910000
                    }
                }

                NFCReadMode.CARDTYPEINFO -> {
                    readCardType()
                    val result = cardTypeResult
                    if (result != null) {
                        val resultCode = result.resultCode
                        if (resultCode != 0) {
                            code = toErrorCode(resultCode)
                        }
                    } else {
                        code = 910000
                    }
                }

                NFCReadMode.CARDPRINTINFOANDMYNUMBERINFO -> {
                    readMyNumberCard()
                    val result = buttonSpec
                    if (result != null) {
                        val resultCode = result.resultCode
                        if (resultCode != 0) {
                            code = toErrorCode(resultCode)
                        }
                    } else {
                        code = 910000
                    }
                }
            }
            return code
        }

        // Reached only if storing the Intent threw, which returns 199999.
        return toErrorCode(errorNfc)
    }

    /**
     * 暗証番号を検証します。
     *
     * @param nfcPinUtility 暗証番号の入力方法
     * @param nfcPin        検証する暗証番号の区分
     * @return エラーコード(正常時は0)
     */
    fun validatePin(
        nfcPinUtility: NFCPinUtility,
        nfcPin: NFCPin
    ): Int {
        // Checks a pin before any card read, by combining three small ints for
        // ByteArrayUtils.validateInput: where the pin came from, which pin it is, and a kind
        // number derived from actionMode.
        TimestampTracker.getInstance().setDeviceId(EKYCActivity.getUniqueId(activity))

        // SHOWPINDIALOG maps to 1 and SETPIN to 2; PIN1 maps to 1 and PIN2 to 2.
        val validateSrc: Int = when (nfcPinUtility) {
            NFCPinUtility.SHOWPINDIALOG -> 1
            NFCPinUtility.SETPIN -> 2
        }

        val validatePin: Int = when (nfcPin) {
            NFCPin.PIN1 -> 1
            NFCPin.PIN2 -> 2
        }

        // Each mode is turned into the number that CardKinds.ordinal and validateInput expect. The
        // mapping is exhaustive, so a new NFCReadMode needs an entry here.
        val convEnum: Int = when (actionMode) {
            NFCReadMode.MYNUMBERCARD -> 4
            NFCReadMode.DRIVERLICENSE -> 10
            NFCReadMode.CARDTYPEINFO -> 12
            NFCReadMode.CARDPRINTINFOANDMYNUMBERINFO -> 6
        }

        val i2 = pinDialogHelper

        val error: Int
        // PIN2 is checked only for kinds whose ErrorCodeMap entry is 1, 2, 3 or 4. Any other
        // entry, or none, returns 14101, reported as 114101, without calling validateInput.
        if (validatePin == 2) {
            // 暗証番号2に対応するカードの場合のみ検証する
            error = when (ErrorCodeMap.mapping[CardKinds.ordinal(convEnum)]) {
                1, 2, 3, 4 -> ByteArrayUtils.validateInput(
                    convEnum, validateSrc, validatePin,
                    i2.pin1, i2.pin2, i2.pinCache
                )
                else -> 14101
            }
        } else {
            // PIN1 is always validated, against both dialog pins and the cache.
            error = ByteArrayUtils.validateInput(
                convEnum, validateSrc, validatePin,
                i2.pin1, i2.pin2, i2.pinCache
            )
        }

        return if (error == 0) 0 else toErrorCode(error)
    }

    /**
     * Turns the combined read into cardPrintInfoAndMyNumberBean. Code 0 with both parts present
     * builds the two inner beans. Code 0 with a missing part stores toErrorCode(910000) = 1910000,
     * and any other code stores its prefixed form.
     */
    private fun readCardPrintInfo(info: ButtonSpec) {
        val code = info.resultCode
        val bean: CardPrintInfoAndMyNumberInfoBean
        if (code == 0) {
            val printInfo = info.cardPrintInfo
            val numberInfo = info.myNumberInfo
            if (printInfo != null && numberInfo != null) {
                // Card print info converts exactly as toMyNumberCard does, with missing values
                // becoming "" or the shared empty array.
                val nameText = printInfo.name?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
                val addressText = printInfo.address?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
                val birthDateText = printInfo.birthDate?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
                val sexText = printInfo.sex?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
                val expiryDateText = printInfo.expiryDate?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
                val checkCode = printInfo.checkCode ?: EMPTY_BYTES
                val issuerText = printInfo.issuer?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
                val nameImage = printInfo.nameImage ?: EMPTY_BYTES
                val addressImage = printInfo.addressImage ?: EMPTY_BYTES
                val faceImageText = printInfo.faceImage?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
                val printImage = printInfo.printImage
                val printImageMask = printInfo.printImageMask
                val printImageText = (if (printImage != null && printImageMask != null) {
                    Base64.encodeToString(
                        ImageConverter.convert(printImage, printImageMask).toByteArray(),
                        Base64.NO_WRAP
                    )
                } else null) ?: ""
                val certificateText = printInfo.certificate?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
                val photoText = printInfo.photo?.let {
                    Base64.encodeToString(ImageConverter.convert(it, null).toByteArray(), Base64.NO_WRAP)
                } ?: ""
                // A hashing exception gives null and then ""; a missing key also gives "".
                val publicKeyHash: String? = try {
                    val publicKey = printInfo.publicKey
                    if (publicKey != null) {
                        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(publicKey), Base64.NO_WRAP)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                val publicKeyHashText = publicKeyHash ?: ""
                val validityText = printInfo.validity() ?: ""
                val publicKeyText = printInfo.publicKey?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
                val signatureText = printInfo.signature?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
                // The inner bean keeps printInfo's own resultCode, unprefixed.
                val cardBean = MyNumberCardBean(
                    nameText, addressText, birthDateText, sexText, expiryDateText, checkCode,
                    printInfo.hasPhoto, issuerText, nameImage, addressImage, faceImageText,
                    printImageText, certificateText, photoText, publicKeyHashText, validityText,
                    publicKeyText, signatureText, printInfo.resultCode
                )

                // The my number and its check code decode or default in the same way as the print
                // info fields.
                val myNumberText = numberInfo.myNumber?.let { ByteArrayUtils.decodeString(it) as String? } ?: ""
                val numberCheckCode = numberInfo.checkCode ?: EMPTY_BYTES
                val numberFaceImageText =
                    numberInfo.faceImage?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
                val numberPrintImage = numberInfo.printImage
                val numberPrintImageMask = numberInfo.printImageMask
                val numberPrintImageText = (if (numberPrintImage != null && numberPrintImageMask != null) {
                    Base64.encodeToString(
                        ImageConverter.convert(numberPrintImage, numberPrintImageMask).toByteArray(),
                        Base64.NO_WRAP
                    )
                } else null) ?: ""
                // The signing certificate hash is SHA-256 of its raw bytes in Base64, 44
                // characters; a missing certificate or an exception gives "".
                val signCertificateHash: String? = try {
                    val signCertificate = numberInfo.signCertificate
                    if (signCertificate != null) {
                        Base64.encodeToString(
                            MessageDigest.getInstance("SHA-256").digest(signCertificate),
                            Base64.NO_WRAP
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                val signCertificateHashText = signCertificateHash ?: ""
                val signCertificateText =
                    numberInfo.signCertificate?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
                val numberSignatureText =
                    numberInfo.signature?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
                val numberPhotoText = numberInfo.photo?.let {
                    Base64.encodeToString(ImageConverter.convert(it, null).toByteArray(), Base64.NO_WRAP)
                } ?: ""
                // The authentication certificate is hashed in the same way as the signing
                // certificate.
                val authCertificateHash: String? = try {
                    val authCertificate = numberInfo.authCertificate
                    if (authCertificate != null) {
                        Base64.encodeToString(
                            MessageDigest.getInstance("SHA-256").digest(authCertificate),
                            Base64.NO_WRAP
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                val authCertificateHashText = authCertificateHash ?: ""
                val authCertificateText =
                    numberInfo.authCertificate?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""

                val signatureForJoin = numberInfo.signature?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                val faceImageForJoin = numberInfo.faceImage?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                // The signature and face image are joined by ByteArrayUtils.combine only when both
                // Base64 strings exist and are non-empty; otherwise the field is "". Both are
                // encoded again rather than reused from above.
                val signatureAndFaceText = (if (signatureForJoin == null || faceImageForJoin == null ||
                    signatureForJoin.isEmpty() || faceImageForJoin.isEmpty()
                ) null else ByteArrayUtils.combine(signatureForJoin, faceImageForJoin)) ?: ""

                val photoForJoin = numberInfo.photo?.let {
                    Base64.encodeToString(ImageConverter.convert(it, null).toByteArray(), Base64.NO_WRAP)
                }
                val joinPrintImage = numberInfo.printImage
                val joinPrintImageMask = numberInfo.printImageMask
                val printImageForJoin = if (joinPrintImage != null && joinPrintImageMask != null) {
                    Base64.encodeToString(
                        ImageConverter.convert(joinPrintImage, joinPrintImageMask).toByteArray(),
                        Base64.NO_WRAP
                    )
                } else {
                    null
                }
                // The photo, rendered without a mask, and the print image, rendered with its mask,
                // are combined only when both are present and non-empty.
                val photoAndPrintImageText = (if (photoForJoin == null || printImageForJoin == null ||
                    photoForJoin.isEmpty() || printImageForJoin.isEmpty()
                ) null else ByteArrayUtils.combine(photoForJoin, printImageForJoin)) ?: ""

                val authHashForJoin: String? = try {
                    val authCertificate = numberInfo.authCertificate
                    if (authCertificate != null) {
                        Base64.encodeToString(
                            MessageDigest.getInstance("SHA-256").digest(authCertificate),
                            Base64.NO_WRAP
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                val signHashForJoin: String? = try {
                    val signCertificate = numberInfo.signCertificate
                    if (signCertificate != null) {
                        Base64.encodeToString(
                            MessageDigest.getInstance("SHA-256").digest(signCertificate),
                            Base64.NO_WRAP
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                // The two certificate hashes are combined in the order authentication, then
                // signing, and only when both exist and are non-empty.
                val certificateHashesText = (if (authHashForJoin == null || signHashForJoin == null ||
                    authHashForJoin.isEmpty() || signHashForJoin.isEmpty()
                ) null else ByteArrayUtils.combine(authHashForJoin, signHashForJoin)) ?: ""

                val authForJoin = numberInfo.authCertificate?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                val signForJoin = numberInfo.signCertificate?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                // The full certificates are combined in the same order, authentication then
                // signing, under the same presence rule.
                val certificatesText = (if (authForJoin != null && signForJoin != null &&
                    !authForJoin.isEmpty() && !signForJoin.isEmpty()
                ) ByteArrayUtils.combine(authForJoin, signForJoin) else null) ?: ""

                // Arguments bind by position and keep numberInfo's own resultCode.
                val infoBean = MyNumberInfoBean(
                    myNumberText, numberCheckCode, numberFaceImageText, numberPrintImageText,
                    signCertificateHashText, signCertificateText, numberSignatureText,
                    numberPhotoText, authCertificateHashText, authCertificateText,
                    signatureAndFaceText, photoAndPrintImageText, certificateHashesText,
                    certificatesText, numberInfo.resultCode
                )
                // The outer bean carries the raw 0 from the combined result.
                bean = CardPrintInfoAndMyNumberInfoBean(cardBean, infoBean, code)
            } else {
                bean = CardPrintInfoAndMyNumberInfoBean(resultCode = toErrorCode(910000))
            }
        } else {
            bean = CardPrintInfoAndMyNumberInfoBean(resultCode = toErrorCode(code))
        }
        cardPrintInfoAndMyNumberBean = bean
    }

    companion object {

        /**
         * const vals are inlined into callers' compiled code, so changing these values takes
         * effect only when the callers are rebuilt.
         */
        const val NO_VALUE_BOOLEAN = false

        const val NO_VALUE_INTEGER = -1

        const val NO_VALUE_MESSAGE = ""

        /**
         * A zero-length array has no elements to change, so one instance serves every missing byte
         * field and is what emptyBytes returns.
         */
        private val EMPTY_BYTES = byteArrayOf()

        val emptyBytes: ByteArray
            get() = EMPTY_BYTES
    }
}
