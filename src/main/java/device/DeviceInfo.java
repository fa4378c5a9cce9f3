/*
 * Holds three write-only string fields, each null until its setter runs. With no getters, only
 * code that reads the fields directly can see the values.
 */
package device;

/**
 * The device facts that the account-opening page asks for (getDeviceInfo): the app version, the
 * model and OS version, and the channel division ("2" is Android).
 */
public final class DeviceInfo {
    private String version;
    private String platform;
    private String channelKubun;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setChannelKubun(String channelKubun) {
        this.channelKubun = channelKubun;
    }
}
