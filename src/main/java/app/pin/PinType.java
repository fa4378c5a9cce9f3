package app.pin;

/**
 * Seven PIN kinds across my-number card, residence card and driver license.
 */
public enum PinType {
    MYNUMBERCARD_CARDPRINTINFO_PIN,
    MYNUMBERCARD_MYNUMBER_PIN,
    RESIDENCECARD_PIN,
    MYNUMBERCARD_SIGNER_PIN,
    MYNUMBERCARD_USERCERT_PIN,
    DRIVERLICENSE_PIN1,
    DRIVERLICENSE_PIN2
}
