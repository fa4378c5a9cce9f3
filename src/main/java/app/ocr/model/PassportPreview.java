/*
 * Wraps a PassportImages under the field previewImages, null until set.
 */
package app.ocr.model;

public final class PassportPreview {
    private PassportImages previewImages;

    public PassportImages getPreviewImages() {
        return this.previewImages;
    }

    public void setPreviewImages(PassportImages passportImages) {
        this.previewImages = passportImages;
    }
}
