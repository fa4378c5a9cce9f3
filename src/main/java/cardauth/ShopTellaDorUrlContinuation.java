package cardauth;

import carddata.AfterExchangePoint;
import coroutineimpl.ContinuationBase;

/** Suspension state of ShopTellaDorUrlUseCase.getShopTellaDorUrl. */
public final class ShopTellaDorUrlContinuation extends ContinuationBase {
    public final ShopTellaDorUrlUseCase useCase;
    public ShopTellaDorUrlUseCase urlUseCase;
    public ShopTellaDorParams params;
    public AfterExchangePoint card;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public ShopTellaDorUrlContinuation(ShopTellaDorUrlUseCase shopTellaDorUrlUseCase, ContinuationBase continuation) {
        super(continuation);
        this.useCase = shopTellaDorUrlUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry; the saved params and card replace the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getShopTellaDorUrl(null, this);
    }
}
