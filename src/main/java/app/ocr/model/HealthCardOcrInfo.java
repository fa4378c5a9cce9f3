/*
 * Mutable holder for the text fields read from a health card: name, address, birthday, gender and
 * zip code. Like the other OCR info classes it omits dates and a card number.
 */
package app.ocr.model;

public final class HealthCardOcrInfo {
    /**
     * Each field defaults to "", not null, so unset values read back as empty strings until a
     * setter stores null.
     */
    private String nameOcr = "";
    private String address = "";
    private String birthdayOcr = "";
    private String gender = "";
    private String zipCodeOcr = "";


    public String getAddress() {
        return this.address;
    }

    public String getBirthdayOcr() {
        return this.birthdayOcr;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthdayOcr(String birthdayOcr) {
        this.birthdayOcr = birthdayOcr;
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
}
