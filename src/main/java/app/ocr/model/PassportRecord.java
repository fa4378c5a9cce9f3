/*
 * Holds a PassportInfo in a field named previewImages, reached through getPassportInfo and
 * setPassportInfo.
 */
package app.ocr.model;

public final class PassportRecord {
    private PassportInfo previewImages;

    public PassportInfo getPassportInfo() {
        return this.previewImages;
    }

    public void setPassportInfo(PassportInfo passportInfo) {
        this.previewImages = passportInfo;
    }
}
