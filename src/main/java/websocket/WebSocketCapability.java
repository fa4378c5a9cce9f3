/*
 * Singleton Ktor engine capability with a Unit configuration type; equality is by identity, and
 * toString gives its name.
 */
package websocket;

import io.ktor.client.engine.HttpClientEngineCapability;
import kotlin.Unit;

public final class WebSocketCapability implements HttpClientEngineCapability<Unit> {
    public static final WebSocketCapability INSTANCE;

    static {
        WebSocketCapability webSocketCapability = new WebSocketCapability();
        INSTANCE = webSocketCapability;
    }

    public final String toString() {
        return "WebSocketCapability";
    }
}
