/*
 * Declares an AppDestination built from an optional CardSectionState and a
 * DisplayTransactionTypeList plugin.
 */
package app.keyboard

class EnginePluginBinding(
    state: CardSectionState?, plugin: DisplayTransactionTypeList
) : AppDestination
