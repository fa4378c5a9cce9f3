package app.model3

/**
 * The contact fields that both fill-in sources (FillInData2 and BaasFillInSource) carry.
 */
interface FillInBase {
    var mobileNumber: String
    var phoneNumber: String
    var email: String
    var item1: String
    var item2: String
    var item3: String
}
