/*
 * Mutable holder for two resident card image strings, named IOne and ITwo. It has the same shape
 * as ResidentCardSides, and both fields start null.
 */
package app.ocr.model;

public final class ResidentCardImages {
    private String residentCardIOneImage;
    private String residentCardITwoImage;

    public String getResidentCardIOneImage() {
        return this.residentCardIOneImage;
    }

    public String getResidentCardITwoImage() {
        return this.residentCardITwoImage;
    }

    public void setResidentCardIOneImage(String residentCardIOneImage) {
        this.residentCardIOneImage = residentCardIOneImage;
    }

    public void setResidentCardITwoImage(String residentCardITwoImage) {
        this.residentCardITwoImage = residentCardITwoImage;
    }
}
