/*
 * Wraps a single DriveCardRecord under the field data, null until set.
 */
package app.ocr.model;

public final class DriveCardResponse {
    private DriveCardRecord data;

    public DriveCardRecord getData() {
        return this.data;
    }

    public void setData(DriveCardRecord driveCardRecord) {
        this.data = driveCardRecord;
    }
}
