/*
 * A single value, APP, so every report carries the same source.
 */
package app.analytics

/**
 * Where an opened destination lives; OpenDestinationEntry reports it.
 */
enum class AppSource {
    APP,
}
