/*
 * Groups one card result with the eligibleCustomerDiv, pageID and sdkManageInfo strings sent
 * alongside it, using plain getters and setters.
 */
package app.model.mynumber;

public final class MyNumberCardSession {
    /**
     * Null until setData is called; getData returns the stored object itself, so changes made
     * through it show up in this session.
     */
    private MyNumberCardResult data;
    private String eligibleCustomerDiv;
    private String pageID;
    private String sdkManageInfo;

    public MyNumberCardResult getData() {
        return data;
    }

    public String getEligibleCustomerDiv() {
        return eligibleCustomerDiv;
    }

    public String getPageID() {
        return pageID;
    }

    public String getSdkManageInfo() {
        return sdkManageInfo;
    }

    public void setData(MyNumberCardResult data) {
        this.data = data;
    }

    public void setEligibleCustomerDiv(String eligibleCustomerDiv) {
        this.eligibleCustomerDiv = eligibleCustomerDiv;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    public void setSdkManageInfo(String sdkManageInfo) {
        this.sdkManageInfo = sdkManageInfo;
    }
}
