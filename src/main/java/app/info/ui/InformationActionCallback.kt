package app.info.ui

import app.cardinfo.viewmodel.ScreenEvent.CardSelect
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.information.ui.InformationListFragment

/**
 * One callback type serves three uses; the constructor chosen fixes which view model call invoke
 * makes.
 */
internal class InformationActionCallback private constructor(
    private val fragment: InformationListFragment,
    private val callbackType: CallbackType
) : Function1<Any?, Unit> {

    private enum class CallbackType { CARD_SELECT, LOGIN_NORMAL, LOGIN_ACCC }

    constructor(fragment: InformationListFragment) : this(fragment, CallbackType.CARD_SELECT)

    /**
     * isWebLoaded true selects the ACCC login path, which passes true to executeTellaDor.
     */
    constructor(fragment: InformationListFragment, isWebLoaded: Boolean) : this(
        fragment,
        if (isWebLoaded) CallbackType.LOGIN_ACCC else CallbackType.LOGIN_NORMAL
    )

    /**
     * data is cast without a check, so a value of the wrong type throws ClassCastException.
     */
    override fun invoke(data: Any?) {
        when (callbackType) {
            CallbackType.CARD_SELECT -> fragment.cardViewModel.dispatchEvent(
                CardSelect(data as CreditCard)
            )
            CallbackType.LOGIN_NORMAL -> fragment.cardViewModel.executeTellaDor(
                data as TellaDorInfo, false
            )
            CallbackType.LOGIN_ACCC -> fragment.cardViewModel.executeTellaDor(
                data as TellaDorInfo, true
            )
        }
    }
}
