/*
 * Stateless final DetectionCallback implementation that declares no fields or methods itself.
 */
package app.callback;

import app.passcode3.DetectionCallback;

public final class ResetPasscodeRepository implements DetectionCallback {
}
