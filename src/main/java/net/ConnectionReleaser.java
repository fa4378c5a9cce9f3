package net;

import java.io.IOException;

/**
 * Releases the exchange behind a web socket's streams once they are closed.
 */
public interface ConnectionReleaser {
    /**
     * @param requestDone the request side is finished
     * @param responseDone the response side is finished
     * @param failure what ended the exchange, or null when it closed normally
     */
    void release(boolean requestDone, boolean responseDone, IOException failure);
}
