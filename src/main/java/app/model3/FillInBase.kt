/*
 * A read-only view of six shared string fields, so code can read contact data from either source
 * type in the same way.
 */
package app.model3

/**
 * The contact fields that both fill-in sources (FillInData2 and BaasFillInSource) carry.
 */
interface FillInBase {
    val mobileNumber: String
    val phoneNumber: String
    val email: String
    val item1: String
    val item2: String
    val item3: String
}
