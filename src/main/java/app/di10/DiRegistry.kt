package app.di10

import org.koin.core.Koin
import java.util.HashMap

/**
 * The container argument is never stored or used, so constructing this registers nothing.
 */
class DiRegistry(_koin: Koin) {

    init {
        // The map is created but not retained.
        HashMap<String, Any>()
    }
}
