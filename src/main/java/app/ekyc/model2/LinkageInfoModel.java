/*
 * Holds, in one shared object, the state of an identity-check and application flow. That state
 * covers lookup maps, key byte arrays, captured images and card read results, checkbox and radio
 * selections, retry limits and score thresholds, and a history of visited screen IDs. The instance
 * lives in a static field. getInstance returns it and clearLinkageInfoModel swaps it for a fresh
 * one, so all callers read and write the same object. Most members are plain getter and setter
 * pairs. The logic sits in the key getters, which join or slice stored byte arrays, and in the
 * screen-history methods, which treat screenList as a back stack. removeData and
 * removeDataExceptKeys reset chosen fields in place and rebuild the checkbox lists through
 * initCBState, so index reads keep working after a reset.
 */
package app.ekyc.model2;

import app.ocr.model.DriveCardRecord;
import app.ocr.model.HealthCardRecord;
import app.ocr.model.MyNumberRecord;
import app.ocr.model.PassportImages;
import app.ocr.model.ResidentCardImages;

import app.kyc.DriverLicenseInfo;
import app.kyc.EkycSettings;
import app.kyc.MyNumberCardInfo;
import app.ekyc.model.PersonalCardData;
import app.model.mynumber.MyNumberCardResult;

import android.util.Base64;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import jp.co.elbelio.ekyc.camera.DetectionClass;
import jp.co.elbelio.ekyc.nfcreader.MyNumberCardBean;
import jp.branovo.bk.openaccount.utils.Logger;

public final class LinkageInfoModel {

    /** シングルトンインスタンス */
    private static LinkageInfoModel mInstance = new LinkageInfoModel();

    // 国名マップ
    private LinkedHashMap<String, String> countryMap;

    //制裁マップ
    private LinkedHashMap<String, String> sanctionMap;

    //通貨マップ
    private LinkedHashMap<String, String> currencyMap;

    // NFCで読み取ったデータ遷移の場合(true)
    private boolean isNFCData = false;

    // 既存顧客(true)
    private boolean isCustomerInfo = false;

    // 法人(true)
    private boolean isCompanyInfo = false;

    // PIN(true)
    private boolean isPinValue = false;

    // 抽出項目から画像以外の項目編集(true)
    private boolean isEditValue = false;

    private boolean isFromCC = false;

    private String searchValue;
    private String searchValueBackUp;

    /**
     * Holds four false entries after initCBState. The list setter stores the caller's list by
     * reference, so later changes on either side are seen by both.
     */
    private ArrayList<Boolean> checkListCBState;
    /**
     * Reset to false on every initCBState call, unlike the two lists, which are rebuilt only when
     * they are null.
     */
    private boolean companyInfoCBState;

    /**
     * Holds three false entries after initCBState; the same sharing rule applies as for
     * checkListCBState.
     */
    private ArrayList<Boolean> readInfoCBState;

    private boolean mBackDescribedState = false;

    /**
     * Stored by reference; it is null until set and again after removeDataExceptKeys.
     */
    private ArrayList<Integer> mB20RadioBtnIdList;
    private boolean mAcceptedCodeState = false;

    /**
     * Returns the live list rather than a copy, so edits by the caller change the model directly.
     */
    public ArrayList<Boolean> getReadInfoCBState() {
        return readInfoCBState;
    }

    /**
     * Reads only the committed flag; the overload that takes tmp set to true reads the temporary
     * twin instead.
     */
    public boolean isMufgAgreementChecked() {
        return mIsMufgAgreementChecked;
    }

    public boolean isMufgAmexAgreeChecked() {
        return mIsMufgAmexAgreeChecked;
    }

    public boolean isMufgSmartAgreeChecked() {
        return mIsMufgSmartAgreeChecked;
    }

    public boolean isMufgWebChecked() {
        return mIsMufgWebChecked;
    }

    /**
     * Scans the whole history and rewrites every entry equal to oldScreen, not just the first.
     * equals compares Integer values, so boxed IDs match even outside the small-integer cache.
     * Example: history [1, 5, 7, 5] with old 5 and new 8 becomes [1, 8, 7, 8]. The length never
     * changes.
     */
    public void replaceScreen(Integer oldScreen, Integer newScreen) {
        for (int i = 0; i < screenList.size(); i++) {
            if (screenList.get(i).equals(oldScreen)) {
                screenList.set(i, newScreen);
            }
        }
    }

    /**
     * A list shorter than four entries makes later setCheckListCBState(int, boolean) calls throw
     * for the missing indexes, while getCheckListCBState(int) returns false for them.
     */
    public void setCheckListCBState(ArrayList<Boolean> checkListCBState) {
        this.checkListCBState = checkListCBState;
    }

    public void setReadInfoCBState(ArrayList<Boolean> readInfoCBState) {
        this.readInfoCBState = readInfoCBState;
    }


    /**
     * Checks only the upper bound: an index at or past the size yields false instead of throwing.
     * With the three default entries, index 3 returns false. The list must not be null; the
     * constructor and removeDataExceptKeys both rebuild it through initCBState.
     */
    public boolean getReadInfoCBState(int i) {
        if (readInfoCBState.size() > i) {
            return readInfoCBState.get(i);
        } else {
            return false;
        }
    }

    /**
     * The tmp argument picks the temporary twin over the committed flag. Temporary values are
     * cleared by removeTmpDataForM20, which removeDataExceptKeys also calls.
     */
    public boolean isMufgAgreementChecked(boolean tmp) {
        if (tmp) {
            return mIsTmpMufgAgreementChecked;
        }
        return mIsMufgAgreementChecked;
    }

    public boolean isMufgAmexAgreeChecked(boolean tmp) {
        if (tmp) {
            return mIsTmpMufgAmexAgreeChecked;
        }
        return mIsMufgAmexAgreeChecked;
    }

    public boolean isMufgSmartAgreeChecked(boolean tmp) {
        if (tmp) {
            return mIsTmpMufgSmartAgreeChecked;
        }
        return mIsMufgSmartAgreeChecked;
    }

    public boolean isMufgWebChecked(boolean tmp) {
        if (tmp) {
            return mIsTmpMufgWebChecked;
        }
        return mIsMufgWebChecked;
    }

    /**
     * Unlike the getter, there is no bounds check here. ArrayList.set throws
     * IndexOutOfBoundsException for an index at or beyond the size, so callers must stay within
     * the four default entries or within the size of a list they supplied.
     */
    public void setCheckListCBState(int i, boolean state) {
        checkListCBState.set(i, state);
    }

    /**
     * Same precondition as the check-list setter, with three entries after initCBState.
     */
    public void setReadInfoCBState(int i, boolean state) {
        readInfoCBState.set(i, state);
    }

    /**
     * Each element is passed to replaceScreen(Integer, Integer) as an old screen ID and matched by
     * value; it is not used as an index into the history. Example: elements [5, 7] with new screen
     * 9 turn history [1, 5, 7] into [1, 9, 9].
     */
    public void replaceScreen(List<Integer> positions, Integer newScreen) {
        for (Integer i : positions) {
            replaceScreen(i, newScreen);
        }
    }

    /**
     * コンストラクタです。
     */
    private LinkageInfoModel() {
        // Field initializers, including the empty screenList and every flag default, have already
        // run when this body executes. Only the two checkbox lists need building here.
        initCBState();
    }

    /**
     * マスタ情報、ユーザー情報のModelをinitします。
     */
    public static void clearLinkageInfoModel() {
        // Logs the outgoing instance, then installs a new object with every field at its declared
        // default. Unlike removeData, this also drops card records, PINs, images and the WebView
        // reference.
        Logger.debug("LinkageInfoModel clearLinkageInfoModel:" + mInstance);
        mInstance = null;
        mInstance = new LinkageInfoModel();
    }

    /**
     * インスタンスを取得します。
     *
     * @return LinkageInfoModelのインスタンス
     */
    public static LinkageInfoModel getInstance() {
        // The static field is set at class load, and clearLinkageInfoModel assigns a new object
        // right after nulling it.
        Logger.debug("LinkageInfoModel getInstance:" + mInstance);
        return mInstance;
    }

    /**
     * Creates each list only when it is null, filling four and three false entries.
     * removeDataExceptKeys nulls both lists before calling this, which is what forces a rebuild
     * there. companyInfoCBState is reset whether or not the lists existed.
     */
    private void initCBState() {
        if (checkListCBState == null) {
            checkListCBState = new ArrayList<Boolean>();
            for (int i = 0; i < 4; i++) {
                checkListCBState.add(false);
            }
        }
        companyInfoCBState = false;

        if (readInfoCBState == null) {
            readInfoCBState = new ArrayList<Boolean>();
            for (int i = 0; i < 3; i++) {
                readInfoCBState.add(false);
            }
        }
    }

    /**********************
     * 本人確認記録パラメータ
     **********************/
    // 本人確認記録：データ識別番号
    private byte[] keyA;
    // 本人確認記録：取引識別番号
    private byte[] keyB;
    // 本人確認記録：パラメータ順
    private byte[] keyC;
    /**
     * Suffix that getKeyA and getKeyB append to their own key. While it is null, those getters
     * return a zero-length array even if their own key is set.
     */
    private byte[] keySession;
    // 本人確認記録：証明写真
    private String photoFront;
    // 本人確認記録：署名ブリンク画像
    private String photoBlink;
    // 本人確認記録：ユーザー顔認証生体データ
    private String imgIdFace;
    // 本人確認記録：本人画像（証明写真）
    private String imgFace;
    // 本人確認記録：チャネル情報
    private String channelInfo;
    // 運転免許証ＩＣ情報
    private DriverLicenseInfo driverLicenseInfo;
    // 個人番号カードICチップ情報
    private MyNumberCardBean myNumberCardBean;

    // 個人番号カードICチップ読み取り拡張情報
    private MyNumberCardInfo myNumberCardyInfo;

    private EkycSettings ekycSettings;

    private MyNumberRecord myNumCardInfoParamModel;

    public MyNumberCardInfo getMyNumberCardyInfo() {
        return myNumberCardyInfo;
    }

    public void setMyNumberCardyInfo(MyNumberCardInfo myNumberCardyInfo) {
        this.myNumberCardyInfo = myNumberCardyInfo;
    }

    public EkycSettings getEkycSettings() {
        return ekycSettings;
    }

    public void setEkycSettings(EkycSettings ekycSettings) {
        this.ekycSettings = ekycSettings;
    }

    public MyNumberRecord getMyNumCardInfoParamModel() {
        return myNumCardInfoParamModel;
    }

    public void setMyNumCardInfoParamModel(MyNumberRecord myNumCardInfoParamModel) {
        this.myNumCardInfoParamModel = myNumCardInfoParamModel;
    }

    // 本人確認記録：署名時点のApp固有情報
    private String mDeviceSpecificInfomation;

    public void setWebView(WebView mWebView) {
        this.mWebView = mWebView;
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * The view reference is held by the singleton and no reset method clears it, so it stays
     * referenced until clearLinkageInfoModel replaces the instance.
     */
    private WebView mWebView = null;

    public void setWebViewName(String mWebViewName) {
        this.mWebViewName = mWebViewName;
    }

    public String getWebViewName() {
        return mWebViewName;
    }

    /**
     * Starts as an empty string rather than null and is not touched by either reset method.
     */
    private String mWebViewName = "";

    // 運転免許証ＣＣパラメータ
    private PersonalCardData myDriverInfo_dataModel;
    // 個人番号カードＣＣパラメータ
    private MyNumberCardResult myNumberInfo_dataModel;

    // 本人確認記録：認証方式
    private Integer myNumberIc;

    // 本人確認記録：年齢が15歳未満かフラグ
    private Integer under15Flag;

    /**
     * Reset to null by removeDataExceptKeys.
     */
    private String mFilingDate;// 申込年月日

    public PersonalCardData getMyDriverInfo_dataModel() {
        return myDriverInfo_dataModel;
    }

    public void setMyDriverInfo_dataModel(PersonalCardData myDriverInfo_dataModel) {
        this.myDriverInfo_dataModel = myDriverInfo_dataModel;
    }

    public String getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Returns the stored keyA array itself, without the session suffix that getKeyA appends and
     * without copying. Changes to the returned array therefore alter the model.
     */
    public byte[] getHashKeyA() {
        return keyA;
    }

    /**
     * Builds a new array holding keyA followed by keySession. Example: a 16-byte keyA and an
     * 8-byte session key give 24 bytes, with the session bytes at indexes 16 to 23. If either part
     * is null the result is a zero-length array. The log records only lengths.
     */
    public byte[] getKeyA() {
        if ((keyA != null) && (keySession != null)) {
            Logger.debug("getKeyA: keyA length:" + keyA.length + " SessionKey length:" + keySession.length);
            byte[] returnKey = new byte[keyA.length + keySession.length];
            System.arraycopy(keyA, 0, returnKey, 0, keyA.length);
            System.arraycopy(keySession, 0, returnKey, keyA.length, keySession.length);
            Logger.debug("getKeyA: return Key length:" + returnKey.length);
            return returnKey;
        }
        return "".getBytes();
    }

    /**
     * Stores the reference without copying; the debug line records only that a value arrived.
     */
    public void setKeyA(byte[] keyA) {
        this.keyA = keyA;
        Logger.debug("setKeyA: Value set");
    }

    /**
     * Same joining rule as getKeyA, with keyB first. Example: a 32-byte keyB plus an 8-byte
     * session key gives 40 bytes, the session bytes starting at index 32.
     */
    public byte[] getKeyB() {
        if ((keyB != null) && (keySession != null)) {
            Logger.debug("getKeyB: keyB length:" + keyB.length + " SessionKey length:" + keySession.length);
            byte[] returnKey = new byte[keyB.length + keySession.length];
            System.arraycopy(keyB, 0, returnKey, 0, keyB.length);
            System.arraycopy(keySession, 0, returnKey, keyB.length, keySession.length);
            Logger.debug("getKeyB: return key length:" + returnKey.length);
            return returnKey;
        }
        return "".getBytes();
    }

    public void setKeyB(byte[] keyB) {
        this.keyB = keyB;
        Logger.debug("setKeyB: Value set");
    }

    /**
     * keyC has no plain getter; it is read only through getRegistKeyC, getKeyCp and getKeyCpp.
     */
    public void setKeyC(byte[] keyC) {
        this.keyC = keyC;
        Logger.debug("setKeyC: Value set");
    }

    /**
     * getKeyA and getKeyB return data only once this and their own key are both set.
     */
    public void setKeySession(byte[] keySession) {
        this.keySession = keySession;
        Logger.debug("setKeySession: Value set");
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public String getPhotoBlink() {
        return photoBlink;
    }

    public void setPhotoBlink(String photoBlink) {
        this.photoBlink = photoBlink;
    }

    public String getImgIdFace() {
        return imgIdFace;
    }

    public void setImgIdFace(String imgIdFace) {
        this.imgIdFace = imgIdFace;
    }

    public String getImgFace() {
        return imgFace;
    }

    public void setImgFace(String imgFace) {
        this.imgFace = imgFace;
    }

    public DriverLicenseInfo getDriverLicenseInfo() {
        return driverLicenseInfo;
    }

    public void setDriverLicenseInfo(DriverLicenseInfo driverLicenseInfo) {
        this.driverLicenseInfo = driverLicenseInfo;
    }

    public MyNumberCardBean getMyNumberCardBean() {
        return myNumberCardBean;
    }

    public void setMyNumberCardBean(MyNumberCardBean myNumberCardBean) {
        this.myNumberCardBean = myNumberCardBean;
    }

    public MyNumberCardResult getMyNumberInfo_dataModel() {
        return myNumberInfo_dataModel;
    }

    public void setMyNumberInfo_dataModel(MyNumberCardResult myNumberInfo_dataModel) {
        this.myNumberInfo_dataModel = myNumberInfo_dataModel;
    }

    public Integer getMyNumberIc() {
        return myNumberIc;
    }

    public void setMyNumberIc(Integer myNumberIc) {
        this.myNumberIc = myNumberIc;
    }

    public Integer getUnder15Flag() {
        return under15Flag;
    }

    public void setUnder15Flag(Integer under15Flag) {
        this.under15Flag = under15Flag;
    }

    public String getDeviceSpecificInfomation() {
        return mDeviceSpecificInfomation;
    }

    public void setDeviceSpecificInfomation(String deviceSpecificInfomation) {
        this.mDeviceSpecificInfomation = deviceSpecificInfomation;
    }

    public LinkedHashMap<String, String> getCountryMap() {
        return countryMap;
    }

    public void setCountryMap(LinkedHashMap<String, String> countryMap) {
        this.countryMap = countryMap;
    }

    public LinkedHashMap<String, String> getSanctionMap() {
        return sanctionMap;
    }

    public void setSanctionMap(LinkedHashMap<String, String> sanctionMap) {
        this.sanctionMap = sanctionMap;
    }

    public LinkedHashMap<String, String> getCurrencyMap() {
        return currencyMap;
    }

    public void setCurrencyMap(LinkedHashMap<String, String> currencyMap) {
        this.currencyMap = currencyMap;
    }

    public boolean isNFCData() {
        return isNFCData;
    }

    public void setNFCData(boolean
                                   NFCData) {
        isNFCData = NFCData;
    }

    public boolean isCustomerInfo() {
        return isCustomerInfo;
    }

    public void setCustomerInfo(boolean customerInfo) {
        isCustomerInfo = customerInfo;
    }

    public boolean isCompanyInfo() {
        return isCompanyInfo;
    }

    public void setCompanyInfo(boolean companyInfo) {
        isCompanyInfo = companyInfo;
    }

    public boolean isPinValue() {
        return isPinValue;
    }

    public void setPinValue(boolean pinValue) {
        isPinValue = pinValue;
    }

    public boolean isEditValue() {
        return isEditValue;
    }

    public void setEditValue(boolean editValue) {
        isEditValue = editValue;
    }

    public boolean isFromCC() {
        return isFromCC;
    }

    public void setFromCC(boolean fromCC) {
        isFromCC = fromCC;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getSearchValueBackUp() {
        return searchValueBackUp;
    }

    public void setSearchValueBackUp(String searchValueBackUp) {
        this.searchValueBackUp = searchValueBackUp;
    }

    /**
     * Returns the live list, not a copy, and may return null only if a caller stored null through
     * the list setter.
     */
    public ArrayList<Boolean> getCheckListCBStateList() {
        return checkListCBState;
    }

    /**
     * Same upper-bound rule as getReadInfoCBState(int): with the four default entries, index 4
     * returns false instead of throwing.
     */
    public boolean getCheckListCBState(int i) {
        if (checkListCBState.size() > i) {
            return checkListCBState.get(i);
        } else {
            return false;
        }
    }

    public boolean isCompanyInfoCBState() {
        return companyInfoCBState;
    }

    public void setCompanyInfoCBState(boolean companyInfoCBState) {
        this.companyInfoCBState = companyInfoCBState;
    }

    public void setBackDescribedState(boolean state) {
        mBackDescribedState = state;
    }

    public boolean getBackDescribedState() {
        return mBackDescribedState;
    }

    /**
     * Stores the caller's list by reference.
     */
    public void setB20RadioBtnIdArray(ArrayList<Integer> btnIdList) {
        this.mB20RadioBtnIdList = btnIdList;
    }

    public ArrayList<Integer> getB20RadioBtnIdList() {
        return mB20RadioBtnIdList;
    }

    public void setAcceptedCodeCheckBoxState(boolean state) {
        mAcceptedCodeState = state;
    }

    public boolean isAcceptedCodeState() {
        return mAcceptedCodeState;
    }

    public boolean isProvisionOfInfoState() {
        return mProvisionOfInfoState;
    }

    public void setProvisionOfInfoState(
            boolean mProvisionOfInfoState) {
        this.mProvisionOfInfoState = mProvisionOfInfoState;
    }

    private boolean mProvisionOfInfoState = false;

    /**
     * UFJダイレクト登録申し込み
     *
     * @return mUFJDirectRegistState
     */
    public int isUFJDirectRegistState() {
        return mUFJDirectRegistState;
    }

    /**
     * UFJダイレクト登録申し込み
     *
     * @param mUFJDirectRegistState
     */
    public void setUFJDirectRegistState(int mUFJDirectRegistState) {
        this.mUFJDirectRegistState = mUFJDirectRegistState;
    }

    private int mUFJDirectRegistState = 0;

    public void setIsShowLinkNotAntiAocialForces(boolean state) {
        mIsShowLinkNotAntiAocialForces = state;
    }

    public boolean isShowLinkNotAntiAocialForces() {
        return mIsShowLinkNotAntiAocialForces;
    }

    private boolean mIsShowLinkNotAntiAocialForces = false;

    public void setIsShowLinkSmartAccount(boolean state) {
        mIsShowLinkSmartAccount = state;
    }

    public boolean isShowLinkSmartAccount() {
        return mIsShowLinkSmartAccount;
    }

    private boolean mIsShowLinkSmartAccount = false;

    public void setResidentialAreaRadioId(int id) {
        mResidentialAreaRadioId = id;
    }

    public int getResidentialAreaRadioId() {
        return mResidentialAreaRadioId;
    }

    /**
     * Starts at -1 and is set back to -1 by removeDataExceptKeys, so -1 is what readers see when
     * no ID has been stored since the last reset.
     */
    private int mResidentialAreaRadioId = -1;

    public void setRegistrationStatementCBState(boolean state) {
        mRegistrationStatementCBState = state;
    }

    public boolean getRegistrationStatementCBState() {
        return mRegistrationStatementCBState;
    }

    private boolean mRegistrationStatementCBState = false;

    public void setKabukomuResidentialAreaRadioId(int id) {
        mKabukomuResidentialAreaRadioId = id;
    }

    public int getKabukomuResidentialAreaRadioId() {
        return mKabukomuResidentialAreaRadioId;
    }

    /**
     * Same -1 initial and reset rule as the other residential-area radio ID.
     */
    private int mKabukomuResidentialAreaRadioId = -1;

    public void setKabukomuRegistrationStatementCBState(boolean state) {
        mKabukomuRegistrationStatementCBState = state;
    }

    public boolean getKabukomuRegistrationStatementCBState() {
        return mKabukomuRegistrationStatementCBState;
    }

    private boolean mKabukomuRegistrationStatementCBState = false;

    public void setServerOcrRead(boolean bool) {
        mIsServerOcrRead = bool;
    }

    public boolean isServerOcrRead() {
        return mIsServerOcrRead;
    }

    private boolean mIsServerOcrRead = false;

    public String getFilingDate() {
        return mFilingDate;
    }

    public void setFilingDate(String mFilingDate) {
        this.mFilingDate = mFilingDate;
    }

    public void setIsShowLinkNotJcbNote1(boolean bool) {
        mIsShowLinkNotJcbNote1 = bool;
    }

    public boolean isShowLinkNotJcbNote1() {
        return mIsShowLinkNotJcbNote1;
    }

    private boolean mIsShowLinkNotJcbNote1 = false;

    public void setIsShowLinkNotJcbNote2(boolean bool) {
        mIsShowLinkNotJcbNote2 = bool;
    }

    public boolean isShowLinkNotJcbNote2() {
        return mIsShowLinkNotJcbNote2;
    }

    private boolean mIsShowLinkNotJcbNote2 = false;

    public void setIsShowLinkNotJcbNote3(boolean bool) {
        mIsShowLinkNotJcbNote3 = bool;
    }

    public boolean isShowLinkNotJcbNote3() {
        return mIsShowLinkNotJcbNote3;
    }

    private boolean mIsShowLinkNotJcbNote3 = false;

    public void setIsShowLinkNotVisaNote1(boolean bool) {
        mIsShowLinkNotVisaNote1 = bool;
    }

    public boolean isShowLinkNotVisaNote1() {
        return mIsShowLinkNotVisaNote1;
    }

    private boolean mIsShowLinkNotVisaNote1 = false;

    public void setIsShowLinkNotVisaNote2(boolean bool) {
        mIsShowLinkNotVisaNote2 = bool;
    }

    public boolean isShowLinkNotVisaNote2() {
        return mIsShowLinkNotVisaNote2;
    }

    private boolean mIsShowLinkNotVisaNote2 = false;

    public void setIsShowLinkNotVisaNote3(boolean bool) {
        mIsShowLinkNotVisaNote3 = bool;
    }

    public boolean isShowLinkNotVisaNote3() {
        return mIsShowLinkNotVisaNote3;
    }

    private boolean mIsShowLinkNotVisaNote3 = false;

    public void setIsJcbNoteAgreeChecked(boolean bool) {
        mIsJcbNoteAgreeChecked = bool;
    }

    public boolean isJcbNoteAgreeChecked() {
        return mIsJcbNoteAgreeChecked;
    }

    private boolean mIsJcbNoteAgreeChecked = false;

    public void setIsVisaNoteAgreeChecked(boolean bool) {
        mIsVisaNoteAgreeChecked = bool;
    }

    public boolean isVisaNoteAgreeChecked() {
        return mIsVisaNoteAgreeChecked;
    }

    private boolean mIsVisaNoteAgreeChecked = false;

    /**
     * With tmp set to true, only the temporary twin changes; the committed flag keeps its value
     * until a call with tmp set to false. The other three paired setters below follow the same
     * rule.
     */
    public void setIsMufgSmartAgreeChecked(boolean bool, boolean tmp) {
        if (tmp) {
            mIsTmpMufgSmartAgreeChecked = bool;
        } else {
            mIsMufgSmartAgreeChecked = bool;
        }
    }

    private boolean mIsMufgSmartAgreeChecked = false;

    public void setIsMufgSmartAgreeLink(boolean bool) {
        mIsMufgSmartAgreeLink = bool;
    }

    public boolean isMufgSmartAgreeLink() {
        return mIsMufgSmartAgreeLink;
    }

    private boolean mIsMufgSmartAgreeLink = false;

    public void setIsMufgAmexAgreeChecked(boolean bool, boolean tmp) {
        if (tmp) {
            mIsTmpMufgAmexAgreeChecked = bool;
        } else {
            mIsMufgAmexAgreeChecked = bool;
        }
    }

    private boolean mIsMufgAmexAgreeChecked = false;

    public void setIsMufgAmexAgreeLink(boolean bool) {
        mIsMufgAmexAgreeLink = bool;
    }

    public boolean isMufgAmexAgreeLink() {
        return mIsMufgAmexAgreeLink;
    }

    private boolean mIsMufgAmexAgreeLink = false;

    public void setIsMufgWebChecked(boolean bool, boolean tmp) {
        if (tmp) {
            mIsTmpMufgWebChecked = bool;
        } else {
            mIsMufgWebChecked = bool;
        }
    }

    private boolean mIsMufgWebChecked = false;

    public void setIsMufgAgreementChecked(boolean bool, boolean tmp) {
        if (tmp) {
            mIsTmpMufgAgreementChecked = bool;
        } else {
            mIsMufgAgreementChecked = bool;
        }
    }

    private boolean mIsMufgAgreementChecked = false;

    public void setM50IsAgreeChecked(boolean bool) {
        mM50IsAgreeChecked = bool;
    }

    public boolean isM50AgreeChecked() {
        return mM50IsAgreeChecked;
    }

    private boolean mM50IsAgreeChecked = false;

    public void setM50IsAgreeLink(boolean bool) {
        mM50IsAgreeLink = bool;
    }

    public boolean isM50AgreeLink() {
        return mM50IsAgreeLink;
    }

    private boolean mM50IsAgreeLink = false;

    public void setM60IsMufgModifying(boolean bool) {
        mM60IsMufgModifying = bool;
    }

    public boolean isM60MufgModifying() {
        return mM60IsMufgModifying;
    }

    private boolean mM60IsMufgModifying = false;

    public void setApplyKabukomu(boolean bool) {
        mFlgKabuKom = bool;
    }

    public boolean isApplyKabukomu() {
        return mFlgKabuKom;
    }

    private boolean mFlgKabuKom = false;

    public void setApplyMufg(boolean bool) {
        mFlgMufg = bool;
    }

    public boolean isApplyMufg() {
        return mFlgMufg;
    }

    private boolean mFlgMufg = false;

    public void setSoliticationUrl(String value) {
        mSoliticationUrl = value;
    }

    public String getSoliticationUrl() {
        return mSoliticationUrl;
    }

    private String mSoliticationUrl = null;

    /**
     * Temporary twins of four committed agreement flags, chosen by the tmp argument of their
     * getters and setters. All four start false.
     */
    private boolean mIsTmpMufgSmartAgreeChecked = false;

    private boolean mIsTmpMufgAmexAgreeChecked = false;

    private boolean mIsTmpMufgWebChecked = false;

    private boolean mIsTmpMufgAgreementChecked = false;

    /**
     * Resets only the four temporary flags. The committed values are cleared separately in
     * removeDataExceptKeys, which also calls this method.
     */
    public void removeTmpDataForM20() {
        mIsTmpMufgSmartAgreeChecked = false;
        mIsTmpMufgAmexAgreeChecked = false;
        mIsTmpMufgWebChecked = false;
        mIsTmpMufgAgreementChecked = false;
    }

    public void setIs15(boolean bool) {
        mIs15 = bool;
    }

    public boolean is15() {
        return mIs15;
    }

    private boolean mIs15 = false;

    public void setIsOlder18(boolean bool) {
        mIsOlder18 = bool;
    }

    public boolean isOlder18() {
        return mIsOlder18;
    }

    private boolean mIsOlder18 = false;

    public void setIsOlder20(boolean bool) {
        mIsOlder20 = bool;
    }

    public boolean isOlder20() {
        return mIsOlder20;
    }

    private boolean mIsOlder20 = false;

    public void setSMSAcceptNo(String no) {
        mSMSAcceptNo = no;
    }

    public String getSMSAcceptNo() {
        return mSMSAcceptNo;
    }

    private String mSMSAcceptNo = null;

    public void setSMSSendNumberOfTrials(int num) {
        mSMSSendNumberOfTrials = num;
    }

    public int getSMSSendNumberOfTrials() {
        return mSMSSendNumberOfTrials;
    }

    /**
     * This class only stores the counter: it enforces no limit, and removeDataExceptKeys sets it
     * back to 0. The certification counter below behaves the same way.
     */
    private int mSMSSendNumberOfTrials = 0;

    public void setSMSCertificationNumberOfTrials(int num) {
        mSMSCertificationNumberOfTrials = num;
    }

    public int getSMSCertificationNumberOfTrials() {
        return mSMSCertificationNumberOfTrials;
    }

    private int mSMSCertificationNumberOfTrials = 0;

    public void setFaceFlagLicense(boolean bool) {
        mFaceFlagLicense = bool;
    }

    public boolean getFaceFlagLicense() {
        return mFaceFlagLicense;
    }

    /**
     * The three face flags without the Web suffix are reset to false by removeData. The three Web
     * variants further down are reset by neither method.
     */
    private boolean mFaceFlagLicense = false;

    public void setFaceFlagMyNumber(boolean bool) {
        mFaceFlagMyNumber = bool;
    }

    public boolean getFaceFlagMyNumber() {
        return mFaceFlagMyNumber;
    }

    private boolean mFaceFlagMyNumber = false;

    public void setFaceFlagInsurance(boolean bool) {
        mFaceFlagInsurance = bool;
    }

    public boolean getFaceFlagInsurance() {
        return mFaceFlagInsurance;
    }

    private boolean mFaceFlagInsurance = false;

    public void setFaceFlagLicenseWeb(boolean bool) {
        mFaceFlagLicenseWeb = bool;
    }

    public boolean getFaceFlagLicenseWeb() {
        return mFaceFlagLicenseWeb;
    }

    private boolean mFaceFlagLicenseWeb = false;

    public void setFaceFlagMyNumberWeb(boolean bool) {
        mFaceFlagMyNumberWeb = bool;
    }

    public boolean getFaceFlagMyNumberWeb() {
        return mFaceFlagMyNumberWeb;
    }

    private boolean mFaceFlagMyNumberWeb = false;

    public void setFaceFlagInsuranceWeb(boolean bool) {
        mFaceFlagInsuranceWeb = bool;
    }

    public boolean getFaceFlagInsuranceWeb() {
        return mFaceFlagInsuranceWeb;
    }

    private boolean mFaceFlagInsuranceWeb = false;

    public void setResidentCardCount(int value) {
        mResidentCardCount = value;
    }

    public int getResidentCardCount() {
        return mResidentCardCount;
    }

    /**
     * Set back to 0 by removeDataExceptKeys.
     */
    private int mResidentCardCount = 0;

    public void setIsDebitAlert(boolean bool) {
        mIsDebitAlert = bool;
    }

    public boolean getIsDebitAlert() {
        return mIsDebitAlert;
    }

    private boolean mIsDebitAlert = false;

    public void setIsAgeCorrection(boolean bool) {
        mIsAgeCorrection = bool;
    }

    public boolean getIsAgeCorrection() {
        return mIsAgeCorrection;
    }

    private boolean mIsAgeCorrection = false;

    /**
     * Takes a boxed Boolean but stores a primitive, so passing null throws NullPointerException on
     * unboxing. The getter boxes the stored value back and so never returns null.
     */
    public void setRegist(Boolean bool) {
        mRegist = bool;
    }

    public Boolean getRegist() {
        return mRegist;
    }

    private boolean mRegist = false;

    // 運転免許証 顔認証ブロックかどうか確認
    public void setIdBlockageDriverLicenseFace(boolean mWithCheck) {
        this.mIdBlockageDriverLicenseFace = mWithCheck;
    }

    public boolean getIdBlockageDriverLicenseFace() {
        return mIdBlockageDriverLicenseFace;
    }

    /**
     * This flag and the other face and IC block flags nearby are reset to false only by
     * removeData, not by removeDataExceptKeys.
     */
    private boolean mIdBlockageDriverLicenseFace = false;

    // マイナンバーカード 顔認証ブロックかどうか確認
    public void setIdBlockageMyNumberFace(boolean mWithCheck) {
        this.mIdBlockageMyNumberFace = mWithCheck;
    }

    public boolean getIdBlockageMyNumberFace() {
        return mIdBlockageMyNumberFace;
    }

    private boolean mIdBlockageMyNumberFace = false;

    // 健康保険証 顔認証ブロックかどうか確認
    public void setIdBlockageInsuranceCard(boolean mWithCheck) {
        this.mIdBlockageInsuranceCard = mWithCheck;
    }

    public boolean getIdBlockageInsuranceCard() {
        return mIdBlockageInsuranceCard;
    }

    private boolean mIdBlockageInsuranceCard = false;

    /**
     * Writes the field that getIdBlockageDriverLicenseIC reads; removeData resets it to false.
     */
    public void setIdBlockagehDriverLicenseIC(boolean mWithCheck) {
        this.mIdBlockagehDriverLicenseIC = mWithCheck;
    }

    // 運転免許証ブロックかどうか確認
    public boolean getIdBlockageDriverLicenseIC() {
        return mIdBlockagehDriverLicenseIC;
    }

    private boolean mIdBlockagehDriverLicenseIC = false;

    // マイナンバーカードブロックかどうか確認
    public void setIdBlockageMyNumberIC(boolean mWithCheck) {
        this.mIdBlockageMyNumberIC = mWithCheck;
    }

    public boolean getIdBlockageMyNumberIC() {
        return mIdBlockageMyNumberIC;
    }

    private boolean mIdBlockageMyNumberIC = false;

    public void setmIdBlockDriverLicenseImg(int imgFrmListPos) {
        this.mIdBlockDriverLicenseImg = imgFrmListPos;
    }

    // 運転免許証画像：表または裏画像
    public int getmIdBlockDriverLicenseImg() {
        return mIdBlockDriverLicenseImg;
    }

    /**
     * This image position and the one below start at 0 and survive both reset methods; only
     * clearLinkageInfoModel restores them.
     */
    private int mIdBlockDriverLicenseImg = 0;

    public void setmIdBlockMyNumberLicenseImg(int imgFrmListPos) {
        this.mIdBlockMyNumberLicenseImg = imgFrmListPos;
    }

    // マイナンバーカード画像：表または裏画像
    public int getmIdBlockMyNumberLicenseImg() {
        return mIdBlockMyNumberLicenseImg;
    }

    private int mIdBlockMyNumberLicenseImg = 0;

    public void setFrameoutLimit(int count) {
        mFrameoutLimit = count;
    }

    public int getFrameoutLimit() {
        return mFrameoutLimit;
    }

    /**
     * This limit and the ones that follow, along with the three double thresholds, start at 0, and
     * removeData puts them back to 0. A reader sees 0 until a setter runs after each reset.
     */
    private int mFrameoutLimit = 0;

    public void setFaceVerifyLimit(int count) {
        mFaceVerifyLimit = count;
    }

    public int getFaceVerifyLimit() {
        return mFaceVerifyLimit;
    }

    private int mFaceVerifyLimit = 0;

    public void setFaceScoreThreshold(double score) {
        mFaceScoreThreshold = score;
    }

    public double getFaceScoreThreshold() {
        return mFaceScoreThreshold;
    }

    private double mFaceScoreThreshold = 0;

    public void setPersonalLivenessScoreThreshold(double score) {
        mPersonalLivenessScoreThreshold = score;
    }

    public double getPersonalLivenessScoreThreshold() {
        return mPersonalLivenessScoreThreshold;
    }

    private double mPersonalLivenessScoreThreshold = 0;

    public void setApLivenessScoreThreshold(double score) {
        mApLivenessScoreThreshold = score;
    }

    public double getApLivenessScoreThreshold() {
        return mApLivenessScoreThreshold;
    }

    private double mApLivenessScoreThreshold = 0;

    public void setOcrRetakeLimit(int count) {
        mOcrRetakeLimit = count;
    }

    public int getOcrRetakeLimit() {
        return mOcrRetakeLimit;
    }

    private int mOcrRetakeLimit = 0;

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * The message and the two link fields start null and return to null on removeData, so readers
     * must handle null.
     */
    private String mMessage = null;

    public void setLinkTitle(String title) {
        mLinkTitle = title;
    }

    public String getLinkTitle() {
        return mLinkTitle;
    }

    private String mLinkTitle = null;

    public void setLinkURL(String url) {
        mLinkURL = url;
    }

    public String getLinkURL() {
        return mLinkURL;
    }

    private String mLinkURL = null;

    /** PIN入力画面から、PIN情報を保持するために使用*/
    private String nfcMyNumberPin;

    public String getNfcMyNumberPin() {
        return nfcMyNumberPin;
    }

    public void setNfcMyNumberPin(String nfcMyNumberPin) {
        this.nfcMyNumberPin = nfcMyNumberPin;
    }

    private String nfcDriversLicensePin1;

    public String getNfcDriversLicensePin1() {
        return nfcDriversLicensePin1;
    }

    public void setNfcDriversLicensePin1(String nfcDriversLicensePin1) {
        this.nfcDriversLicensePin1 = nfcDriversLicensePin1;
    }


    private String nfcDriversLicensePin2;


    public String getNfcDriversLicensePin2() {
        return nfcDriversLicensePin2;
    }

    public void setNfcDriversLicensePin2(String nfcDriversLicensePin2) {
        this.nfcDriversLicensePin2 = nfcDriversLicensePin2;
    }

    private String nfcCardType;

    public String getNfcCardType() {
        return nfcCardType;
    }

    public void setNfcCardType(String nfcCardType) {
        this.nfcCardType = nfcCardType;
    }


    public void setRememberPINRadioId(int id) {
        mRememberPINRadioId = id;
    }

    public int getRememberPINRadioId() {
        return mRememberPINRadioId;
    }

    /**
     * Same -1 initial and reset rule as the radio IDs above; it is reset in removeDataExceptKeys.
     */
    private int mRememberPINRadioId = -1;

    public void setEntryType(int type) {
        mEntryType = type;
    }

    public int getEntryType() {
        return mEntryType;
    }

    /**
     * Reset to 0 only by removeData, not by removeDataExceptKeys.
     */
    private int mEntryType = 0;

    public void setDriveInfoDataModel(DriveCardRecord driveParamModel) {
        this.driveInfoDataModel = driveParamModel;
    }

    public DriveCardRecord getDriveInfoDataModel() {
        return driveInfoDataModel;
    }

    /**
     * This record, the health card record, the two preview image holders and the two card
     * parameter models further up survive removeData and removeDataExceptKeys. Only
     * clearLinkageInfoModel drops them.
     */
    private DriveCardRecord driveInfoDataModel;

    public DetectionClass getDirectionClass() {
        return directionClass;
    }

    public void setDirectionClass(DetectionClass directionClass) {
        this.directionClass = directionClass;
    }

    private DetectionClass detectionClass;
    private DetectionClass directionClass;

    public void setCurrentPicture(String mCurrentPicture) {
        this.mCurrentPicture = mCurrentPicture;
    }

    public String getCurrentPicture() {
        return this.mCurrentPicture;
    }

    /**
     * Starts as an empty string rather than null; no reset method touches it.
     */
    private String mCurrentPicture = "";

    public void setmImgId2_1(String mImgId2_1) {
        this.mImgId2_1 = mImgId2_1;
    }

    public String getmImgId2_1() {
        return mImgId2_1;
    }

    private String mImgId2_1;

    public void setmImgId2_2(String mImgId2_2) {
        this.mImgId2_2 = mImgId2_2;
    }

    public String getmImgId2_2() {
        return mImgId2_2;
    }

    private String mImgId2_2;


    public ResidentCardImages getResidentCardInfoPreviewImages() {
        return residentCardInfoPreviewImages;
    }

    public void setResidentCardInfoPreviewImages(ResidentCardImages residentCardInfoPreviewImages) {
        this.residentCardInfoPreviewImages = residentCardInfoPreviewImages;
    }

    private ResidentCardImages residentCardInfoPreviewImages;

    public PassportImages getPassPortPreviewImages() {
        return passPortPreviewImages;
    }

    public void setPassPortPreviewImages(PassportImages passPortPreviewImages) {
        this.passPortPreviewImages = passPortPreviewImages;
    }

    private PassportImages passPortPreviewImages;

    public HealthCardRecord getHealthCardInfoDataModel() {
        return healthCardInfoDataModel;
    }

    public void setHealthCardInfoDataModel(HealthCardRecord healthCardInfoDataModel) {
        this.healthCardInfoDataModel = healthCardInfoDataModel;
    }

    private HealthCardRecord healthCardInfoDataModel;

    public String getSupplementCardType() {
        return mSupplementCardType;
    }

    public void setSupplementCardType(String mCurrentIDType) {
        this.mSupplementCardType = mCurrentIDType;
    }

    private String mSupplementCardType = "";

    public String getSupplementType() {
        return supplementType;
    }

    public void setSupplementType(String supplementType) {
        this.supplementType = supplementType;
    }

    // 補完区分
    private String supplementType;

    private static final String SUPPLEMENT1_FILE_NAME = "supplement1.jpg";
    private static final String SUPPLEMENT2_FILE_NAME = "supplement2.jpg";

    public String getJuminhyouMaisu() {
        return mJuminhyouMaisu;
    }

    public void setJuminhyouMaisu(String mJuminhyouMaisu) {
        this.mJuminhyouMaisu = mJuminhyouMaisu;
    }

    private String mJuminhyouMaisu = "";

    /**
     * History of visited screen IDs, oldest first, with the current screen last. The field is
     * final, so the list object never changes, only its contents; removeData empties it through
     * removeAllScreen.
     */
    private final ArrayList<Integer> screenList = new ArrayList<>();

    /**
     * Full reset: empties the history, drops all four key arrays and runs removeDataExceptKeys for
     * flags and selections. It then also resets the face flags without the Web suffix, the block
     * flags, the limits and thresholds, the message and link texts, and the entry type.
     */
    public void removeData() {
        removeAllScreen();
        keyA = null;
        keyB = null;
        keyC = null;
        keySession = null;

        removeDataExceptKeys();

        mFaceFlagLicense = false;
        mFaceFlagMyNumber = false;
        mFaceFlagInsurance = false;

        mIdBlockagehDriverLicenseIC = false;
        mIdBlockageMyNumberIC = false;

        mIdBlockageDriverLicenseFace = false;
        mIdBlockageMyNumberFace = false;
        mIdBlockageInsuranceCard = false;

        mRegist = false;

        mFrameoutLimit = 0;
        mFaceVerifyLimit = 0;
        mFaceScoreThreshold = 0;
        mPersonalLivenessScoreThreshold = 0;
        mApLivenessScoreThreshold = 0;
        mOcrRetakeLimit = 0;

        mMessage = null;
        mLinkTitle = null;
        mLinkURL = null;

        mEntryType = 0;


    }

    /**
     * Resets flow flags, selections, maps and counters. It leaves keyA, keyB, keyC, keySession and
     * the screen history untouched, so the key getters return the same data afterwards.
     */
    public void removeDataExceptKeys() {
        countryMap = null;
        sanctionMap = null;
        currencyMap = null;
        isNFCData = false;
        isCustomerInfo = false;
        isCompanyInfo = false;
        isPinValue = false;
        searchValue = null;
        searchValueBackUp = null;
        isEditValue = false;
        isFromCC = false;

        // Nulling both lists lets the initCBState call further down rebuild them with default
        // entries. initCBState skips any list that is not null, so without these lines old
        // checkbox values would survive the reset.
        checkListCBState = null;
        readInfoCBState = null;

        mBackDescribedState = false;

        mB20RadioBtnIdList = null;

        mAcceptedCodeState = false;

        mProvisionOfInfoState = false;

        mUFJDirectRegistState = 0;

        mIsShowLinkNotAntiAocialForces = false;

        mIsShowLinkSmartAccount = false;

        mResidentialAreaRadioId = -1;
        mRegistrationStatementCBState = false;

        mKabukomuResidentialAreaRadioId = -1;
        mKabukomuRegistrationStatementCBState = false;

        mIsServerOcrRead = false;

        mFilingDate = null;

        mIsShowLinkNotJcbNote1 = false;
        mIsShowLinkNotJcbNote2 = false;
        mIsShowLinkNotJcbNote3 = false;

        mIsShowLinkNotVisaNote1 = false;
        mIsShowLinkNotVisaNote2 = false;
        mIsShowLinkNotVisaNote3 = false;

        mIsJcbNoteAgreeChecked = false;
        mIsVisaNoteAgreeChecked = false;
        mIsMufgSmartAgreeChecked = false;
        mIsMufgSmartAgreeLink = false;
        mIsMufgAmexAgreeChecked = false;
        mIsMufgAmexAgreeLink = false;
        mIsMufgWebChecked = false;
        mIsMufgAgreementChecked = false;

        mM50IsAgreeChecked = false;
        mM50IsAgreeLink = false;

        mFlgKabuKom = false;
        mFlgMufg = false;

        mSoliticationUrl = null;
        // Rebuilds the lists as four and three false entries and resets companyInfoCBState, so
        // index reads right after a reset return false instead of failing on null.
        initCBState();

        removeTmpDataForM20();
        mIs15 = false;
        mIsOlder18 = false;
        mIsOlder20 = false;
        mSMSAcceptNo = null;
        mSMSSendNumberOfTrials = 0;
        mSMSCertificationNumberOfTrials = 0;
        mResidentCardCount = 0;
        mIsDebitAlert = false;
        mIsAgeCorrection = false;

        mRememberPINRadioId = -1;
    }

    /**
     * Appends to the end, making the new ID the current screen. Duplicates are allowed;
     * backScreenTo and removeScreenById deal with them by searching from the end.
     */
    public void addScreenID(Integer screenId) {
        screenList.add(screenId);
    }

    /**
     * Does nothing on an empty history.
     */
    public void removeLastScreen() {
        if (screenList.size() > 0) {
            screenList.remove(screenList.size() - 1);
        }
    }

    /**
     * removeAll with the list itself as the argument removes every element, leaving the same list
     * object empty.
     */
    public void removeAllScreen() {
        if (screenList.size() > 0) {
            screenList.removeAll(screenList);
        }
    }

    /**
     * Truncates the history just after the last occurrence of the target and keeps that entry.
     * Example: [1, 5, 7, 5, 9] with target 5 finds index 3 and leaves [1, 5, 7, 5]. An absent
     * target leaves the history unchanged.
     */
    public void backScreenTo(int gotoScreenID) {
        int lastIndex = screenList.lastIndexOf(gotoScreenID);
        if (lastIndex < 0) {
            return;
        }
        // subList is a view of its backing list, and clearing screenList would invalidate a view
        // taken from it directly. Cloning first gives the view a separate backing list, so addAll
        // still sees the kept entries after the clear.
        List<Integer> beforeScreenList = (ArrayList<Integer>) screenList.clone();
        List<Integer> afterScreenList = beforeScreenList.subList(0, lastIndex + 1);
        screenList.clear();
        screenList.addAll(afterScreenList);
    }

    /**
     * contains compares with equals, so any boxed Integer with the same value matches.
     */
    public boolean findScreen(Integer screenId) {
        return screenList.contains(screenId);
    }

    /**
     * For any ID other than 99, List.remove(Object) deletes only the first, oldest occurrence,
     * because the argument is an Integer and not an int index.
     */
    public void removeScreenById(Integer screenName) {
        if (screenName.intValue() == 99) {
            // 画面99の場合、末尾の11333を除き、最後の99と11331を1件ずつ除去します。
            if (getLastScreen().intValue() == 11333) {
                removeLastScreen();
            }
            for (int i = screenList.size() - 1; i >= 0; i--) {
                if (screenList.get(i).intValue() == 99) {
                    screenList.remove(i);
                    break;
                }
            }
            for (int i = screenList.size() - 1; i >= 0; i--) {
                if (screenList.get(i).intValue() == 11331) {
                    screenList.remove(i);
                    break;
                }
            }
        } else {
            screenList.remove(screenName);
        }
    }

    /**
     * Returns 1 for an empty history, so callers cannot tell an empty history from one that ends
     * with screen 1.
     */
    public Integer getLastScreen() {
        if (screenList.size() > 0) {
            return screenList.get(screenList.size() - 1);
        }
        return 1;
    }

    /**
     * Removes the first occurrence of the ID and everything after it, one pop at a time. Example:
     * [1, 5, 7, 9] with ID 7 gives index 2 and subNum 4 − 2 = 2; two pops leave [1, 5]. It acts
     * only when that first occurrence is at index 1 or later; an ID at index 0, or not found (-1),
     * leaves the history unchanged.
     */
    public void removeScreenByIdFrontShot(Integer screenName) {
        if (screenList.indexOf(screenName) > 0) {
            int subNum = screenList.size() - screenList.indexOf(screenName);
            for (int i = 0; i < subNum; i++) {
                removeLastScreen();
            }
        }
    }

    /**
     * Joins keyA followed by keyB; keySession plays no part here. Example: 16 and 16 bytes give
     * 32, with keyB starting at index 16. If either key is null the result is a zero-length array.
     */
    public byte[] getKeyAB() {
        if ((keyA == null) || (keyB == null)) {
            return "".getBytes();
        }
        byte[] returnKey = new byte[keyA.length + keyB.length];
        System.arraycopy(keyA, 0, returnKey, 0, keyA.length);
        System.arraycopy(keyB, 0, returnKey, keyA.length, keyB.length);
        return returnKey;
    }

    public String getmSelfieActonInstruction2() {
        return mSelfieActonInstruction2;
    }

    public void setmSelfieActonInstruction2(String mSelfieActonInstruction2) {
        this.mSelfieActonInstruction2 = mSelfieActonInstruction2;
    }

    /**
     * This field and the three selfie fields after it are stored as strings, counts and times
     * included, and neither reset method touches them.
     */
    private String mSelfieActonInstruction2;

    public String getmSelfieFrameOutCount() {
        return mSelfieFrameOutCount;
    }

    public void setmSelfieFrameOutCount(String mSelfieFrameOutCount) {
        this.mSelfieFrameOutCount = mSelfieFrameOutCount;
    }

    private String mSelfieFrameOutCount;

    public String getmSelfieDetectionTime() {
        return mSelfieDetectionTime;
    }

    public void setmSelfieDetectionTime(String mSelfieDetectionTime) {
        this.mSelfieDetectionTime = mSelfieDetectionTime;
    }

    private String mSelfieDetectionTime;

    public String getmSelfiePlaneDetectionResultCode() {
        return mSelfiePlaneDetectionResultCode;
    }

    public void setmSelfiePlaneDetectionResultCode(String mSelfiePlaneDetectionResultCode) {
        this.mSelfiePlaneDetectionResultCode = mSelfiePlaneDetectionResultCode;
    }

    private String mSelfiePlaneDetectionResultCode;


    /**
     * Base64-encodes all of keyC with NO_WRAP, so the output has no line breaks. Every 3 input
     * bytes become 4 output bytes, padded at the end; a 20-byte keyC gives 28 bytes.
     */
    public byte[] getRegistKeyC() {
        byte[] tempc = Base64.encode(keyC, Base64.NO_WRAP);

        return tempc;
    }

    /**
     * Copies keyC.length − 5 bytes starting at index 2, dropping two leading and three trailing
     * bytes. Example: a 20-byte keyC yields 15 bytes taken from indexes 2 to 16. A null keyC gives
     * a zero-length array.
     */
    public byte[] getKeyCp() {
        if (keyC != null) {
            Logger.debug("getKeyCp: keyC length:" + keyC.length);
            byte[] returnKey = new byte[keyC.length - 5];
            System.arraycopy(keyC, 2, returnKey, 0, returnKey.length);
            Logger.debug("getKeyCp: return key length:" + returnKey.length);
            return returnKey;
        }
        return "".getBytes();
    }

    /**
     * Same length as getKeyCp but starting one byte later, at index 3, so it drops three leading
     * and two trailing bytes: a 20-byte keyC yields indexes 3 to 17. Its log lines use the getKeyC
     * label.
     */
    public byte[] getKeyCpp() {
        if (keyC != null) {
            Logger.debug("getKeyC: keyC length:" + keyC.length);
            byte[] returnKey = new byte[keyC.length - 5];
            System.arraycopy(keyC, 3, returnKey, 0, returnKey.length);
            Logger.debug("getKeyC: return key length:" + returnKey.length);
            return returnKey;
        }
        return "".getBytes();
    }

}
