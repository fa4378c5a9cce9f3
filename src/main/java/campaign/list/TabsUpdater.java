/*
 * Suspend lambda that rebuilds a tab bar from a list of CardModel. It removes every tab, resets
 * the CampaignListListeners adapter, then adds one tab per model, titled with its name, in list
 * order. create makes a fresh copy holding the list in tabItems. invoke runs that copy's body
 * directly and returns Unit, so each list emitted builds the tabs from scratch.
 */
package campaign.list;

import app.campaign.model.CardModel;
import com.google.android.material.tabs.TabLayout;
import kotlin.ResultKt;
import continuations.Continuation;
import app.databinding3.TabPagerBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import runtime.SuspendLambda;

public final class TabsUpdater extends SuspendLambda implements Function2 {

    public final TabPagerBinding $binding;
    public final CampaignListListeners adapter;
    /**
     * Set only by create. A copy made by the constructor alone leaves this null, and invokeSuspend
     * would then throw NullPointerException when it iterates.
     */
    public Object tabItems;

    public TabsUpdater(TabPagerBinding tabPagerBinding, CampaignListListeners campaignListListeners, Continuation continuation) {
        super(2, continuation);
        this.$binding = tabPagerBinding;
        this.adapter = campaignListListeners;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to List. The body holds no suspension point, so Unit is
        // returned without waiting.
        TabsUpdater tabsUpdater = (TabsUpdater) create((List) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        tabsUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabsUpdater tabsUpdater = new TabsUpdater(this.$binding, this.adapter, continuation);
        tabsUpdater.tabItems = obj;
        return tabsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<CardModel> list = (List) this.tabItems;
        TabPagerBinding tabPagerBinding = this.$binding;
        // Old tabs are removed and the adapter is reset before any tab is added, so old and new
        // cards never show together. An empty list leaves the bar with no tabs.
        tabPagerBinding.tabLayout.removeAllTabs();
        this.adapter.reset();
        for (CardModel cardModel : list) {
            TabLayout tabLayout = tabPagerBinding.tabLayout;
            TabLayout.Tab tab = tabLayout.newTab();
            // The tab title is taken from cardModel.name. Tabs are added in list order, so the
            // model at index 0 becomes the first tab.
            tab.setText(cardModel.name);
            tabLayout.addTab(tab);
        }
        return Unit.INSTANCE;
    }
}
