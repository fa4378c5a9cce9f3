/*
 * A Koin factory that builds SplashViewModel from the Navigator and RefreshSessionBase resolved in
 * the current scope.
 */
package app.dallatec.di

import app.auth.RefreshSessionBase
import app.navigation.Navigator
import app.splash.SplashViewModel
import org.koin.core.definition.Definition

internal val ViewModelDefinition: Definition<SplashViewModel> = {
    SplashViewModel(
        get<Navigator>(),
        get<RefreshSessionBase>()
    )
}
