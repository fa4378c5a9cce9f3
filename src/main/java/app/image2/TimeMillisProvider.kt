/*
 * Exposes system wall-clock time in milliseconds as a function value.
 */
package app.image2

internal val CURRENT_TIME_MILLIS: () -> Long = System::currentTimeMillis
