/*
 * Mutable holder for the IOne and ITwo resident card image strings. It mirrors ResidentCardImages
 * field for field but is a separate type.
 */
package app.ocr.model;

public final class ResidentCardSides {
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
