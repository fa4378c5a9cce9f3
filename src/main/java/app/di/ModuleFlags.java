/*
 * A single static reader of a Koin module's create-at-start flag; the private constructor keeps
 * the class from being instantiated.
 */
package app.di;

import org.koin.core.module.Module;

/**
 * Reads whether a Koin module creates its singletons at start. Koin keeps the flag for its own
 * inline DSL (published, but internal to Kotlin callers); the modules written without the DSL read
 * it here.
 */
public final class ModuleFlags {
    private ModuleFlags() {
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
