/*
 * Mutable holder for the back and front image strings of a health card; both start null.
 */
package app.ocr.model;

public final class HealthCardImages {
    private String healthBackImage;
    private String healthFrontImage;

    public String getHealthBackImage() {
        return this.healthBackImage;
    }

    public String getHealthFrontImage() {
        return this.healthFrontImage;
    }

    public void setHealthBackImage(String healthBackImage) {
        this.healthBackImage = healthBackImage;
    }

    public void setHealthFrontImage(String healthFrontImage) {
        this.healthFrontImage = healthFrontImage;
    }
}
