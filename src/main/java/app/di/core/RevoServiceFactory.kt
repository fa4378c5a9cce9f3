/*
 * Builds a Coil ImageLoader from the Koin scope's Context and routes its network requests through
 * the scope's OkHttpClient, so both must be registered.
 */
package app.di.core

import android.content.Context
import coil.ImageLoader
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RevoServiceFactory: (Scope, ParametersHolder) -> ImageLoader =
    { koinScope, _ ->
        val context = koinScope.get<Context>()
        ImageLoader.Builder(context)
            .okHttpClient(koinScope.get<OkHttpClient>())
            .build()
    }
