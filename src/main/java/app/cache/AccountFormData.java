package app.cache;

import app.model3.BaasAccountKind;
import app.model3.BaasKouzaKind;
import app.model3.FillInResultCode;

/**
 * Form fields for opening an account, built on top of the contact fields.
 */
public interface AccountFormData extends ContactInfo {
    /**
     * Birth date parts are held as separate strings, not as a date.
     */
    String getBirthDay();

    String getBirthMonth();

    String getBirthYear();

    /**
     * Sei and Mei fields come in three forms: plain, kana and Eiji.
     */
    String getEijiNameMei();

    String getEijiNameSei();

    /**
     * Redeclared from ContactInfo so all form fields are listed in one place; the contract is
     * unchanged.
     */
    @Override // app.cache.ContactInfo
    String getEmailAddress();

    String getKanaNameMei();

    String getKanaNameSei();

    BaasKouzaKind getKizonDirectNashi();

    BaasAccountKind getKizonKouzaNashi();

    /**
     * Account number and branch number are strings, so leading zeros are kept.
     */
    String getKouzaBangou();

    String getKouzaTenban();

    FillInResultCode getMainKouzaChofuku();

    String getNameMei();

    String getNameSei();

    @Override // app.cache.ContactInfo
    String getSdkInformation1();

    @Override // app.cache.ContactInfo
    String getSdkInformation2();

    @Override // app.cache.ContactInfo
    String getSdkInformation3();

    @Override // app.cache.ContactInfo
    String getTelNoCellPhone();

    @Override // app.cache.ContactInfo
    String getTelNoHome();

    void setBirthDay(String str);

    void setBirthMonth(String str);

    void setBirthYear(String str);

    void setEijiNameMei(String str);

    void setEijiNameSei(String str);

    @Override // app.cache.ContactInfo
    void setEmailAddress(String str);

    void setKanaNameMei(String str);

    void setKanaNameSei(String str);

    void setKizonDirectNashi(BaasKouzaKind baasKouzaKind);

    void setKizonKouzaNashi(BaasAccountKind baasAccountKind);

    void setKouzaBangou(String str);

    void setKouzaTenban(String str);

    void setMainKouzaChofuku(FillInResultCode fillInResultCode);

    void setNameMei(String str);

    void setNameSei(String str);

    @Override // app.cache.ContactInfo
    void setSdkInformation1(String str);

    @Override // app.cache.ContactInfo
    void setSdkInformation2(String str);

    @Override // app.cache.ContactInfo
    void setSdkInformation3(String str);

    @Override // app.cache.ContactInfo
    void setTelNoCellPhone(String str);

    @Override // app.cache.ContactInfo
    void setTelNoHome(String str);
}
