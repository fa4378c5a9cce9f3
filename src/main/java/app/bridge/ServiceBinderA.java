package app.bridge;

import app.passcode2.CardData;

/**
 * Empty implementation; it supplies only the interface's defaults.
 */
public final class ServiceBinderA implements CardData {}
