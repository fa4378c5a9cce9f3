package app.info.ui

import app.cardinfo.viewmodel.ScreenEvent.CardSelect
import information.CardSelectedAction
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
) : Function1<Any?, Unit>, CardSelectedAction {

    private enum class CallbackType { CARD_SELECT, LOGIN_NORMAL, LOGIN_ACCC }

    constructor(fragment: InformationListFragment) : this(fragment, CallbackType.CARD_SELECT)

    /**
     * The fragment's form: 0 the card select's answer, 1 and 3 the seamless confirm and the
     * forbidden error's dialog (both log in as the top screen's do), 2 the confirm's cancel.
     */
    constructor(fragment: InformationListFragment, type: Int) : this(
        fragment,
        when (type) {
            0 -> CallbackType.CARD_SELECT
            2 -> CallbackType.LOGIN_ACCC
            else -> CallbackType.LOGIN_NORMAL
        }
    )

    /**
     * isWebLoaded true selects the ACCC login path, which passes true to executeTellaDor.
     */
    constructor(fragment: InformationListFragment, isWebLoaded: Boolean) : this(
        fragment,
        if (isWebLoaded) CallbackType.LOGIN_ACCC else CallbackType.LOGIN_NORMAL
    )

    override fun invoke(card: CreditCard) = invoke(card as Any?)

    /**
     * data is cast without a check, so a value of the wrong type throws ClassCastException.
     */
    override fun invoke(data: Any?) {
        when (callbackType) {
            CallbackType.CARD_SELECT -> fragment.viewModel.dispatchEvent(
                CardSelect(data as CreditCard)
            )
            CallbackType.LOGIN_NORMAL -> fragment.viewModel.executeTellaDor(
                data as TellaDorInfo, false
            )
            CallbackType.LOGIN_ACCC -> fragment.viewModel.executeTellaDor(
                data as TellaDorInfo, true
            )
        }
    }
}
