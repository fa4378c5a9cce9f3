package app.home.di

import app.di.register
import app.di.rootScopeQualifier
import app.push.ui.ShowTutorialViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import app.cardlist.CampaignNavigator
import app.cardlist.CampaignNavigatorImpl
import app.cardlist.CampaignViewModel
import jp.branovo.cr.top.campaign.ui.CampaignRepository
import jp.branovo.cr.top.campaign.ui.CampaignTracker
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

object HomeModule : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        // Registers in the root scope with no qualifier as a factory, so every request builds a
        // new instance.
        val def = BeanDefinition(rootScopeQualifier, ShowTutorialViewModel::class, null, HomeViewModelFactory, Kind.Factory, emptyList())
        val value = register(def, p1)
        KoinDefinition(p1, value)
        // The campaign list of the top screen (CampaignListFragment).
        p1.viewModelOf(::CampaignViewModel)
        p1.factoryOf(::CampaignNavigatorImpl) bind CampaignNavigator::class
        p1.factoryOf(::CampaignRepository)
        p1.factoryOf(::CampaignTracker)
    }
}
