package app.bridge;

import passcode.EventItem;

/**
 * Empty implementation; it supplies only the interface's defaults.
 */
public final class ServiceBinderH implements EventItem {}
