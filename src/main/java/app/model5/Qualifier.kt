package app.model5

/**
 * The qualifier that tells apart two definitions of one type: Koin's own [org.koin.core.qualifier.Qualifier]
 * (a String value), under the name the app's modules import.
 */
typealias Qualifier = org.koin.core.qualifier.Qualifier
