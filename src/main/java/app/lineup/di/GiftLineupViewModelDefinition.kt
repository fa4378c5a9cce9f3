/*
 * Turns positional injection parameters plus seven scope-resolved services into a
 * MireRexExchangeViewModel. Callers must supply, in order, two Strings and a
 * RenewalMireRexExchangeInfoModel, optionally followed by a
 * MireRexExchangedDetailFragmentFromType; only the fourth may be left off.
 */
package app.lineup.di

import androidx.lifecycle.SavedStateHandle
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.common2.AppPreferences
import org.koin.core.parameter.ParametersHolder
import app.creditcard.MireRexExchangeViewModel
import gift.renewal.RenewalGiftWithSkuBase as MireRexUseCase
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import gift.renewal.GetRenewalMireRexUseCase
import app.navigation.Navigator
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel

/**
 * Builds a MireRexExchangeViewModel from three call-time parameters and services looked up in
 * the scope.
 */
object GiftLineupViewModelDefinition : Function2<@ParameterName(name = "scope") org.koin.core.scope.Scope, @ParameterName(
    name = "parametersHolder"
) ParametersHolder, MireRexExchangeViewModel> {
    public override operator fun invoke(
        scope: org.koin.core.scope.Scope,
        parameterHolder: ParametersHolder,
    ): MireRexExchangeViewModel {
	  // elementAt throws when fewer than three parameters were passed, and the cast throws if the
	  // value at that index has another type.
	  val uuid: kotlin.String = parameterHolder.elementAt<Any?>(0, kotlin.String::class) as kotlin.String
        val secondParameter: kotlin.String = parameterHolder.elementAt<Any?>(1, kotlin.String::class) as kotlin.String
        val infoModel: RenewalMireRexExchangeInfoModel = parameterHolder.elementAt<Any?>(2, RenewalMireRexExchangeInfoModel::class) as RenewalMireRexExchangeInfoModel
        // getOrNull makes index 3 optional: with only three parameters the origin type becomes
        // null, while a present value of the wrong type still fails the cast.
        return MireRexExchangeViewModel((scope.get<Any?>(SavedStateHandle::class, null, null) as SavedStateHandle), uuid, secondParameter, infoModel, (scope.get<Any?>(GetRenewalMireRexUseCase::class, null, null) as GetRenewalMireRexUseCase), (scope.get<Any?>(MireRexUseCase::class, null, null) as MireRexUseCase), (scope.get<Any?>(Navigator::class, null, null) as Navigator), (scope.get<Any?>(SetAutoLoginBase::class, null, null) as SetAutoLoginBase), (scope.get<Any?>(Analytics::class, null, null) as Analytics), (scope.get<Any?>(AppPreferences::class, null, null) as AppPreferences), parameterHolder.values.getOrNull(3) as MireRexExchangedDetailFragmentFromType?)
    }
}
