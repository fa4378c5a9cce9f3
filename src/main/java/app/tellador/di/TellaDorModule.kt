/*
 * Koin module that creates TellaDorViewModel from a TellaDorInfo and a Boolean passed in by the
 * caller. Its remaining dependencies are resolved from Koin, one of them under the dispatcher
 * qualifier.
 */
package app.tellador.di

import app.privaza.state.TellaDorViewModel
import dispatch2.Qualifiers
import jp.branovo.cr.core.parcelable.TellaDorInfo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val TellaDorModule = module {
    viewModel { (info: TellaDorInfo, flag: Boolean) ->
        TellaDorViewModel(info, flag, get(), get(Qualifiers.dispatcher), get(), get(), get(), get(), get(), get())
    }
}
