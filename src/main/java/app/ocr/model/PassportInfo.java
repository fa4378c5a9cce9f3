/*
 * Mutable holder for the passport entry and identification column strings. It has the same shape
 * as PassportImages but is a separate type, so neither can be passed where the other is expected.
 */
package app.ocr.model;

public final class PassportInfo {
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
