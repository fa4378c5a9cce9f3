/*
 * Wraps one MyNumberRecord under the field data, null until set.
 */
package app.ocr.model;

public final class MyNumberResponse {
    private MyNumberRecord data;

    public MyNumberRecord getData() {
        return this.data;
    }

    public void setData(MyNumberRecord myNumberRecord) {
        this.data = myNumberRecord;
    }
}
