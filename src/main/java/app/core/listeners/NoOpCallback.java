/*
 * Declares no members and only implements the InjectionTarget interface.
 */
package app.core.listeners;

import app.inject.InjectionTarget;

public final class NoOpCallback implements InjectionTarget {
}
