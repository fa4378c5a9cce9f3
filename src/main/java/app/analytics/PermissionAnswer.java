/*
 * Two-valued answer, allow or disallow, each with a fixed Japanese label; both push permission
 * events wrap it.
 */
package app.analytics;

public enum PermissionAnswer {
    ALLOW("許可"),
    DISALLOW("不許可");

    public final String label;

    PermissionAnswer(String label) {
        this.label = label;
    }
}
