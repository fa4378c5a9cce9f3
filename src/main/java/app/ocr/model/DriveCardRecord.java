/*
 * Groups one drive card result: a division string, the read text fields, a retake limit and the
 * preview images. All four start null until set.
 */
package app.ocr.model;

public final class DriveCardRecord {
    private String eligibleCustomerDiv;
    /**
     * The accessors for this field are named getDriveOcrReadInfo and setDriveOcrReadInfo, not
     * after the field itself.
     */
    private DriveCardOcrInfo ocrReadInfo;
    /**
     * Boxed Integer, so it stays null when never set; unboxing it to int in that state throws
     * NullPointerException.
     */
    private Integer ocrRetakeLimit;
    private DriveCardImages previewImages;

    public DriveCardOcrInfo getDriveOcrReadInfo() {
        return this.ocrReadInfo;
    }

    public String getEligibleCustomerDiv() {
        return this.eligibleCustomerDiv;
    }

    public Integer getOcrRetakeLimit() {
        return this.ocrRetakeLimit;
    }

    public DriveCardImages getPreviewImages() {
        return this.previewImages;
    }

    public void setDriveOcrReadInfo(DriveCardOcrInfo driveCardOcrInfo) {
        this.ocrReadInfo = driveCardOcrInfo;
    }

    public void setEligibleCustomerDiv(String eligibleCustomerDiv) {
        this.eligibleCustomerDiv = eligibleCustomerDiv;
    }

    public void setOcrRetakeLimit(Integer ocrRetakeLimit) {
        this.ocrRetakeLimit = ocrRetakeLimit;
    }

    public void setPreviewImages(DriveCardImages driveCardImages) {
        this.previewImages = driveCardImages;
    }
}
