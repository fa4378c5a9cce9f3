/*
 * Wraps one ResidentCardInfo under the field data, null until set.
 */
package app.ocr.model;

public final class ResidentCardResponse {
    private ResidentCardInfo data;

    public ResidentCardInfo getData() {
        return this.data;
    }

    public void setData(ResidentCardInfo residentCardInfo) {
        this.data = residentCardInfo;
    }
}
