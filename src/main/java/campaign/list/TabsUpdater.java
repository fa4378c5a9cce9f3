package campaign.list;

import app.campaign.model.CardModel;
import com.google.android.material.tabs.TabLayout;
import app.common2.ResultKt;
import continuations.Continuation;
import app.databinding3.TabPagerBinding;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import java.util.List;
import app.api.model.UnitValue;
import runtime.SuspendLambda;

/**
 * Rebuilds the tab bar from each new list of cards.
 */
public final class TabsUpdater extends SuspendLambda implements TwoArgFunction {

    public final TabPagerBinding $binding;
    public final CampaignListListeners adapter;
    public Object tabItems;

    public TabsUpdater(TabPagerBinding tabPagerBinding, CampaignListListeners campaignListListeners, Continuation continuation) {
        super(2, continuation);
        this.$binding = tabPagerBinding;
        this.adapter = campaignListListeners;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabsUpdater tabsUpdater = (TabsUpdater) create((List) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        tabsUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabsUpdater tabsUpdater = new TabsUpdater(this.$binding, this.adapter, continuation);
        // The list comes in through create and is read back in invokeSuspend.
        tabsUpdater.tabItems = obj;
        return tabsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<CardModel> list = (List) this.tabItems;
        TabPagerBinding tabPagerBinding = this.$binding;
        // Clearing tabs and resetting the adapter first keeps old tabs from staying beside the new
        // ones.
        tabPagerBinding.tabLayout.removeAllTabs();
        this.adapter.reset();
        // One tab per card in list order, labelled by the card name; an empty list leaves no tabs.
        for (CardModel cardModel : list) {
            TabLayout tabLayout = tabPagerBinding.tabLayout;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(cardModel.name);
            tabLayout.addTab(tab);
        }
        return UnitValue.INSTANCE;
    }
}
