/*
 * Bundles the start-up settings as immutable properties: a pair taken from Definitions plus four
 * strings that the caller supplies.
 */
package config

import jp.branovo.cr.components.Definitions

/**
 * The application's settings, built once at start from [Definitions] and the four values that
 * MufgApplication decrypts, in its order: token, reporter id, secure-hub Play id and fail-safe
 * app id. appModule hands them to the Koin definitions (dispatch2.SingleDefinitionDispatcher reads
 * them under these names).
 */
class ReviewSettings(
    // The first two components of Definitions, which MufgApplication does not decrypt.
    val valuePair: Pair<String, String>,
    val firstBytesText: String,
    val secondBytesText: String,
    val thirdBytesText: String,
    val text: String,
) {
    /**
     * Accepts Definitions whole; whatever its component1 and component2 return become the first
     * and second of valuePair, so the order of those components decides the pair.
     */
    constructor(
        definitions: Definitions,
        firstBytesText: String,
        secondBytesText: String,
        thirdBytesText: String,
        text: String,
    ) : this(Pair(definitions.component1(), definitions.component2()), firstBytesText, secondBytesText, thirdBytesText, text)
}
