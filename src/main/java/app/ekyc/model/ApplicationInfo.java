/*
 * Mutable holder for application fields, read and written through plain accessors with no checks.
 */
package app.ekyc.model;

public final class ApplicationInfo {

    private String applyType;

    private String pageId;
    private String pin1;
    private String pin2;
    /**
     * Defaults to 0 until set, while the String fields start as null.
     */
    private int licenseSmartImg;

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public int getLicenseSmartImg() {
        return licenseSmartImg;
    }

    public void setLicenseSmartImg(int licenseSmartImg) {
        this.licenseSmartImg = licenseSmartImg;
    }
}
