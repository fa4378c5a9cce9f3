/*
 * A field-less enum of four constants, each naming one stored PIN.
 */
package jp.co.elbelio.ekyc.nfcreader

/**
 * The PINs that NFCReader.setPin stores, one for each PinType of the same name.
 */
enum class NFCSetPinKey {
    MYNUMBERCARD_CARDPRINTINFO_PIN,
    MYNUMBERCARD_MYNUMBER_PIN,
    DRIVERLICENSE_PIN1,
    DRIVERLICENSE_PIN2,
}
