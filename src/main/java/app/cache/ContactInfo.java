package app.cache;

/**
 * Contact and SDK information fields, shared by AccountFormData.
 */
public interface ContactInfo {
    String getEmailAddress();

    String getSdkInformation1();

    String getSdkInformation2();

    String getSdkInformation3();

    String getTelNoCellPhone();

    String getTelNoHome();

    void setEmailAddress(String str);

    void setSdkInformation1(String str);

    void setSdkInformation2(String str);

    void setSdkInformation3(String str);

    void setTelNoCellPhone(String str);

    void setTelNoHome(String str);
}
