/*
 * Groups one health card result: read text fields, a retake limit and preview images. All three
 * start null.
 */
package app.ocr.model;

public final class HealthCardRecord {
    private HealthCardOcrInfo ocrReadInfo;
    /**
     * Boxed Integer; a caller unboxing it before it is set gets a NullPointerException.
     */
    private Integer ocrRetakeLimit;
    private HealthCardImages previewImages;

    public HealthCardOcrInfo getHealthCardOcrReadInfo() {
        return this.ocrReadInfo;
    }

    public Integer getOcrRetakeLimit() {
        return this.ocrRetakeLimit;
    }

    public HealthCardImages getPreviewImages() {
        return this.previewImages;
    }

    public void setHealthCardOcrReadInfo(HealthCardOcrInfo healthCardOcrInfo) {
        this.ocrReadInfo = healthCardOcrInfo;
    }

    public void setOcrRetakeLimit(Integer ocrRetakeLimit) {
        this.ocrRetakeLimit = ocrRetakeLimit;
    }

    public void setPreviewImages(HealthCardImages healthCardImages) {
        this.previewImages = healthCardImages;
    }
}
