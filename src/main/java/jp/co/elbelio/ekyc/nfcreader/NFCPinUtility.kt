/*
 * Two constants without fields, so code can tell them apart only by identity.
 */
package jp.co.elbelio.ekyc.nfcreader

/** How the PIN that NFCReader.validatePin checks was given: through the dialog or setPin. */
enum class NFCPinUtility {
    SHOWPINDIALOG,
    SETPIN,
}
