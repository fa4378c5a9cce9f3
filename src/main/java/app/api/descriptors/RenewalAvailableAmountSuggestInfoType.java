package app.api.descriptors;

/**
 * Two suggestion info kinds, LANROTRO and SHOPPING.
 */
public enum RenewalAvailableAmountSuggestInfoType {

    LANROTRO,
    SHOPPING;
}
