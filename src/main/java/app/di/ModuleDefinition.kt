/*
 * Koin module in which each lookup creates a new CachedItem that can also be resolved as
 * ErrorHandler.
 */
package app.di

import app.registry2.CachedItem
import app.error.ErrorHandler
import org.koin.dsl.bind
import org.koin.dsl.module

val di = module {
    factory { CachedItem() } bind ErrorHandler::class
}
