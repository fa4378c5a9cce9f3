/*
 * Holds a ResidentCardSides in a field named previewImages, reached only through
 * getResidentCardInfo and setResidentCardInfo.
 */
package app.ocr.model;

public final class ResidentCardInfo {
    private ResidentCardSides previewImages;

    public ResidentCardSides getResidentCardInfo() {
        return this.previewImages;
    }

    public void setResidentCardInfo(ResidentCardSides residentCardSides) {
        this.previewImages = residentCardSides;
    }
}
