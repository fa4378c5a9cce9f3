/*
 * Wraps one PassportRecord under the field data, which starts null.
 */
package app.ocr.model;

public final class PassportResponse {
    private PassportRecord data;

    public PassportRecord getData() {
        return this.data;
    }

    public void setData(PassportRecord passportRecord) {
        this.data = passportRecord;
    }
}
