/*
 * Coroutine body that loads settings through the owner's SettingsManagerImpl and returns the
 * loaded value. invoke creates a fresh instance bound to the same owner and runs it.
 */
package app.renewal2;

import app.settings.SettingsManagerImpl;

import kotlinx.coroutines.CoroutineScope;

public final class LoadRepositoryCoroutine extends Ea.j_2 implements Ma.e_2 {

    public final ApiRepositoryImpl owner;

    public LoadRepositoryCoroutine(ApiRepositoryImpl ApiRepositoryImpl, Ca.e_2 completion) {
        super(2,  completion);
        this.owner = ApiRepositoryImpl;

    }



    @Override
    public final Object invoke(Object object,Object continuation) {
        return ((LoadRepositoryCoroutine) create((CoroutineScope) object,(Ca.e_2) continuation)).invokeSuspend(app.api.model.M_2.a);

    }

    @Override
    public final Ca.e_2 create(Object value,Ca.e_2 completion) {
        return new LoadRepositoryCoroutine(this.owner,completion);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
            p5.p_2.D(obj);


        // The cast fails with ClassCastException if the owner holds another manager type.
        Object loaded = ((SettingsManagerImpl) this.owner.settingsManager).load();
        // The value is returned as it is; no suspension happens, so the caller gets it at once.
        return loaded;

    }


}
