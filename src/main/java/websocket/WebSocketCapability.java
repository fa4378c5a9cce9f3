package websocket;

import engine.Capability;

/**
 * Singleton capability key; its name is its only string form.
 */
public final class WebSocketCapability implements Capability {
    public static final WebSocketCapability INSTANCE;

    static {
        WebSocketCapability webSocketCapability = new WebSocketCapability();
        INSTANCE = webSocketCapability;
    }

    public final String toString() {
        return "WebSocketCapability";
    }
}
