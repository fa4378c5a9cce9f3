/*
 * Mutable holder for two passport strings, the entry column and the identification column. Its
 * fields match PassportInfo exactly, and both start null.
 */
package app.ocr.model;

public final class PassportImages {
    private String passportEntryColumn;
    private String passportIdentificationColumn;

    public String getPassportEntryColumn() {
        return this.passportEntryColumn;
    }

    public String getPassportIdentificationColumn() {
        return this.passportIdentificationColumn;
    }

    public void setPassportEntryColumn(String passportEntryColumn) {
        this.passportEntryColumn = passportEntryColumn;
    }

    public void setPassportIdentificationColumn(String passportIdentificationColumn) {
        this.passportIdentificationColumn = passportIdentificationColumn;
    }
}
