/*
 * Mutable holder for read text fields: name, address, birthday, gender, expiration date and zip
 * code, plus one more string field. MyNumberRecord uses it as its read info. Every field starts as
 * an empty string, so unset values read as "" until a setter stores null.
 */
package app.ocr.model;

public final class TicketOcrInfo {
    /**
     * The "" defaults let callers compare or measure fields without null checks, as long as no
     * setter is given null.
     */
    private String nameOcr = "";
    private String address = "";
    private String birthdayOcr = "";
    private String gender = "";
    private String expirationDate = "";
    private String zipCodeOcr = "";
    /**
     * Gets the same empty default as the read fields, even though it is listed apart from them.
     */
    private String ticketFrontCutImage = "";


    public String getAddress() {
        return this.address;
    }

    public String getBirthdayOcr() {
        return this.birthdayOcr;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public String getGender() {
        return this.gender;
    }

    public String getNameOcr() {
        return this.nameOcr;
    }

    public String getZipCodeOcr() {
        return this.zipCodeOcr;
    }

    public String getTicketFrontCutImage() {
        return this.ticketFrontCutImage;
    }

    /**
     * Each setter stores its argument as given, with no validation or trimming.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthdayOcr(String birthdayOcr) {
        this.birthdayOcr = birthdayOcr;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNameOcr(String nameOcr) {
        this.nameOcr = nameOcr;
    }

    public void setZipCodeOcr(String zipCodeOcr) {
        this.zipCodeOcr = zipCodeOcr;
    }

    public void setTicketFrontCutImage(String ticketFrontCutImage) {
        this.ticketFrontCutImage = ticketFrontCutImage;
    }
}
