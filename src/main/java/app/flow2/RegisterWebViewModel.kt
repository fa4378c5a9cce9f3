/*
 * Register web view model whose behavior comes entirely from PageType and the navigator.
 */
package app.flow2

import web.PageType

internal class RegisterWebViewModel(navigator: FlowStage) :
    PageType(
        navigator
    )
