/*
 * Lists seven screens and pairs each with the class held in fragmentClass. Because the type is
 * KClass<*>, nothing here checks that the class is a fragment.
 */
package app.navigation

import jp.branovo.cr.addcard.addcard.ui.AddCardFragment
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment
import jp.branovo.cr.login.login.ui.LoginFragment
import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment
import jp.branovo.cr.webview.register.ui.RegisterWebFragment
import jp.branovo.cr.webview.seamless.ui.SeamlessWebFragment
import kotlin.reflect.KClass

enum class ScreenType(val fragmentClass: KClass<*>) {
        ADD_CARD(AddCardFragment::class),
    LOGIN_AUTH(LoginAuthFragment::class),
    INPUT_SEAMLESS_INFO(PrivaZaInfoFragment::class),
    LOGIN(LoginFragment::class),
    NO_LOGIN_WEB(NoLoginWebFragment::class),
    REGISTER_WEB(RegisterWebFragment::class),
    SEAMLESS_WEB(SeamlessWebFragment::class),
    ;

            /**
             * An empty companion that gives ScreenType.Companion as a receiver that extension
             * functions can attach to.
             */
            companion object
}
