/*
 * Wraps one SKU id so that a tap can launch the selection as a coroutine block.
 */
package giftexchange

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mirerex.exchange.MireRexExchangeInfoViewModel

/**
 * The coroutine of a tap on an exchange-info row: selects the row's SKU in [viewModel]
 * (the completion argument is the compiled lambda's, always null here).
 */
class SelectGiftDetailCoroutine(
    private val viewModel: MireRexExchangeInfoViewModel,
    private val giftSkuId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the selection runs in whichever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectExchangeInfo(giftSkuId)
}
