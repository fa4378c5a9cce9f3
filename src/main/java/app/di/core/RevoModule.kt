/*
 * Registers one shared ImageLoader, built by RevoServiceFactory, with Koin.
 */
package app.di.core

import coil.ImageLoader
import org.koin.core.module.Module
import org.koin.dsl.module

fun getRevoModule(): Module = module {
    single<ImageLoader>(definition = RevoServiceFactory)
}
