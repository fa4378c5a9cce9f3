/*
 * A plain enum of two constants, with no fields or behaviour.
 */
package jp.co.elbelio.ekyc.nfcreader

/** Which of a card's PINs NFCReader.validatePin checks. */
enum class NFCPin {
    PIN1,
    PIN2,
}
