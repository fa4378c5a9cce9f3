/*
 * Mutable holder for the text fields read from a drive card, plus one extra string field, each
 * with a plain getter and setter. Every field starts as an empty string instead of null. Readers
 * can therefore call string methods on an unset field without a null check, as long as nobody
 * stores null.
 */
package app.ocr.model;

public final class DriveCardOcrInfo {
    /**
     * All nine defaults are "", so a freshly built instance reports every field as empty rather
     * than missing.
     */
    private String nameOcr = "";
    private String address = "";
    private String birthdayOcr = "";
    private String driveCardNum = "";
    private String deliveryDate = "";
    private String expirationDate = "";
    private String publicSafetyCommission = "";
    private String zipCodeOcr = "";
    /**
     * Shares the same empty default as the fields above, although it is not one of the read text
     * fields.
     */
    private String ticketFrontCutImage = "";

    public String getNameOcr() {
        return this.nameOcr;
    }

    public String getPublicSafetyCommission() {
        return this.publicSafetyCommission;
    }

    public String getZipCodeOcr() {
        return this.zipCodeOcr;
    }

    public String getAddress() {
        return this.address;
    }

    public String getBirthdayOcr() {
        return this.birthdayOcr;
    }

    public String getDriveCardNum() {
        return this.driveCardNum;
    }

    public String getDeliveryDate() {
        return this.deliveryDate;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public String getTicketFrontCutImage() {
        return this.ticketFrontCutImage;
    }

    /**
     * Setters store the argument unchanged, with no trimming or null check; passing null replaces
     * the empty default with null, and the getter then returns null.
     */
    public void setNameOcr(String nameOcr) {
        this.nameOcr = nameOcr;
    }

    public void setPublicSafetyCommission(String publicSafetyCommission) {
        this.publicSafetyCommission = publicSafetyCommission;
    }

    public void setZipCodeOcr(String zipCodeOcr) {
        this.zipCodeOcr = zipCodeOcr;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthdayOcr(String birthdayOcr) {
        this.birthdayOcr = birthdayOcr;
    }

    public void setDriveCardNum(String driveCardNum) {
        this.driveCardNum = driveCardNum;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setTicketFrontCutImage(String ticketFrontCutImage) {
        this.ticketFrontCutImage = ticketFrontCutImage;
    }
}
