/*
 * Has two members: a read-only Gson, and a mutable error code that is nullable so it can hold no
 * code.
 */
package app.model4

import com.google.gson.Gson

/**
 * What the SDK's web-side controller (SdkWebController) keeps for the pages it serves: the Gson it
 * answers with and the last error code that a page reported.
 */
interface WebHost {
    val JSON: Gson
    var lastErrorCode: Int?
}
