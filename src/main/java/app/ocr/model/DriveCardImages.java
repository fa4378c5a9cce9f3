/*
 * Mutable holder for three drive card image strings (back, front and thickness); each getter
 * returns what its setter last stored, unchecked.
 */
package app.ocr.model;

public final class DriveCardImages {
    /**
     * No default is assigned, so an image that was never set reads back as null, unlike the OCR
     * info classes whose fields start empty.
     */
    private String driveBackImage;
    private String driveFrontImage;
    private String driveThicknessImage;

    public String getDriveBackImage() {
        return this.driveBackImage;
    }

    public String getDriveFrontImage() {
        return this.driveFrontImage;
    }

    public String getDriveThicknessImage() {
        return this.driveThicknessImage;
    }

    public void setDriveBackImage(String driveBackImage) {
        this.driveBackImage = driveBackImage;
    }

    public void setDriveFrontImage(String driveFrontImage) {
        this.driveFrontImage = driveFrontImage;
    }

    public void setDriveThicknessImage(String driveThicknessImage) {
        this.driveThicknessImage = driveThicknessImage;
    }
}
