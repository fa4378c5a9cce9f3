/*
 * A plain enum of four modes without fields; the ordinals follow the declaration order, so
 * reordering the constants changes them.
 */
package jp.co.elbelio.ekyc.nfcreader

/**
 * What NFCReader reads from the card: the My Number card, a driving licence, the card type, or
 * the My Number card's print information together with its number information.
 */
enum class NFCReadMode {
    MYNUMBERCARD,
    DRIVERLICENSE,
    CARDTYPEINFO,
    CARDPRINTINFOANDMYNUMBERINFO,
}
