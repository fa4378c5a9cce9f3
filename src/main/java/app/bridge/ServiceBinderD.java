package app.bridge;

import app.fragment.viewmodel.CardData;

/**
 * Empty implementation; it supplies only the interface's defaults.
 */
public final class ServiceBinderD implements CardData {}
