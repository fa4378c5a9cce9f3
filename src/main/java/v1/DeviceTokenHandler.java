/*
 * Callback that receives a DeviceTokenContinuation request together with its TokenResult.
 */
package v1;

public interface DeviceTokenHandler {
    public abstract void handle(DeviceTokenContinuation request, TokenResult response);
}
