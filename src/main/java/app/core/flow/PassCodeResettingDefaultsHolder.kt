package app.core.flow

internal class PassCodeResettingDefaultsHolder
