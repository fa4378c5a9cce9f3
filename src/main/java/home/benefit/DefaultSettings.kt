package home.benefit

/** Settings of the home's benefit section, one per HomeClickListeners; nothing reads them yet. */
class DefaultSettings
