/*
 * Two external launch modes: outer site and seamless.
 */
package renewal;

public enum ExternalLaunchMode {
    OUTER_SITE,
    SEAMLESS;

    ExternalLaunchMode() {
    }

}
