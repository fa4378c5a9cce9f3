/*
 * Declares a final class with no body that implements the options package's DataRepository.
 */
package app.bridge;

import app.options.DataRepository;

public final class ServiceBinderG implements DataRepository {}
