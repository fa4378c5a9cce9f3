package app.di10

import container.KoinContainer
import java.util.HashMap

/**
 * The container argument is never stored or used, so constructing this registers nothing.
 */
class DiRegistry(_koin: KoinContainer) {

    init {
        // The map is created but not retained.
        HashMap<String, Any>()
    }
}
