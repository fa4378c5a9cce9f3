/*
 * Saves the suspended state of ShopTellaDorUrlUseCase.getShopTellaDorUrl, keeping the use case,
 * its ShopTellaDorParams and a TellaDorEntity across suspensions; invokeSuspend stores the resumed
 * value in result and re-enters the method with this object.
 */
package cardauth;

import app.cardauth.ShopTellaDorParams;
import app.cardauth.ShopTellaDorUrlUseCase;
import auth.entity.TellaDorEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of ShopTellaDorUrlUseCase.getShopTellaDorUrl. */
public final class ShopTellaDorUrlContinuation extends ContinuationImpl {
    public final ShopTellaDorUrlUseCase useCase;
    public ShopTellaDorUrlUseCase urlUseCase;
    public ShopTellaDorParams params;
    public TellaDorEntity card;
    public Object result;
    public int label;

    public ShopTellaDorUrlContinuation(ShopTellaDorUrlUseCase shopTellaDorUrlUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = shopTellaDorUrlUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resumed while the lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getShopTellaDorUrl(null, this);
    }
}
