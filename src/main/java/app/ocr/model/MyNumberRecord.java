/*
 * Groups one MyNumber card result: a division string, read text fields, a retake limit and preview
 * images, all null until set.
 */
package app.ocr.model;

public final class MyNumberRecord {
    private String eligibleCustomerDiv;
    /**
     * Reuses TicketOcrInfo for the read text, so it carries that class's fields, such as gender
     * and expiration date.
     */
    private TicketOcrInfo ocrReadInfo;
    /**
     * Boxed Integer, so it can be null; check it before unboxing.
     */
    private Integer ocrRetakeLimit;
    private MyNumberImages previewImages;

    public String getEligibleCustomerDiv() {
        return this.eligibleCustomerDiv;
    }

    public TicketOcrInfo getOcrReadInfo() {
        return this.ocrReadInfo;
    }

    public Integer getOcrRetakeLimit() {
        return this.ocrRetakeLimit;
    }

    public MyNumberImages getPreviewImages() {
        return this.previewImages;
    }

    public void setEligibleCustomerDiv(String eligibleCustomerDiv) {
        this.eligibleCustomerDiv = eligibleCustomerDiv;
    }

    public void setOcrReadInfo(TicketOcrInfo ticketOcrInfo) {
        this.ocrReadInfo = ticketOcrInfo;
    }

    public void setOcrRetakeLimit(Integer ocrRetakeLimit) {
        this.ocrRetakeLimit = ocrRetakeLimit;
    }

    public void setPreviewImages(MyNumberImages myNumberImages) {
        this.previewImages = myNumberImages;
    }
}
