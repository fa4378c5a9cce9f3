/*
 * Pairs ResidentCardImages with a resident count, both null until set.
 */
package app.ocr.model;

public final class ResidentCardSummary {
    private ResidentCardImages previewImages;
    /**
     * Kept as a String and never parsed here, so numeric checks fall to the caller.
     */
    private String residentCount;

    public ResidentCardImages getPreviewImages() {
        return this.previewImages;
    }

    public String getResidentCount() {
        return this.residentCount;
    }

    public void setPreviewImages(ResidentCardImages residentCardImages) {
        this.previewImages = residentCardImages;
    }

    public void setResidentCount(String residentCount) {
        this.residentCount = residentCount;
    }
}
