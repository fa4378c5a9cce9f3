/*
 * Drives the NFC reading of a driver license and a My Number card for the WebView-based
 * account-opening flow, and hands the results back to the WebView as JSON. Command strings reach
 * transitionWebView, which routes pages or steps the flow. Driver license: PIN 1 dialog, then PIN
 * 2 dialog, then activateReadNFC with a 30-second timeout. My Number card: NFC check, then
 * activation. The reader's result goes to readDriverLicenseFinish or readMyNumberFinish. Those map
 * the result code to an error dialog, or build a result object shown in a success dialog whose
 * button fires the WebView callback. The isNFCRead flag and the timeout Handler are shared across
 * these calls.
 */
package jp.branovo.bk.openaccount.controller;

import android.app.Activity;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.ekyc.model.ApplicationInfo;
import app.ekyc.model.PageWrapper;
import app.ekyc.model.PersonalCardData;
import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.EligibleCustomerType;
import app.ekyc.model2.InformationModel;
import app.ekyc.model2.LinkageInfoModel;
import app.jsbridge.JsBridge;
import app.model.mynumber.MyNumberApplyRequest;
import app.model.mynumber.MyNumberCardResult;
import app.model.mynumber.MyNumberCardSession;
import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.DateUtils;
import jp.branovo.bk.openaccount.utils.JsonUtils;
import jp.branovo.bk.openaccount.utils.ShootTipsDialogs;
import jp.branovo.bk.openaccount.utils.SharedDataManager;
import jp.branovo.bk.openaccount.utils.TextNormalizer;
import jp.branovo.bk.openaccount.widget.ItemConverter;
import jp.branovo.bk.openaccount.widget.ViewData;
import jp.branovo.bk.openaccount.widget.WidgetHolder;
import jp.co.elbelio.ekyc.common.TimestampTracker;
import jp.co.elbelio.ekyc.nfcreader.NFCReader;
import jp.co.elbelio.ekyc.nfcreader.NFCSetPinKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controller for reading driver licenses and My Number cards via NFC.
 */
public final class NfcReadController extends ScreenControllerBase {

    /**
     * Set to false when a read starts and to true on each cancel command.
     */
    private boolean isCancel;
    /**
     * True only while a read is armed. Both finish handlers return at once when it is false, so a
     * reader result that arrives after a cancel or after a finished read is ignored.
     */
    private boolean isNFCRead;
    /**
     * Created lazily by activateReadNFC and set to null again by the cancel commands and the
     * finish handlers, each of which first removes its pending callbacks.
     */
    private Handler readNFCTimeoutHandler;

    /**
     * Constructor.
     *
     * @param activityController Activity controller
     */
    public NfcReadController(ActivityController activityController) {
        // Shared helpers such as showSystemDialog, enableTouch, disableTouch and isEnabledNfc are
        // inherited from the base class.
        super(activityController);
    }

    /**
     * Drops the reference to the read timeout handler.
     *
     * @param controller the target controller
     */
    public static void clearReadNFCTimeoutHandler(NfcReadController controller) {
        // Only drops the reference and does not remove callbacks already posted to it; the next
        // successful activateReadNFC creates a new Handler.
        controller.readNFCTimeoutHandler = null;
    }

    /**
     * No back handling.
     */
    @Override
    public void back() {

    }

    /**
     * Handles a transition request from the WebView.
     *
     * @param ctx         the activity
     * @param reader      the NFCReader instance
     * @param mynumReader the NFCReader instance(MyNumberCard)
     * @param str         requested page id or command
     */
    public void transitionWebView(Activity ctx, NFCReader reader, NFCReader mynumReader, String str) {
        // The command strings matched here are the same literals that the dialogs in this class
        // pass to transferToView or showNFCReadDialog. Any string not matched falls through to the
        // last branch and is used as a page id.
        if ("sh1scrcst016".equals(str)) {
            // 画面遷移
            moveToSH1SCRCSTNumber("sh1scrcst016");
        } else if ("callBlocked".equals(str)) {
            // The two "Blocked" commands only act when the stored block value is 9 or 0; see
            // driverLicenseNfcBlocked and myNumberNfcBlocked.
            driverLicenseNfcBlocked();
        } else if ("callMyNumberBlocked".equals(str)) {
            myNumberNfcBlocked();
        } else if ("sh1scrcst026".equals(str)) {
            moveToSH1SCRCSTNumber("sh1scrcst026");
        } else if ("commit_pin1_code".equals(str)) {
            // The PIN 1 dialog sends commit_pin1_code after storing PIN 1, so the PIN 2 dialog
            // follows it.
            this.showPin2Dialog((MainActivity2) ctx, ctx.getResources().getString(StringIds.mufg_openaccount_pin2_input), ctx.getResources().getString(StringIds.mufg_openaccount_pin2_error));
        } else if ("commit_pin2_code".equals(str)) {
            // Both PINs were stored in LinkageInfoModel by the two confirm handlers. They are
            // handed to the reader before activation, and isNFCRead is set before activateReadNFC
            // so that a result arriving right after activation is not dropped by the finish
            // handler. The reading dialog is shown only when activation returned true.
            isCancel = false;
            isNFCRead = false;
            LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
            String pin1 = linkageInfoModel.getNfcDriversLicensePin1();
            String pin2 = linkageInfoModel.getNfcDriversLicensePin2();
            reader.setPin(NFCSetPinKey.DRIVERLICENSE_PIN1, pin1);
            reader.setPin(NFCSetPinKey.DRIVERLICENSE_PIN2, pin2);
            isNFCRead = true;
            boolean ret = activateReadNFC(reader, "sh1scrcst010");
            if (ret) {
                ShootTipsDialogs.showNFCReadDialog((MainActivity2) ctx, ctx.getResources().getString(StringIds.mufg_openaccount_gialog_nfc_read_title), ctx.getResources().getString(StringIds.mufg_openaccount_gialog_nfc_read_dl_message), "commit_nfc_driver_cancel");
            }
        } else if ("commit_pin_cancel".equals(str)) {
            // The three cancel branches do the same thing: disarm the read, clear the PINs on the
            // reader concerned, stop the pending timeout and close every NFC dialog. The
            // PIN-dialog and driver-license cancels clear the driver-license reader; the My Number
            // cancel clears mynumReader.
            isCancel = true;
            isNFCRead = false;
            reader.clearPin();
            if (readNFCTimeoutHandler != null) {
                readNFCTimeoutHandler.removeCallbacksAndMessages(null);
                readNFCTimeoutHandler = null;
            }
            ShootTipsDialogs.clearAllNFCDialog();
        } else if ("commit_nfc_driver_cancel".equals(str)) {
            isCancel = true;
            isNFCRead = false;
            reader.clearPin();
            if (readNFCTimeoutHandler != null) {
                readNFCTimeoutHandler.removeCallbacksAndMessages(null);
                readNFCTimeoutHandler = null;
            }
            ShootTipsDialogs.clearAllNFCDialog();
        } else if ("commit_nfc_mynumber_cancel".equals(str)) {
            isCancel = true;
            isNFCRead = false;
            mynumReader.clearPin();
            if (readNFCTimeoutHandler != null) {
                readNFCTimeoutHandler.removeCallbacksAndMessages(null);
                readNFCTimeoutHandler = null;
            }
            ShootTipsDialogs.clearAllNFCDialog();
        } else {
            // Any other command is routed as a page id, e.g. "sh1scrcst005" becomes
            // {"pageId":"sh1scrcst005"} sent to the JS route method.
            moveToSH1SCRCSTNumber(str);
        }
    }

    /**
     * Get current date.
     *
     * @return String
     */
    public String getCurrentDate() {
        // Returns today's date in the same yyyyMMdd form that compareCurrDateAndInputDate parses,
        // or null if formatting throws.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        String currentDate = null;
        try {
            currentDate = sdf.format(cal.getTime());
        } catch (Exception e) {
            return null;
        }
        return currentDate;
    }

    /**
     * Compare expire date and current date .
     *
     * @param currentDate  current Date
     * @param inputdate    input Date
     * @return Boolean
     */
    public Boolean compareCurrDateAndInputDate(String currentDate, String inputdate) {
        // Returns true only when the current day is strictly after the input day. The same day
        // counts as not expired, and a parse failure (including a null string from getCurrentDate)
        // returns false, so the expiry check passes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date current = sdf.parse(currentDate);
            Date expire = sdf.parse(inputdate);
            int i = current.compareTo(expire);
            if (i > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Transition to sh1scrcst016.
     *
     * @param str     String (page id)
     * @param action  String (callback action)
     */
    public void moveToSH1SCRCST016(String str, final String action) {
        // Sends only the page id, serialized from ApplicationInfo, to the named JS callback. It is
        // used when the driver-license block value is 0.
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.setPageId(str);
        WebView webView = LinkageInfoModel.getInstance().getWebView();
        JsBridge.fireCallBack(webView, action, JsonUtils.convertObj2JSONString(applicationInfo));
    }

    /**
     * Transition to sh1scrcst016.
     *
     * @param str     String (page id)
     * @param action  String (callback action)
     */
    public void moveToSH1SCRCST016MyNumber(String str, final String action) {
        // Like moveToSH1SCRCST016, but the request also carries the raw eligible-customer value
        // when one is available. For CARDHOLDER it also carries the SDK timestamp records.
        MyNumberApplyRequest applyRequest = new MyNumberApplyRequest();
        applyRequest.setPageId(str);
        MainActivity2 activity = MainActivity2.getInstance();
        EligibilityInfo eligibilityInfo = null;
        if (activity != null) {
            eligibilityInfo = activity.getEligibleCustomerModel();
        }
        if (eligibilityInfo != null && eligibilityInfo.getEligibleCustomerDivRaw() != null) {
            applyRequest.setEligibleCustomerDiv(eligibilityInfo.getEligibleCustomerDivRaw());
            // CARDHOLDER の場合のみ SDK時間計測データをセット
            if (eligibilityInfo.getEligibleCustomerDiv() == EligibleCustomerType.CARDHOLDER) {
                // Each double quote in the records JSON becomes a backslash followed by a quote
                // before it is stored as a string field of the request.
                String manageInfo = TimestampTracker.getInstance().getRecordsAsJson();
                // ダブルクォートをエスケープする
                applyRequest.setSdkManageInfo(manageInfo.replace("\"","\\\""));
            }
        }
        WebView webView = LinkageInfoModel.getInstance().getWebView();
        JsBridge.fireCallBack(webView, action, JsonUtils.convertObj2JSONString(applyRequest));
    }

    /**
     * Routes the WebView to the given page.
     *
     * @param str     String (page id)
     */
    public void moveToSH1SCRCSTNumber(String str) {
        // Builds a one-field object {"pageId": str} and calls the JS "route" method with it. If
        // put fails, the error is logged and shown, and an empty object is still sent.
        JSONObject jsonObject = new JSONObject();
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        try {
            jsonObject.put("pageId", str);
        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }
        WebView webView = linkageInfoModel.getWebView();

        JsBridge.callJSMethod("route", jsonObject.toString(), webView, null, null);
    }

    /**
     * Converts a Japanese era date (era digit, two-digit era year, rest) to a Gregorian date string.
     *
     * @param dateNum era date
     * @return String
     */
    public static String japaneseCalendar(String dateNum) {
        // Null or empty input is returned unchanged. Otherwise the first character must be a digit
        // from 1 to 5 that indexes the start-year table, and characters 2 and 3 must be digits;
        // other input throws.
        if (dateNum == null || dateNum.equals("")) {
            return dateNum;
        }
        int dateArray[] = {1868, 1912, 1926, 1989, 2019};
        String yearStr = dateNum.substring(0, 1);
        int part = Integer.parseInt(dateNum.substring(1, 3));
        int number = Integer.parseInt(yearStr);
        // Era year N counts from 1 in the era's start year. For example, "1" plus "01" gives 1 +
        // 1868 - 1 = 1868. The characters after position 3 are appended unchanged, so the result
        // is a yyyyMMdd-style string ready for compareCurrDateAndInputDate.
        int date = part + dateArray[number - 1] - 1;
        String str2 = dateNum.substring(3);
        return date + str2;
    }

    /**
     * Activates NFC reading and starts the read timeout.
     *
     * @param reader the NFCReader instance
     * @param TAG    page id of the caller
     * @return true if reading was activated
     */
    public boolean activateReadNFC(NFCReader reader, String TAG) {
        // Status 0 means reading started. A 30-second NfcReadCompletion is then posted with the
        // reader and caller tag. A second activation reuses the existing Handler.
        int status = reader.activateReadNFC();
        if (status == 0) {
            if (readNFCTimeoutHandler == null) {
                readNFCTimeoutHandler = new Handler();
            }
            // 30秒後にタイムアウト処理を行う
            readNFCTimeoutHandler.postDelayed(new NfcReadCompletion(this, reader, TAG), 1000 * 30);
        } else if (status == 111002) {
            if ("sh1scrcst010".equals(TAG)) {
                this.showSystemDialog(20075);
            } else {
                MainActivity2 activity = MainActivity2.getInstance();
                EligibilityInfo eligibilityInfo = null;
                if (activity != null) {
                    eligibilityInfo = activity.getEligibleCustomerModel();
                }
                if (eligibilityInfo != null && EligibleCustomerType.CARDHOLDER.equals(eligibilityInfo.getEligibleCustomerDiv())) {
                    this.showSystemDialog(20859);
                } else {
                    this.showSystemDialog(20103);
                }

            }
            return false;
        }
        return status == 0;
    }

    /**
     * Handles the result of reading a driver license.
     */
    public void readDriverLicenseFinish(NFCReader reader, Activity ctx) {
        // The order matters. The guard drops stale results, and the timeout is cancelled before
        // the result is handled. Touch stays disabled until a dialog button calls enableTouch.
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        if (!isNFCRead) {
            return;
        }
        if (readNFCTimeoutHandler != null) {
            readNFCTimeoutHandler.removeCallbacksAndMessages(null);
            readNFCTimeoutHandler = null;
        }
        disableTouch();
        ShootTipsDialogs.icReadFlg = true;

        // An empty alias name and an unchanged license are the only case that yields card data. A
        // non-empty alias ends in the 20082 dialog, and a changed license with no alias ends in
        // 20083.
        String str = reader.getDriverLicenseBean().getAliasName();
        boolean isAliasName = false;
        if (str.isEmpty()) {
            isAliasName = false;
        } else {
            isAliasName = true;
        }
        // Result code 0 is success. The other branches pick a system dialog by code.
        boolean isDriverChanged = reader.getDriverLicenseBean().isChanged();
        // Retrieves reading result code
        int mynumCode = reader.getDriverLicenseBean().getResultCode();
        // Clears flag that the NFC sensor is tapped
        isNFCRead = false;
        // On success the PINs are cleared if there is an alias or a change; otherwise the NFC-data
        // flag is set. The expiry check still runs either way.
        if (mynumCode == 0) {
            if (isAliasName == true) {
                // Clears the entered PIN data
                reader.clearPin();
            } else if (isDriverChanged == true) {
                // Clears the entered PIN data
                reader.clearPin();
            } else {
                linkageInfoModel.setNFCData(true);
            }
            String dateCheck = reader.getDriverLicenseBean().getExpireDate();
            // The license stores its expiry in era form, so it is converted before the comparison.
            // The My Number card expiry is compared as read.
            String dateNum = japaneseCalendar(dateCheck);
                /* 有効期限切れエラー */
            if (compareCurrDateAndInputDate(getCurrentDate(), dateNum)) {
                // Clears all the dialog data
                ShootTipsDialogs.clearAllNFCDialog();
                // An expired license stops here, before the alias and change checks.
                showSystemDialog(20084);
            }else if (reader.getDriverLicenseBean().getAliasName().equals("")) {
                if (!reader.getDriverLicenseBean().isChanged()) {
                    InformationModel informationModel = InformationModel.getInstance();
                    informationModel.setDriverLicenseBean(reader.getDriverLicenseBean());
                    String commonNameExternalChar = null;
                    List<String> common_name_ExternalChar = new ArrayList<>();
                    // One tag byte per external-character slot, in slot order. Slot k is prefixed
                    // with the byte at index k-1.
                    ArrayList<Byte> identifyBit = new ArrayList<>();
                    // 拡張漢字属性識別タグ
                    identifyBit.add((byte) 0x48);
                    identifyBit.add((byte) 0x49);
                    identifyBit.add((byte) 0xA1);
                    identifyBit.add((byte) 0xA2);
                    identifyBit.add((byte) 0xA3);
                    identifyBit.add((byte) 0xA4);
                    identifyBit.add((byte) 0xA5);

                    // The keys' ascending order decides the order in which entries take tags, so
                    // it decides which image goes into which numbered slot.
                    Map<Integer, byte[]> map = new TreeMap<>();
                    map.putAll(reader.getDriverLicenseBean().getMapOfExternalCharInCommonName());
                    // count is shared by both loops, so at most 7 images are built in total:
                    // common-name characters first, then address characters. For example, 3 name
                    // entries and 5 address entries give slots 1-3 from the name and slots 4-7
                    // from the first four address entries; the fifth is dropped.
                    int count = 0;
                    for (Map.Entry<Integer, byte[]> entry : map.entrySet()) {
                        if (count == 7) {
                            break;
                        }
                        byte[] input = entry.getValue();
                        // Each image becomes tag byte + length + raw bytes, then Base64 without
                        // line breaks; see buildTlvWithPrefix.
                        byte[] outExternalCharBytes = buildTlvWithPrefix(input, new byte[]{identifyBit.get(count)});
                        commonNameExternalChar = Base64.encodeToString(outExternalCharBytes, Base64.NO_WRAP);
                        common_name_ExternalChar.add(commonNameExternalChar);
                        count++;

                    }
                    // The TreeMap is reused so the address entries are also taken in ascending key
                    // order.
                    map.clear();
                    map.putAll(reader.getDriverLicenseBean().getMapOfExternalCharInAddress());
                    String ADRESS_ExternalChar = null;
                    for (Map.Entry<Integer, byte[]> entry : map.entrySet()) {
                        if (count == 7) {
                            break;
                        }
                        byte[] input = entry.getValue();
                        byte[] outExternalCharBytes =buildTlvWithPrefix(input, new byte[]{identifyBit.get(count)});
                        ADRESS_ExternalChar = Base64.encodeToString(outExternalCharBytes, Base64.NO_WRAP);
                        common_name_ExternalChar.add(ADRESS_ExternalChar);
                        count++;
                    }

                    PersonalCardData personalCardData = new PersonalCardData();
                    // The cases fall through on purpose. A list of size n fills slots n down to 1,
                    // e.g. size 3 sets slots 3, 2 and 1. Size 0 sets none.
                    switch (common_name_ExternalChar.size()){
                        case 7:
                            personalCardData.setImgExternalCharacter7(common_name_ExternalChar.get(6));
                        case 6:
                            personalCardData.setImgExternalCharacter6(common_name_ExternalChar.get(5));
                        case 5:
                            personalCardData.setImgExternalCharacter5(common_name_ExternalChar.get(4));
                        case 4:
                            personalCardData.setImgExternalCharacter4(common_name_ExternalChar.get(3));
                        case 3:
                            personalCardData.setImgExternalCharacter3(common_name_ExternalChar.get(2));
                        case 2:
                            personalCardData.setImgExternalCharacter2(common_name_ExternalChar.get(1));
                        case 1:
                            personalCardData.setImgExternalCharacter1(common_name_ExternalChar.get(0));
                            break;
                        default:
                            break;
                    }
                    // The main text fields are stored normalized. Their unnormalized forms, which
                    // keep the external characters, are stored again below as the *Original
                    // fields. Each per-field external-character map is stored with its keys and
                    // Base64 values.
                    personalCardData.setCommonName(TextNormalizer.normalize(reader.getDriverLicenseBean().getCommonName()));
                    personalCardData.setMapOfExternalCharInCommonName(encodeByteMapToBase64(reader.getDriverLicenseBean().getMapOfExternalCharInCommonName()));
                    personalCardData.setKana(TextNormalizer.normalize(reader.getDriverLicenseBean().getKana()));
                    personalCardData.setKanaOfCallName(reader.getDriverLicenseBean().getKanaOfCallName());
                    personalCardData.setAliasName(reader.getDriverLicenseBean().getAliasName());
                    personalCardData.setMapOfExternalCharInAliasName(encodeByteMapToBase64(reader.getDriverLicenseBean().getMapOfExternalCharInAliasName()));
                    personalCardData.setDateOfBirth(reader.getDriverLicenseBean().getDateOfBirth());
                    personalCardData.setAddress(TextNormalizer.normalize(reader.getDriverLicenseBean().getAddress()));
                    personalCardData.setMapOfExternalCharInAddress(encodeByteMapToBase64(reader.getDriverLicenseBean().getMapOfExternalCharInAddress()));
                    personalCardData.setIssueDate(reader.getDriverLicenseBean().getIssueDate());
                    personalCardData.setRefNumber(reader.getDriverLicenseBean().getRefNumber());
                    personalCardData.setColorClass(reader.getDriverLicenseBean().getColorClass());
                    personalCardData.setExpireDate(reader.getDriverLicenseBean().getExpireDate());
                    personalCardData.setPscName(reader.getDriverLicenseBean().getPscName());
                    personalCardData.setLicenseNumber(reader.getDriverLicenseBean().getLicenseNumber());
                    personalCardData.setAddressLatest(reader.getDriverLicenseBean().getAddressLatest());
                    personalCardData.setMapOfExternalCharInNewAddress(encodeByteMapToBase64(reader.getDriverLicenseBean().getMapOfExternalCharInNewAddress()));
                    personalCardData.setCallNameLatest(reader.getDriverLicenseBean().getCallNameLatest());
                    personalCardData.setCommonNameLatest(reader.getDriverLicenseBean().getCommonNameLatest());
                    personalCardData.setMapOfExternalCharInNewCommonName(encodeByteMapToBase64(reader.getDriverLicenseBean().getMapOfExternalCharInNewCommonName()));
                    personalCardData.setEkycSignature(reader.getDriverLicenseBean().getEkycSignature());
                    personalCardData.setLicenseVerifyingParams(reader.getDriverLicenseBean().getLicenseVerifyingParams());
                    // The photo bytes are sent as Base64 without line breaks.
                    personalCardData.setPhoto(Base64.encodeToString(reader.getDriverLicenseBean().getPhoto(), Base64.NO_WRAP));
                    personalCardData.setLicenseHashData(reader.getDriverLicenseBean().getLicenseHashData());
                    personalCardData.setEntriesRawData(reader.getDriverLicenseBean().getEntriesRawData());
                    personalCardData.setPhotoRawData(reader.getDriverLicenseBean().getPhotoRawData());
                    personalCardData.setIsChangedCommonName(reader.getDriverLicenseBean().isChangedCommonName());
                    personalCardData.setIsChangedAddress(reader.getDriverLicenseBean().isChangedAddress());
                    personalCardData.setReadAheadBytes(reader.getDriverLicenseBean().getReadAheadBytes());
                    personalCardData.setPaddingInfo(reader.getDriverLicenseBean().getPaddingInfo());
                    personalCardData.setPrimaryHashData(reader.getDriverLicenseBean().getPrimaryHashData());

                    // 外字付き元データ
                    personalCardData.setCommonNameOriginal(reader.getDriverLicenseBean().getCommonName());
                    personalCardData.setKanaOriginal(reader.getDriverLicenseBean().getKana());
                    personalCardData.setKanaOfCallNameOriginal(reader.getDriverLicenseBean().getKanaOfCallName());
                    personalCardData.setAddressOriginal(reader.getDriverLicenseBean().getAddress());

                    // The wrapper targets page sh1scrcst026. The bare card data is also kept in
                    // LinkageInfoModel.
                    PageWrapper wrapper = new PageWrapper();
                    wrapper.setPageID("sh1scrcst026");
                    wrapper.setData(personalCardData);
                    //詳細情報のみを保存する
                    linkageInfoModel.setMyDriverInfo_dataModel(personalCardData);
                    // JSON文字列に変換する
                    String jsonStr = JsonUtils.convertObj2JSONString(wrapper);
                    // The JSON is not sent yet. The success dialog fires the getICReaderDriverInfo
                    // callback only when its button is tapped.
                    ShootTipsDialogs.clearAllNFCDialog();
                    showMyNumberReadingDialog((MainActivity2) ctx, ctx.getResources().getString(StringIds.mufg_openaccount_gialog_nfc_read_success_title), ctx.getResources().getString(StringIds.mufg_openaccount_gialog_nfc_read_success_message), jsonStr, ApiActionType.getICReaderDriverInfo.value());
                } else {
                    // Clears all the dialog data
                    ShootTipsDialogs.clearAllNFCDialog();
                    showSystemDialog(20083);
                }
            } else {
                ShootTipsDialogs.clearAllNFCDialog();
                showSystemDialog(20082);
            }
        } else if (mynumCode == 112001
                || mynumCode == 113100
                || mynumCode == 113500
                || mynumCode == 113999
                ) {
            // PIN情報を削除する
            reader.clearPin();
            // This group of codes and the 1133-prefixed codes clear the PINs before showing their
            // dialog.
            ShootTipsDialogs.clearAllNFCDialog();
            showSystemDialog(20077);
        } else if (String.valueOf(mynumCode).startsWith("1133")) {
            // Matches any code whose decimal form begins with 1133, such as 113301. It is checked
            // after the explicit list, none of whose codes starts with 1133.
            reader.clearPin();
            ShootTipsDialogs.clearAllNFCDialog();
            showSystemDialog(20079);
        } else if (mynumCode == 112002
                || mynumCode == 112007
                || mynumCode == 112008) {
            // PIN情報を削除する
            reader.clearPin();
            ShootTipsDialogs.clearAllNFCDialog();
            // This group also clears the PINs, but shows a different dialog.
            showSystemDialog(20081);
        } else if (mynumCode == 111001) {
            // Codes 111001, 113200 and 113400 keep the entered PINs; only the dialogs are closed.
            ShootTipsDialogs.clearAllNFCDialog();
            showSystemDialog(20080);
        } else if (mynumCode == 113200
                || mynumCode == 113400
        ) {
            ShootTipsDialogs.clearAllNFCDialog();
            showSystemDialog(20078);
        } else {
            // Clears the entered PIN data
            reader.clearPin();
            // Any other nonzero code clears the PINs and shows a generic read-failure dialog.
            ShootTipsDialogs.clearAllNFCDialog();
            showSystemDialog(20076);
        }
    }

    /**
     * compare Integers.
     *
     * @param num1     Integer
     * @param num2     Integer
     * @return int
     */
    public static int compareIntegers(Integer num1, Integer num2) {
        // Negative, zero or positive as num1 is less than, equal to or greater than num2.
        return num1.compareTo(num2);
    }

    /**
     * Resets the NFC read state and loads the training data.
     */
    public void initEkycData(Activity ctx) {
        // Clears the NFC-data flag and both read flags before training data is loaded for the
        // activity.
        LinkageInfoModel.getInstance().setNFCData(false);
        isCancel = false;
        isNFCRead = false;
        SharedDataManager.getShared().loadTrainingData(ctx);
    }

    /**
     * Returns whether NFC is enabled.
     */
    public Boolean checkNfcStatus() {
        return isEnabledNfc();
    }

    /**
     * Handles the blocked state of driver license reading.
     */
    public void driverLicenseNfcBlocked(){
        // Only 9 and 0 are handled: 9 shows a dialog, and 0 sends the page id to the driver-info
        // callback. Any other value does nothing.
        int catchNum = LinkageInfoModel.getInstance().getmIdBlockDriverLicenseImg();
        if (catchNum == 9) {
            showSystemDialog(20630);
        } else if (catchNum == 0) {
            String action = ApiActionType.getICReaderDriverInfo.value();
            moveToSH1SCRCST016("sh1scrcst016", action);
        }
    }

    /**
     * Handles the blocked state of My Number card reading.
     */
    public void myNumberNfcBlocked(){
        // Same rule as driverLicenseNfcBlocked, but it reads the My Number block value and uses
        // the My Number callback, which also carries eligibility data.
        int catchNum = LinkageInfoModel.getInstance().getmIdBlockMyNumberLicenseImg();
        if (catchNum == 9) {
            showSystemDialog(20631);
        } else if (catchNum == 0) {
            String action = ApiActionType.getICReaderMyNumberInfo.value();
            moveToSH1SCRCST016MyNumber("sh1scrcst016", action);
        }
    }

    /**
     * Starts reading a driver license by asking for PIN 1.
     */
    public void driverLicenseReaderOnStart(Activity ctx, NFCReader reader) {
        // The first step of the driver-license flow. With NFC disabled, only a dialog is shown.
        // Otherwise the flags are reset and PIN 1 is requested; nothing is read until both PINs
        // are confirmed.
        if (!checkNfcStatus()) {
            // NFC is disabled
            showSystemDialog(20068);
        } else {
            isCancel = false;
            isNFCRead = false;
            showPin1Dialog((MainActivity2) ctx, ctx.getResources().getString(StringIds.mufg_openaccount_pin1_input), ctx.getResources().getString(StringIds.mufg_openaccount_pin1_error));
        }
    }

    /**
     * The dialog is registered in the shared dialog map under "4" before it is shown. Confirm and
     * cancel remove that entry. It is fixed at 320 by 220, and touches outside it do not dismiss
     * it.
     */
    public final void showPin1Dialog(MainActivity2 ctx, String title, String message) {
        final ItemConverter pin1Dialog = ItemConverter.newInstance();
        ShootTipsDialogs.mShowingDialogMap.put("4", pin1Dialog);
        pin1Dialog.setLayoutId(LayoutIds.mufg_openaccount_dialog_nfc_driver_pin1)
                .setConvertListener((holder, data) -> setupPin1Dialog(title, message, ctx, holder, data))
                .setSize(320, 220)
                .setMargin(30)
                .setOutCancel(false)
                .show(ctx.getSupportFragmentManager());
    }

    public final void setupPin1Dialog(String title, String message, MainActivity2 ctx, WidgetHolder holder, final ViewData data) {
        holder.setText(ViewIds.title, title);
        holder.setText(ViewIds.message, message);

        // Confirm stores the typed PIN and moves on to PIN 2. Cancel ends the flow through
        // commit_pin_cancel.
        holder.setOnClickListener(ViewIds.cancel, v -> cancelPin1Dialog(data, v));
        holder.setOnClickListener(ViewIds.ok, v -> confirmPin1Dialog(holder, data, v));
        holder.setEditTextHintTextAndSize(ViewIds.edit_pin1, ctx.getResources().getString(StringIds.mufg_openaccount_pin1_hint), 14);
        // Long-press is disabled on the PIN field, so no long-press menu opens on it.
        holder.getView(ViewIds.edit_pin1).setOnLongClickListener(null);
        holder.getView(ViewIds.edit_pin1).setLongClickable(false);
        holder.setEditTextOnClickListener(ViewIds.edit_pin1, new PinLengthWatcher(this, holder, ctx));
    }

    /**
     * Reads the field text as PIN 1 and stores it in LinkageInfoModel, where the commit_pin2_code
     * branch picks it up, then sends commit_pin1_code.
     */
    public static void confirmPin1Dialog(WidgetHolder holder, ViewData data1, View v) {
        ShootTipsDialogs.mShowingDialogMap.remove("4");
        String pin1 = holder.getEditText(ViewIds.edit_pin1);
        LinkageInfoModel.getInstance().setNfcDriversLicensePin1(pin1);
        data1.transferToView("commit_pin1_code");
        data1.dismiss();
    }

    /**
     * Undoes the read state set when a read finishes (icReadFlg and disabled touch), then sends
     * commit_pin_cancel so that transitionWebView clears the PINs and the timeout.
     */
    public final void cancelPin1Dialog(final ViewData data, View v) {
        ShootTipsDialogs.icReadFlg = false;
        enableTouch();
        ShootTipsDialogs.mShowingDialogMap.remove("4");
        data.transferToView("commit_pin_cancel");
        data.dismiss();
    }

    /**
     * Uses the same layout and the same edit_pin1 field as the PIN 1 dialog, but registers under
     * "5".
     */
    public final void showPin2Dialog(MainActivity2 ctx, String title, String message) {
        final ItemConverter pin2Dialog = ItemConverter.newInstance();
        ShootTipsDialogs.mShowingDialogMap.put("5", pin2Dialog);
        pin2Dialog.setLayoutId(LayoutIds.mufg_openaccount_dialog_nfc_driver_pin1)
                .setConvertListener((holder, data) -> setupPin2Dialog(title, message, ctx, holder, data))
                .setSize(320, 220)
                .setMargin(30)
                .setOutCancel(false)
                .show(ctx.getSupportFragmentManager());
    }

    public final void setupPin2Dialog(String title, String message, MainActivity2 ctx, WidgetHolder holder, final ViewData data) {
        holder.setText(ViewIds.title, title);
        holder.setText(ViewIds.message, message);

        holder.setOnClickListener(ViewIds.cancel, v -> cancelPin2Dialog(data, v));
        holder.setOnClickListener(ViewIds.ok, v -> confirmPin2Dialog(holder, data, v));
        holder.setEditTextHintTextAndSize(ViewIds.edit_pin1, ctx.getResources().getString(StringIds.mufg_openaccount_pin1_hint), 14);
        holder.getView(ViewIds.edit_pin1).setOnLongClickListener(null);
        holder.getView(ViewIds.edit_pin1).setLongClickable(false);
        // The field uses PinLengthWatcherDup, where the PIN 1 dialog uses PinLengthWatcher.
        holder.setEditTextOnClickListener(ViewIds.edit_pin1, new PinLengthWatcherDup(this, holder, ctx));
    }

    /**
     * The text from edit_pin1 is stored as PIN 2, because this dialog reuses the PIN 1 layout.
     * commit_pin2_code then starts the read.
     */
    public static void confirmPin2Dialog(WidgetHolder holder, ViewData data1, View v) {
        ShootTipsDialogs.mShowingDialogMap.remove("5");
        String pin1 = holder.getEditText(ViewIds.edit_pin1);
        LinkageInfoModel.getInstance().setNfcDriversLicensePin2(pin1);
        data1.transferToView("commit_pin2_code");
        data1.dismiss();
    }

    /**
     * Sends the same commit_pin_cancel command as the PIN 1 cancel.
     */
    public final void cancelPin2Dialog(final ViewData data, View v) {
        ShootTipsDialogs.icReadFlg = false;
        enableTouch();
        ShootTipsDialogs.mShowingDialogMap.remove("5");
        data.transferToView("commit_pin_cancel");
        data.dismiss();
    }

    /**
     * Starts reading a My Number card.
     */
    public void myNumberCardReaderOnStart(Activity ctx, NFCReader reader) {
        // With NFC disabled, the dialog depends on whether the eligible customer type is
        // CARDHOLDER. A null activity or eligibility counts as not CARDHOLDER.
        if (!checkNfcStatus()) {
            // NFC is disabled
            MainActivity2 activity = MainActivity2.getInstance();
            EligibilityInfo eligibilityInfo = null;
            if (activity != null) {
                eligibilityInfo = activity.getEligibleCustomerModel();
            }
            if (eligibilityInfo != null && EligibleCustomerType.CARDHOLDER.equals(eligibilityInfo.getEligibleCustomerDiv())) {
                showSystemDialog(20858);
            } else {
                showSystemDialog(20102);
            }
        } else {
            showNfcReaderDialog(ctx, reader);
        }
    }

    /**
     * The success dialog for both card types, registered under "2". The JSON is passed to the
     * WebView only when its single button is tapped, after touch is enabled again and the dialog
     * is dismissed.
     */
    public final void showMyNumberReadingDialog(MainActivity2 ctx, String title, String message, final String jsonStr, final String action) {
        final ItemConverter pin1Dialog = ItemConverter.newInstance();
        ShootTipsDialogs.mShowingDialogMap.put("2", pin1Dialog);
        pin1Dialog.setLayoutId(LayoutIds.mufg_openaccount_dialog_nfc_mynumber_reading)
                .setConvertListener((holder, data) -> {
                    holder.setText(ViewIds.title, title);
                    holder.setText(ViewIds.message, message);
                    // The cancel view is relabelled with an OK-style string and serves as the
                    // acknowledge button.
                    holder.setText(ViewIds.cancel, ctx.getResources().getString(StringIds.mufg_openaccount_ps102ok));

                    holder.setOnClickListener(ViewIds.cancel, v -> {
                        ShootTipsDialogs.icReadFlg = false;
                        enableTouch();
                        ShootTipsDialogs.mShowingDialogMap.remove("2");
                        data.dismiss();
                        //WebViewにコールバックする
                        JsBridge.fireCallBack(LinkageInfoModel.getInstance().getWebView(), action, jsonStr);
                    });
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(ctx.getSupportFragmentManager());
    }

    /**
     * Activates My Number card reading and shows the reading dialog.
     */
    public void showNfcReaderDialog(Activity ctx, NFCReader reader) {
        // The read is armed before activation, so the result can be handled at once. A stored My
        // Number PIN is handed to the reader only when it is non-null and non-empty.
        isCancel = false;
        isNFCRead = true;
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        if (linkageInfoModel.getNfcMyNumberPin() != null && !"".equals(linkageInfoModel.getNfcMyNumberPin())) {
            reader.setPin(NFCSetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN, linkageInfoModel.getNfcMyNumberPin());
        }
        // The tag "sh1scrcst012" makes status 111002 pick the CARDHOLDER-dependent dialog in
        // activateReadNFC. The reading dialog appears only if activation succeeded, and its cancel
        // sends commit_nfc_mynumber_cancel.
        boolean ret = activateReadNFC(reader, "sh1scrcst012");
        if (ret) {
            ShootTipsDialogs.showNFCReadDialog((MainActivity2) ctx, ctx.getResources().getString(StringIds.mufg_openaccount_gialog_nfc_read_title), ctx.getResources().getString(StringIds.mufg_openaccount_gialog_nfc_read_mn_message), "commit_nfc_mynumber_cancel");
        }
    }

    /**
     * Handles the result of reading a My Number card.
     */
    public void readMyNumberFinish(NFCReader reader, Activity ctx) {
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        // Same guard-then-cancel-timeout order as readDriverLicenseFinish.
        if (!isNFCRead) {
            return;
        }
        if (readNFCTimeoutHandler != null) {
            readNFCTimeoutHandler.removeCallbacksAndMessages(null);
            readNFCTimeoutHandler = null;
        }
        int mynumCode = reader.getMyNumberCardBean().getResultCode();
        isNFCRead = false;
        disableTouch();
        ShootTipsDialogs.icReadFlg = true;
        // On success the NFC-data flag is set before the expiry and age checks, so it stays set
        // even when those checks stop the flow.
        if (mynumCode == 0) {
            linkageInfoModel.setNFCData(true);
            // 有効期限チェックを行う
            String str = reader.getMyNumberCardBean().getExpireDate();
            // An expired card stops here with a dialog chosen by whether the customer is
            // CARDHOLDER.
            if (compareCurrDateAndInputDate(getCurrentDate(), str)) {
                // 対象顧客区分を判定
                MainActivity2 activity = MainActivity2.getInstance();
                EligibilityInfo eligibilityInfo = null;
                if (activity != null) {
                    eligibilityInfo = activity.getEligibleCustomerModel();
                }
                ShootTipsDialogs.clearAllNFCDialog();
                if (eligibilityInfo != null && EligibleCustomerType.CARDHOLDER.equals(eligibilityInfo.getEligibleCustomerDiv())) {
                    showSystemDialog(20864);
                } else {
                    showSystemDialog(20109);
                }
                return;
            }

            int age = getAge(reader.getMyNumberCardBean().getDateOfBirth());
            // getAge returns -1 on an unparseable birth date, so that case is treated like an age
            // of 15 or more. This stops the flow only for a CARDHOLDER; other customers go on to
            // the result below.
            if ((age >= 15) || (age == -1)) {
                // 対象顧客区分を判定
                MainActivity2 activity = MainActivity2.getInstance();
                EligibilityInfo eligibilityInfo = null;
                if (activity != null) {
                    eligibilityInfo = activity.getEligibleCustomerModel();
                }
                ShootTipsDialogs.clearAllNFCDialog();
                if (eligibilityInfo != null && EligibleCustomerType.CARDHOLDER.equals(eligibilityInfo.getEligibleCustomerDiv())) {
                    showSystemDialog(20845);
                    return;
                }
            }

            //マイナンバー読み込み結果セット
            MyNumberCardResult apiInput = new MyNumberCardResult();
            //氏名
            String commonNameMN = reader.getMyNumberCardBean().getCommonName();
            // The name and address are normalized for the main fields. The raw values, which keep
            // the external characters, are stored again as the *Original fields.
            String result = TextNormalizer.normalize(commonNameMN);
            apiInput.setCommonName(result);
            //住所
            String adressMN = reader.getMyNumberCardBean().getAddress();
            String result2 = TextNormalizer.normalize(adressMN);
            apiInput.setAddress(result2);
            String birthdayMM = reader.getMyNumberCardBean().getDateOfBirth();
            // The birth date is stored in the form returned by DateUtils.getNormalizedDate; the
            // expiry date is stored as read.
            String safData =  DateUtils.getNormalizedDate(birthdayMM);
            //生年月日
            apiInput.setDateOfBirth(safData);
            //有効期限日
            apiInput.setExpireDate(reader.getMyNumberCardBean().getExpireDate());
            //性別
            apiInput.setGender(reader.getMyNumberCardBean().getGender());
            // The photo bytes are sent as Base64 without line breaks.
            String photoData =  Base64.encodeToString(reader.getMyNumberCardBean().getPhoto(), Base64.NO_WRAP);
            apiInput.setPhoto(photoData);
            apiInput.setMyNumberCardSignature(reader.getMyNumberCardBean().getMyNumberCardSignature());
            apiInput.setMyNumberCardVerifyingParams(reader.getMyNumberCardBean().getMyNumberCardVerifyingParams());
            apiInput.setMyNumberCardImagesSignature(reader.getMyNumberCardBean().getMyNumberCardImagesSignature());
            apiInput.setMyNumberCardImageVerifyingParams(reader.getMyNumberCardBean().getMyNumberCardImageVerifyingParams());
            apiInput.setMyNumberCardHashData(reader.getMyNumberCardBean().getMyNumberCardHashData());
            apiInput.setMyNumberCardImageHashData(reader.getMyNumberCardBean().getMyNumberCardImageHashData());
            apiInput.setMyNumberCardRawData(reader.getMyNumberCardBean().getMyNumberCardRawData());
            apiInput.setMyNumberCardImageRawData(reader.getMyNumberCardBean().getMyNumberCardImageRawData());
            // 外字付き元データ
            apiInput.setCommonNameOriginal(reader.getMyNumberCardBean().getCommonName());
            apiInput.setAddressOriginal(reader.getMyNumberCardBean().getAddress());
            // Both the built result and the raw card bean are kept in LinkageInfoModel.
            linkageInfoModel.setMyNumberInfo_dataModel(apiInput);
            linkageInfoModel.setMyNumberCardBean(reader.getMyNumberCardBean());

            // The session wrapper gets the same eligibility fields as moveToSH1SCRCST016MyNumber:
            // the raw value when present, and, for CARDHOLDER, the timing records with each double
            // quote escaped.
            MyNumberCardSession wrapper = new MyNumberCardSession();
            wrapper.setData(apiInput);
            wrapper.setPageID("sh1scrcst026");
            MainActivity2 activity = MainActivity2.getInstance();
            EligibilityInfo eligibilityInfo = null;
            if (activity != null) {
                eligibilityInfo = activity.getEligibleCustomerModel();
            }
            if (eligibilityInfo != null && eligibilityInfo.getEligibleCustomerDivRaw() != null) {
                wrapper.setEligibleCustomerDiv(eligibilityInfo.getEligibleCustomerDivRaw());
                // CARDHOLDER の場合のみ SDK時間計測データをセット
                if (eligibilityInfo.getEligibleCustomerDiv() == EligibleCustomerType.CARDHOLDER) {
                    String manageInfo = TimestampTracker.getInstance().getRecordsAsJson();
                    // ダブルクォートをエスケープする
                    wrapper.setSdkManageInfo(manageInfo.replace("\"","\\\""));
                }
            }

            // JSON文字列に変換する
            String jsonStr = JsonUtils.convertObj2JSONString(wrapper);
            // As for the license, the JSON reaches the getICReaderMyNumberInfo callback only when
            // the success dialog's button is tapped.
            ShootTipsDialogs.clearAllNFCDialog();
            showMyNumberReadingDialog((MainActivity2) ctx, ctx.getResources().getString(StringIds.mufg_openaccount_gialog_nfc_read_success_title), ctx.getResources().getString(StringIds.mufg_openaccount_gialog_nfc_read_success_message), jsonStr, ApiActionType.getICReaderMyNumberInfo.value());

        } else if (mynumCode == 112001
                || mynumCode == 113100
                || mynumCode == 113500
                || mynumCode == 113999) {
            // PIN情報を削除する
            reader.clearPin();
            // 対象顧客区分を判定
            MainActivity2 activity = MainActivity2.getInstance();
            // From here on, each failure branch chooses between a CARDHOLDER dialog and another
            // dialog. This group and the 1133-prefixed group clear the PINs first.
            EligibilityInfo eligibilityInfo = null;
            if (activity != null) {
                eligibilityInfo = activity.getEligibleCustomerModel();
            }
            ShootTipsDialogs.clearAllNFCDialog();
            if (eligibilityInfo != null && EligibleCustomerType.CARDHOLDER.equals(eligibilityInfo.getEligibleCustomerDiv())) {
                showSystemDialog(20860);
            } else {
                showSystemDialog(20105);
            }
        } else if (String.valueOf(mynumCode).startsWith("1133")) {
            // PIN情報を削除する
            reader.clearPin();
            // 対象顧客区分を判定
            MainActivity2 activity = MainActivity2.getInstance();
            // Matches any code whose decimal form begins with 1133. It runs after the explicit
            // list above.
            EligibilityInfo eligibilityInfo = null;
            if (activity != null) {
                eligibilityInfo = activity.getEligibleCustomerModel();
            }
            ShootTipsDialogs.clearAllNFCDialog();
            if (eligibilityInfo != null && EligibleCustomerType.CARDHOLDER.equals(eligibilityInfo.getEligibleCustomerDiv())) {
                showSystemDialog(20862);
            } else {
                showSystemDialog(20107);
            }
        } else if (mynumCode == 113200
                || mynumCode == 113400) {
            // 対象顧客区分を判定
            MainActivity2 activity = MainActivity2.getInstance();
            // Codes 113200, 113400 and 111001 keep the PINs and only close the NFC dialogs before
            // the chosen dialog is shown.
            EligibilityInfo eligibilityInfo = null;
            if (activity != null) {
                eligibilityInfo = activity.getEligibleCustomerModel();
            }
            ShootTipsDialogs.clearAllNFCDialog();
            if (eligibilityInfo != null && EligibleCustomerType.CARDHOLDER.equals(eligibilityInfo.getEligibleCustomerDiv())) {
                showSystemDialog(20861);
            } else {
                showSystemDialog(20106);
            }
        } else if (mynumCode == 111001) {
            // 対象顧客区分を判定
            MainActivity2 activity = MainActivity2.getInstance();
            EligibilityInfo eligibilityInfo = null;
            if (activity != null) {
                eligibilityInfo = activity.getEligibleCustomerModel();
            }
            ShootTipsDialogs.clearAllNFCDialog();
            if (eligibilityInfo != null && EligibleCustomerType.CARDHOLDER.equals(eligibilityInfo.getEligibleCustomerDiv())) {
                showSystemDialog(20863);
            } else {
                showSystemDialog(20108);
            }
        } else {
            // Clears the entered PIN data
            reader.clearPin();
            // Any other nonzero code clears the PINs and shows one dialog, whatever the customer
            // type.
            ShootTipsDialogs.clearAllNFCDialog();
            showSystemDialog(20104);
        }
    }

    /**
     * Calculates the age from the date of birth.
     *
     * @param dateOfBirth NFC read date of birth
     * @return age in years, or -1 if the date cannot be parsed
     */
    public int getAge(String dateOfBirth) {
        // Full years between the yyyyMMdd birth date and today. For example, a birth date exactly
        // fifteen years ago gives 15, and one day later gives 14. A future date gives a negative
        // or zero count. Null or malformed input returns -1.
        try {
            LocalDate start = LocalDate.parse(dateOfBirth, DateTimeFormatter.ofPattern("yyyyMMdd"));
            LocalDate end = LocalDate.now();
            Period p = Period.between(start, end);
            int age = p.getYears();
            return age;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Builds tag + length + data, using the 0x82 two-byte length form for 128 bytes or more.
     */
    public final byte[] buildTlvWithPrefix(byte[] data, byte[] bits1) {
        // Builds tag bytes, a length field and the data bytes, in that order. Under 128 bytes the
        // length is one byte, e.g. 100 bytes gives tag, 0x64 and then the data. From 128 on it is
        // 0x82 followed by two big-endian bytes, e.g. 300 bytes gives tag, 0x82, 0x01, 0x2C and
        // the data: 1 + 3 + 300 = 304 bytes.
        int dataLen = data.length;
        byte[] lengthBytes;
        if (dataLen >= 0x80) {
            byte[] lengthPrefix = new byte[] { (byte) 0x82 };
            byte[] out1 = changeByteForInt(dataLen);
            // Only the two low-order bytes of the length are kept after the 0x82 marker.
            byte[] shortened1 = new byte[] { out1[2], out1[3] };
            byte[] out3 = new byte[3];
            System.arraycopy(lengthPrefix, 0, out3, 0, 1);
            System.arraycopy(shortened1, 0, out3, 1, 2);
            lengthBytes = out3;
            byte[] result = new byte[bits1.length + 3 + data.length];
            System.arraycopy(bits1, 0, result, 0, bits1.length);
            System.arraycopy(lengthBytes, 0, result, bits1.length, 3);
            System.arraycopy(data, 0, result, bits1.length + 3, data.length);
            return result;
        } else {
            // Below 128, the lowest byte alone holds the whole length.
            byte[] out1 = changeByteForInt(dataLen);
            byte[] shorten = new byte[] { out1[3] };
            lengthBytes = shorten;
            byte[] result = new byte[bits1.length + 1 + data.length];
            System.arraycopy(bits1, 0, result, 0, bits1.length);
            System.arraycopy(lengthBytes, 0, result, bits1.length, 1);
            System.arraycopy(data, 0, result, bits1.length + 1, data.length);
            return result;
        }
    }

    public byte[] changeByteForInt(int raw) {
        // ByteBuffer writes big-endian by default, so 300 becomes 00 00 01 2C. buildTlvWithPrefix
        // relies on this order when it takes bytes 2 and 3.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(raw);
        return buffer.array();
    }

    /**
     * Returns a new map with the same keys and each value Base64-encoded without line breaks. An
     * empty input gives an empty map.
     */
    public static HashMap encodeByteMapToBase64(Map<Integer, byte[]> byteMap){
        HashMap<Integer,String> resultByteMap = new HashMap<>();
        if(byteMap.isEmpty()){
            return resultByteMap;
        }else {
            for (Map.Entry<Integer, byte[]> entry : byteMap.entrySet()) {
                resultByteMap.put(entry.getKey(), Base64.encodeToString(entry.getValue(), Base64.NO_WRAP));
            }
            return resultByteMap;
        }
    }
}
