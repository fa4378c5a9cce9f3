/*
 * A Koin module of four factory definitions, so every get() yields a new instance. The view
 * model's constructor argument comes from the AuthRepository binding below. PupState and
 * NavigatorInterface each get their own ErrorDialogNavigator, not a shared one.
 */
package jp.branovo.cr.pup.servicedetail.di

import app.common2.AuthRepository
import app.handler.ErrorDialogNavigator
import app.login.NavigatorInterface
import app.pup2.PupState
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.pup.servicedetail.ui.PupServiceDetailViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Definitions that no gathered module makes: the service detail screen's view model, the link
 * opener it is given, and the navigator (PupState) that the points and account-opening view
 * models ask for, which app.handler.ErrorDialogNavigator implements, as it does the login screen's
 * NavigatorInterface.
 */
val PupServiceDetailModule: Module = module {
    factory { PupServiceDetailViewModel(get()) }
    factory<AuthRepository> { ExternalLinkNavigator() }
    factory<PupState> { ErrorDialogNavigator() }
    factory<NavigatorInterface> { ErrorDialogNavigator() }
}
