package app.lineup.di

import androidx.lifecycle.t0_2
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.common2.Scope
import app.creditcard.MireRexExchangeViewModel
import app.gift.usecase.MireRexUseCase
import app.gift.usecase.GetRenewalMireRexUseCase
import app.navigation.Navigator
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel

/**
 * Builds a MireRexExchangeViewModel from three call-time parameters and services looked up in
 * the scope.
 */
object GiftLineupViewModelDefinition : Function2<@ParameterName(name = "scope") sd.b_2, @ParameterName(
    name = "parametersHolder"
) pd.a_2, MireRexExchangeViewModel> {
    public override operator fun invoke(
        scope: sd.b_2,
        parameterHolder: pd.a_2,
    ): MireRexExchangeViewModel {
	  // Parameters are read by position: 0 and 1 must be strings and 2 the info model, or the cast
	  // throws.
	  val uuid: kotlin.String = parameterHolder.a(0, kotlin.String::class) as kotlin.String
        val secondParameter: kotlin.String = parameterHolder.a(1, kotlin.String::class) as kotlin.String
        val infoModel: RenewalMireRexExchangeInfoModel = parameterHolder.a(2, RenewalMireRexExchangeInfoModel::class) as RenewalMireRexExchangeInfoModel
        // Every other dependency is resolved from the scope with no qualifier, so each type needs
        // exactly one binding there.
        return MireRexExchangeViewModel((scope.a(null, t0_2::class, null) as t0_2), uuid, secondParameter, infoModel, (scope.a(null, GetRenewalMireRexUseCase::class, null) as GetRenewalMireRexUseCase), (scope.a(null, MireRexUseCase::class, null) as MireRexUseCase), (scope.a(null, Navigator::class, null) as Navigator), (scope.a(null, SetAutoLoginBase::class, null) as SetAutoLoginBase), (scope.a(null, Analytics::class, null) as Analytics), (scope.a(null, Scope::class, null) as Scope))
    }
}
