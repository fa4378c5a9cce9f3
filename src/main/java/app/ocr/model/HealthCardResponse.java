/*
 * Wraps one HealthCardRecord under the field data, which starts null.
 */
package app.ocr.model;

public final class HealthCardResponse {
    private HealthCardRecord data;

    public HealthCardRecord getData() {
        return this.data;
    }

    public void setData(HealthCardRecord healthCardRecord) {
        this.data = healthCardRecord;
    }
}
