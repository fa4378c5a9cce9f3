/*
 * Groupie adapter that holds the exchanged gift item click listener.
 */
package app.gift.exchange

import com.xwray.groupie.GroupieAdapter

internal class ExchangedGiftItemBase(private val onExchangedGiftItemClickListener: ItemIdParam) : GroupieAdapter()
