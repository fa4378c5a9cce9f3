package mirerex.exchange.nav;

import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel;

/**
 * The exchange info list's row tap: an exchangeable row hands on its SKU.
 */
public interface ExchangeInfoEvent {
    void showConfirmDialog(RenewalMireRexExchangeInfoModel model);
}
