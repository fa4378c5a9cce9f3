/*
 * Reads a contactless card over NFC and turns its files into one LicenseResult. readCard first
 * rejects bad input: a missing intent, PINs that ByteArrayUtils.validateInput flags, and
 * non-positive timing or retry values. It then opens a single IsoDep link, wraps it in a
 * CardSession and runs a fixed chain of file selects, two PIN checks and sized reads, stopping at
 * the first ApduResponse whose code is non-zero. The link is closed before any parsing, after
 * which ByteArrayUtils.parseTlv splits each raw buffer into tag maps that feed the data objects in
 * the result. One ExternalCharLookup, built from two of the reads, is shared by the user, record
 * and attribute parts.
 */
package app.nfc.card;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import carddata.BaseScreen;
import carddata.CardAttributes;
import license.CertificateInfo;
import license.LicenseChangedEntries;
import license.ExternalCharLookup;
import license.LicenseExternalCharacter;
import license.LicenseResult;
import license.LicenseEntries;
import nfc2.ApduResponse;
import nfc2.CardSession;
import app.nfc.card2.ByteArrayUtils;
import app.nfc.card2.ErrorMessages;

/**
 * CardReader.java
 * NFCカード読み取り
 */
public final class CardReader {

    /**
     * Reads one card in a fixed order over a single IsoDep link and always returns a LicenseResult,
     * never throws: status 0 with all parts filled on success, otherwise the failing status and a
     * message with every data part null. delay_time must be positive, and max_retry and retry_cnt
     * only have to be positive here.
     */
    public static LicenseResult readCard(Intent intent, int delay_time, int max_retry, int retry_cnt, String pinCode1 , String pinCode2) {
        // Each failure path builds a LicenseResult with the status code, its text from
        // ErrorMessages.messages and all thirteen remaining slots null. Anything thrown inside
        // this block, including failures while parsing after the link is closed, ends in one of
        // the two catch blocks at the bottom.
        try {
            //インテントなしエラー
            if (intent == null) {
                return new LicenseResult(12001, ErrorMessages.messages.get(12001).toString(), null, null,null,null,
                        null,null,null,null,null,null,null);
            }
            //暗証番号1チェック
            int keyAttr1 = ByteArrayUtils.validateInput(10, 0x01, 0x01, pinCode1, null, null);
            // validateInput returns a status code for pinCode1. Only 12002, 12007 and 12008 stop
            // the read here; any other value lets the checks continue.
            if (keyAttr1 == 12002) {
                // The "暗証番号1 " prefix lets the caller tell which PIN failed, because both PIN
                // checks share the same status codes.
                return new LicenseResult(12002, "暗証番号1 " + ErrorMessages.messages.get(12002).toString(), null, null,null,null,
                        null,null,null,null,null,null,null);
            }
            else {
                if (keyAttr1 == 12007) {
                    return new LicenseResult(12007, "暗証番号1 " + ErrorMessages.messages.get(12007).toString(), null, null,null,null,
                            null,null,null,null,null,null,null);
                }
                else if (keyAttr1 == 12008) {
                    return new LicenseResult(12008, "暗証番号1 " + ErrorMessages.messages.get(12008).toString(), null, null,null,null,
                            null,null,null,null,null,null,null);
                }
            }
            //暗証番号2チェック
            int keyAttr2 = ByteArrayUtils.validateInput(10, 0x01, 0x02, null, pinCode2, null);
            // This is the same screening as for PIN 1, but the PIN goes in the fifth argument and
            // the fourth argument is 0x02. The codes here are prefixed "暗証番号2 ".
            if (keyAttr2 == 12002) {
                return new LicenseResult(12002, "暗証番号2 " + ErrorMessages.messages.get(12002).toString(), null, null,null,null,
                        null,null,null,null,null,null,null);
            }
            else {
                if (keyAttr2 == 12007) {
                    return new LicenseResult(12007, "暗証番号2 " + ErrorMessages.messages.get(12007).toString(), null, null,null,null,
                            null,null,null,null,null,null,null);
                }
                else if (keyAttr2 == 12008) {
                    return new LicenseResult(12008, "暗証番号2 " + ErrorMessages.messages.get(12008).toString(), null, null,null,null,
                            null,null,null,null,null,null,null);
                }
            }

            // delay_time is later passed to isoDep.setTimeout. max_retry and retry_cnt are only
            // checked in this method and are not used after these checks.
            if (delay_time <= 0) {
                return new LicenseResult(12004, ErrorMessages.messages.get(12004).toString(), null, null,null,null,
                        null,null,null,null,null,null,null);
            }

            if (max_retry <= 0){
                return new LicenseResult(14003, ErrorMessages.messages.get(14003).toString(), null, null,null,null,
                        null,null,null,null,null,null,null);
            }

            if (retry_cnt <= 0){
                return new LicenseResult(14004, ErrorMessages.messages.get(14004).toString(), null, null,null,null,
                        null,null,null,null,null,null,null);
            }

            //TagからTechを取得
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // The tag comes from the NFC intent's EXTRA_TAG, and the whole session runs over the
            // ISO 14443-4 (IsoDep) technology of that tag.
            IsoDep isoDep = IsoDep.get(tag);

            //接続に失敗した場合は専用のエラーを返す
            try {
                // A failed connect gets its own status, 13100, so the caller can tell it apart
                // from the generic 99999. If close() itself throws, the outer IOException handler
                // returns 99999 instead.
                isoDep.connect();
            } catch (IOException connectError) {
                isoDep.close();
                return new LicenseResult(13100, ErrorMessages.messages.get(13100).toString(), null, null,null,null,
                        null,null,null,null,null,null,null);
            }

            /**
             * IsoDep通信のタイムアウト時間をSet
             */
            isoDep.setTimeout(delay_time);

            //トランザクションを作成
            CardSession transaction = new CardSession(isoDep);

            // The first command must select the card's application; the PIN checks and reads that
            // follow depend on that selection being active.
            ApduResponse cardType = transaction.selectFile(ByteArrayUtils.selectCommand);

            // Each command from here on follows the same pattern. A non-zero ApduResponse code
            // closes the link and passes the card's own code and message straight to the caller.
            if (cardType.code != 0) {
                isoDep.close();
                return new LicenseResult(cardType.code, cardType.message, null, null,null,null,
                        null,null,null,null,null,null,null);
            }

            //PINコードを認証
            ApduResponse response1 = transaction.verifyPin(pinCode1, ByteArrayUtils.pin1Reference);

            //PINコードの認証が失敗
            if (response1.code != 0) {
                isoDep.close();
                // The "暗証番号1 " prefix is added only when isLockedStatus accepts the code; any
                // other failed verify returns the card's message unchanged.
                if (ErrorMessages.isLockedStatus(response1.code)){
                    return new LicenseResult(response1.code, "暗証番号1 " + response1.message, null, null,null,null,
                            null,null,null,null,null,null,null);
                }
                else{
                    return new LicenseResult(response1.code, response1.message, null, null,null,null,
                            null,null,null,null,null,null,null);
                }
            }

            //PINコードを認証
            ApduResponse response2 = transaction.verifyPin(pinCode2, ByteArrayUtils.pin2Reference);

            //PINコードの認証が失敗
            if (response2.code != 0) {
                isoDep.close();
                // PIN 2 is checked only after PIN 1 passed, so a wrong PIN 1 never uses up a PIN 2
                // attempt.
                if (ErrorMessages.isLockedStatus(response2.code)){
                    return new LicenseResult(response2.code, "暗証番号2 " + response2.message, null, null,null,null,
                            null,null,null,null,null,null,null);
                }
                else{
                    return new LicenseResult(response2.code, response2.message, null, null,null,null,
                            null,null,null,null,null,null,null);
                }
            }

            // The second argument is the byte count to read, here 17. This buffer is later split
            // by keyTags into the two entries that CertificateInfo receives.
            ApduResponse responseIA = transaction.readFileSized(ByteArrayUtils.keyCommand, 17);

            if (responseIA.code != 0) {
                isoDep.close();
                return new LicenseResult(responseIA.code,responseIA.message,null,null,null,null,
                        null,null,null,null,null,null,null);
            }

            // A second selection switches the file context. The four reads that follow (264, 663,
            // 880 and 82 bytes) run under it.
            ApduResponse responseIA2 = transaction.selectFile(ByteArrayUtils.secondSelectCommand);

            if (responseIA2.code != 0) {
                isoDep.close();
                return new LicenseResult(responseIA2.code,responseIA2.message,null,null,null,null,
                        null,null,null,null,null,null,null);
            }

            ApduResponse responseKey = transaction.readFileSized(ByteArrayUtils.templateCommand, 264);

            if (responseKey.code != 0) {
                isoDep.close();
                return new LicenseResult(responseKey.code,responseKey.message,null,null,null,null,
                        null,null,null,null,null,null,null);
            }

            ApduResponse externalCaption = transaction.readFileSized(ByteArrayUtils.licenseCommand, 663);

            if (externalCaption.code != 0) {
                isoDep.close();
                return new LicenseResult(externalCaption.code,externalCaption.message,null,null,null,null,
                        null,null,null,null,null,null,null);
            }

            // The 880-byte buffer is kept twice: as the source of the user tag map, and as a raw
            // copy in the result.
            ApduResponse responseDF = transaction.readFileSized(ByteArrayUtils.userCommand, 880);

            if (responseDF.code != 0) {
                isoDep.close();
                return new LicenseResult(responseDF.code,responseDF.message,null,null,null,null,
                        null,null,null,null,null,null,null);
            }

            final byte[] randomDFByte = responseDF.data;

            // This 82-byte read is likewise parsed for one tag and also returned raw.
            ApduResponse responseDFResult = transaction.readFileSized(ByteArrayUtils.resultCommand, 82);

            if (responseDFResult.code != 0) {
                isoDep.close();
                return new LicenseResult(responseDFResult.code,responseDFResult.message,null,null,null,null,
                        null,null,null,null,null,null,null);
            }

            final byte[] randomDF_ResultByte = responseDFResult.data;

            // The read sizes 640, 256 and 578 must fit the files under the current selection. A
            // mismatch surfaces as a non-zero code from the card.
            ApduResponse responseTemplet = transaction.readFileSized(ByteArrayUtils.recordCommand, 640);

            if (responseTemplet.code != 0) {
                isoDep.close();
                return new LicenseResult(responseTemplet.code,responseTemplet.message,null,null,null,null,
                        null,null,null,null,null,null,null);
            }

            ApduResponse responsePrintWord = transaction.readFileSized(ByteArrayUtils.attributeCommand, 256);

            if (responsePrintWord.code != 0) {
                isoDep.close();
                return new LicenseResult(responsePrintWord.code,responsePrintWord.message,null,null,null,null,
                        null,null,null,null,null,null,null);
            }

            ApduResponse responseLicence = transaction.readFileSized(ByteArrayUtils.screenCommand, 578);
            if (responseLicence.code != 0) {
                isoDep.close();
                return new LicenseResult(responseLicence.code,responseLicence.message,null,null,null,null,
                        null,null,null,null,null,null,null);
            }

            // A third selection is needed before the largest read, 2005 bytes, whose buffer
            // supplies one face tag and a raw copy.
            ApduResponse responseLicence_Set = transaction.selectFile(ByteArrayUtils.thirdSelectCommand);
            if (responseLicence_Set.code != 0) {
                isoDep.close();
                return new LicenseResult(responseLicence_Set.code,responseLicence_Set.message,null,null,null,null,
                        null,null,null,null,null,null,null);
            }

            ApduResponse responseLicence_BIT = transaction.readFileSized(ByteArrayUtils.faceCommand, 2005);
            if (responseLicence_BIT.code != 0) {
                isoDep.close();
                return new LicenseResult(responseLicence_BIT.code,responseLicence_BIT.message,null,null,null,null,
                        null,null,null,null,null,null,null);
            }

            // Closing here, before parsing, means the link is released on success even if the
            // parsing that follows throws.
            isoDep.close();

            // Tags "45" and "46" from the 17-byte read become the two CertificateInfo inputs. A
            // tag missing from the map gives null.
            HashMap<String,byte[]> cryptMap = ByteArrayUtils.parseTlv(responseIA.data, ByteArrayUtils.keyTags);
            CertificateInfo cardKeys = new CertificateInfo(cryptMap.get("45"), cryptMap.get("46"));


            //テンプレート
            HashMap<String,byte[]> templetMap = ByteArrayUtils.parseTlv(responseKey.data, ByteArrayUtils.templateTags);
            ExternalCharLookup templetItem = null;
            // bFlag becomes true if the template map has any entry, or if the license map's "A0"
            // entry reads "11". Otherwise it stays false.
            boolean bFlag = false;
            // Two template entries and five license entries share this map, each under its own key
            // from templateKeys and licenseKeys.
            HashMap<String,LicenseExternalCharacter> cas = new HashMap<>();

            if (templetMap.size() != 0) {
                // templateKeys[i] and templateTags[i] are paired by index, so both arrays must
                // hold at least two entries in matching order.
                for (int i = 0; i < 2; i++) {
                    String key = ByteArrayUtils.templateKeys[i];
                    byte[] value = templetMap.get(ByteArrayUtils.templateTags[i]);
                    LicenseExternalCharacter licenseExternalCharacter = new LicenseExternalCharacter(value);
                    cas.put(key, licenseExternalCharacter);
                }
                bFlag = true;
            }

            // When this map is empty, the five license entries are not added. The lookup then
            // holds only what the template read supplied.
            HashMap<String,byte[]> licenseMap = ByteArrayUtils.parseTlv(externalCaption.data, ByteArrayUtils.licenseTags);

            if (licenseMap.size() !=0){
                if (ByteArrayUtils.bytesToString(licenseMap.get("A0")).equals("11")) {
                    bFlag = true;
                }

                for (int i = 0; i < 5; i++) {
                    String key = ByteArrayUtils.licenseKeys[i];
                    byte[] value = licenseMap.get(ByteArrayUtils.licenseItemTags[i]);
                    LicenseExternalCharacter licenseExternalCharacter = new LicenseExternalCharacter(value);
                    cas.put(key,licenseExternalCharacter);
                }
            }

            // This single instance goes into userItem, cardRecords, cardAttr and the result
            // itself, so all four see the same external character entries.
            templetItem= new ExternalCharLookup(bFlag,cas);

            //基本情報利用者情報
            HashMap<String, byte[]> userMap = ByteArrayUtils.parseTlv(randomDFByte, ByteArrayUtils.userTags);

            // The list is positional: slot i holds the value for userNameTags[i], or null when
            // that tag is missing. The length is always four.
            ArrayList<byte[]> userNameList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                userNameList.add(userMap.get(ByteArrayUtils.userNameTags[i]));
            }

            // caList always has eighteen slots, following caTags by index, with null for absent
            // tags.
            ArrayList<byte[]> caList = new ArrayList<>();
            for (int i = 0; i < 18; i++) {
                caList.add(userMap.get(ByteArrayUtils.caTags[i]));
            }

            byte[] birthByte = userMap.get("12");
            byte[] birthByte1 = null;
            boolean birthFlag = false;

            //2種類の値を持つ場合は分けて保持する
            if (ByteArrayUtils.hasDualForm(birthByte)) {
                // When the value carries two forms, the alternate goes to birthByte1 and birthByte
                // is replaced by the main form. birthFlag records that the split took place;
                // otherwise birthByte1 stays null.
                birthByte1 = ByteArrayUtils.getAltForm(birthByte);
                birthByte = ByteArrayUtils.getMainForm(birthByte);
                birthFlag = true;
            }

            // These are single tags read straight from the user map. Any tag the card omits
            // arrives as null in LicenseEntries.
            byte[] userKohaku = userMap.get("11");
            byte[] userRedZone = userMap.get("13");
            byte[] userBlue = userMap.get("14");
            byte[] userYellow = userMap.get("15");
            byte[] user1952 = userMap.get("16");
            byte[] user1981 = userMap.get("17");
            byte[] user1871 = userMap.get("18");
            byte[] fihsing = userMap.get("19");
            byte[] userStop = userMap.get("1A");
            byte[] userDirty = userMap.get("1B");
            byte[] userSchool = userMap.get("20");
            byte[] userCoop = userMap.get("21");
            LicenseEntries userItem = new LicenseEntries(userKohaku, birthByte, userRedZone, userBlue, userYellow, user1952,
                    user1981, user1871, fihsing, userStop, userDirty, userNameList, userSchool, userCoop,
                    caList, templetItem, birthFlag, birthByte1);

            // Only resultTags[0] is taken from this map, at the final return.
            HashMap<String, byte[]> resultMap = ByteArrayUtils.parseTlv(randomDF_ResultByte, ByteArrayUtils.resultTags);

            //基本情報記録情報
            HashMap<String, byte[]> recordMap = ByteArrayUtils.parseTlv(responseTemplet.data, ByteArrayUtils.recordTags);

            // If recordMap is empty, every list stays empty and cardRecordsFilter stays false.
            // Otherwise each list gets a fixed number of slots: 15 for lesstnerList and 8 for the
            // others.
            ArrayList<byte[]> lesstnerList = new ArrayList<>();
            ArrayList<byte[]> destLocList = new ArrayList<>();
            ArrayList<byte[]> destFlagList = new ArrayList<>();
            ArrayList<byte[]> shipList = new ArrayList<>();
            ArrayList<byte[]> shipLicList = new ArrayList<>();
            ArrayList<byte[]> voyageList = new ArrayList<>();
            ArrayList<byte[]> voyageLicList = new ArrayList<>();
            ArrayList<byte[]> lessonFlagList = new ArrayList<>();
            ArrayList<byte[]> undockerList = new ArrayList<>();
            ArrayList<Boolean> departureFlagList = new ArrayList<>();

            boolean cardRecordsFilter = false;
            if (recordMap.size() != 0) {

                byte[] recordFilterTemp = recordMap.get("50");

                // The filter is true only when the "50" entry converts to the string "11".
                cardRecordsFilter = ByteArrayUtils.bytesToString(recordFilterTemp).equals("11");

                for (int i = 0; i < 15; i++) {
                    lesstnerList.add(recordMap.get(ByteArrayUtils.recordItemTags[i]));
                }

                Boolean cardRecordsDeparture;
                byte[] cardRecordsDepartureTemp;

                // destLocList, departureFlagList and voyageLicList grow together, one slot per
                // departureTags index, so slot i in each refers to the same entry.
                for (int i = 0; i < 8; i++) {
                    byte[] departure = recordMap.get(ByteArrayUtils.departureTags[i]);
                    if (departure != null) {
                        // The entry is cut into three pieces: the first from offset 0 with 15, a
                        // middle piece from subArray(departure, 15, 0), and the last ten bytes.
                        // For a 40-byte entry, finalTemp starts at 40 − 10 = 30 and covers bytes
                        // 30 to 39.
                        byte[] beforeTemp = ByteArrayUtils.subArray(departure,0,15);
                        byte[] secondaryTemp = ByteArrayUtils.subArray(departure,15,0);
                        byte[] finalTemp = ByteArrayUtils.subArray(departure,recordMap.get(ByteArrayUtils.departureTags[i]).length - 10,10);

                        // Only the middle piece is tested for two forms. The head and tail are
                        // reused unchanged around whichever form is chosen.
                        if (ByteArrayUtils.hasDualForm(secondaryTemp)) {
                            cardRecordsDeparture = true;

                            // The alternate-form rebuild goes to voyageLicList, while departure
                            // itself is rebuilt with the main form and stored in destLocList.
                            cardRecordsDepartureTemp = ByteArrayUtils.concat(ByteArrayUtils.concat(beforeTemp, ByteArrayUtils.getAltForm(secondaryTemp)), finalTemp);
                            departure = ByteArrayUtils.concat(ByteArrayUtils.concat(beforeTemp, ByteArrayUtils.getMainForm(secondaryTemp)), finalTemp);
                        } else {
                            cardRecordsDeparture = false;
                            // A present entry without two forms gets an empty array rather than
                            // null. The caller can then tell "present, single form" (false, empty)
                            // apart from "tag absent" (null, null).
                            cardRecordsDepartureTemp = "".getBytes();
                        }
                    } else {
                        cardRecordsDeparture = null;
                        cardRecordsDepartureTemp = null;
                    }
                    destLocList.add(departure);
                    departureFlagList.add(cardRecordsDeparture);
                    voyageLicList.add(cardRecordsDepartureTemp);
                }

                // The five lists below are positional like the ones above, with null for any tag
                // absent from the record map.
                for (int i = 0; i < 8; i++) {
                    destFlagList.add(recordMap.get(ByteArrayUtils.destFlagTags[i]));
                }
                for (int i = 0; i < 8; i++) {
                    lessonFlagList.add(recordMap.get(ByteArrayUtils.lessonFlagTags[i]));
                }
                for (int i = 0; i < 8; i++) {
                    undockerList.add(recordMap.get(ByteArrayUtils.undockerTags[i]));
                }
                for (int i = 0; i < 8; i++) {
                    shipLicList.add(recordMap.get(ByteArrayUtils.shipLicTags[i]));
                }
                for (int i = 0; i < 8; i++) {
                    shipList.add(recordMap.get(ByteArrayUtils.shipTags[i]));
                }
                for (int i = 0; i < 8; i++) {
                    voyageList.add(recordMap.get(ByteArrayUtils.voyageTags[i]));
                }
            }

            // The same templetItem instance is passed here, so record entries resolve through the
            // same lookup as the user entries.
            LicenseChangedEntries cardRecords = new LicenseChangedEntries(cardRecordsFilter,lesstnerList,
                    destLocList,destFlagList,lessonFlagList,
                    undockerList,shipLicList,shipList,voyageList,templetItem,
                    departureFlagList,voyageLicList);

            //券面
            HashMap<String, byte[]> caption = ByteArrayUtils.parseTlv(responsePrintWord.data, ByteArrayUtils.attributeTags);
            ArrayList<byte[]> natSurfaceList = new ArrayList<>();
            boolean captionFlg = false;
            if (caption.size() != 0) {
                // captionFlg follows the "AA" entry in the same way: true only for "11". An empty
                // caption map leaves the flag false and natSurfaceList empty.
                captionFlg = ByteArrayUtils.bytesToString(caption.get("AA")).equals("11");

                for (int i = 0; i < 5; i++) {
                    natSurfaceList.add(caption.get(ByteArrayUtils.attributeItemTags[i]));
                }

            }
            // CardAttributes also receives the shared templetItem.
            CardAttributes cardAttr = new CardAttributes(captionFlg,natSurfaceList,templetItem);


            HashMap<String, byte[]> recCaption = ByteArrayUtils.parseTlv(responseLicence.data, ByteArrayUtils.screenTags);

            // BaseScreen takes five tags from the 578-byte read, and any missing tag is passed as
            // null.
            BaseScreen cardity = new BaseScreen(recCaption.get("B1"),
                    recCaption.get("B2"),
                    recCaption.get("B4"),
                    recCaption.get("B5"),
                    recCaption.get("B6")
            );

            // On success, Arrays.copyOfRange fixes the raw buffers at 880, 82 and 2005 bytes. A
            // shorter buffer is padded with zero bytes and a longer one is cut, so a 900-byte user
            // read would keep only its first 880 bytes.
            HashMap<String, byte[]> cardsFaceMap = ByteArrayUtils.parseTlv(responseLicence_BIT.data, ByteArrayUtils.faceTags);

            // 読み取りに成功
            return new LicenseResult(0, ErrorMessages.messages.get(0).toString(), cardKeys, userItem,
                    resultMap.get(ByteArrayUtils.resultTags[0]), templetItem,
                    cardRecords, cardAttr, cardity, cardsFaceMap.get(ByteArrayUtils.faceTags[0]), Arrays.copyOfRange(randomDFByte, 0, 880),
                    Arrays.copyOfRange(randomDF_ResultByte, 0, 82), Arrays.copyOfRange(responseLicence_BIT.data, 0, 2005)
            );

        } catch (IOException ex) {
            // A lost link mid-session raises an IOException from the transceive calls. It is
            // reported as 99999 with the exception text appended after " : ".
            return new LicenseResult(99999, ErrorMessages.messages.get(99999).toString() + " : " + ByteArrayUtils.exceptionMessage(ex),
                    null, null,null,null,
                    null,null,null,null,null,null,null);
        } catch (Exception ex) {
            // Any other exception gets the same 99999 status and message format, so callers see a
            // single code for every unexpected failure.
            return new LicenseResult(99999, ErrorMessages.messages.get(99999).toString() + " : " + ByteArrayUtils.exceptionMessage(ex),
                    null, null,null,null,
                    null,null,null,null,null,null,null);
        }
    }
}
