/*
 * Wraps one DeviceInfo in its data field, which stays null until setData runs.
 */
package device;

/**
 * The getDeviceInfo answer handed to the page: {"data": DeviceInfo}.
 */
public final class DeviceInfoRequest {
    private DeviceInfo data;

    public void setData(DeviceInfo data) {
        this.data = data;
    }
}
