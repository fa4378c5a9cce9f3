/*
 * Mutable holder for an apply request's fields, read and written through plain getter and setter
 * pairs. No setter validates or rejects input, so null and empty strings are stored as given.
 * String fields stay null until set.
 */
package app.model.mynumber;

public final class MyNumberApplyRequest {
    private String applyType;
    private String eligibleCustomerDiv;
    /**
     * The only primitive field: it reads 0 rather than null until setMyNumberSmartImg is called.
     */
    private int myNumberSmartImg;
    private String pageId;
    private String pin;
    private String sdkManageInfo;

    public String getApplyType() {
        return applyType;
    }

    public String getEligibleCustomerDiv() {
        return eligibleCustomerDiv;
    }

    public int getMyNumberSmartImg() {
        return myNumberSmartImg;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPin() {
        return pin;
    }

    public String getSdkManageInfo() {
        return sdkManageInfo;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setEligibleCustomerDiv(String eligibleCustomerDiv) {
        this.eligibleCustomerDiv = eligibleCustomerDiv;
    }

    public void setMyNumberSmartImg(int myNumberSmartImg) {
        this.myNumberSmartImg = myNumberSmartImg;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setSdkManageInfo(String sdkManageInfo) {
        this.sdkManageInfo = sdkManageInfo;
    }
}
