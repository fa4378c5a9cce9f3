/*
 * Extends the contact fields with mutable name, birth date and existing-account fields for the
 * account-opening form. Implementers such as BaasFillInSetData expose each field as a var.
 */
package app.cache

import app.model3.BaasAccountKind
import app.model3.BaasKouzaKind
import app.model3.FillInResultCode

/**
 * Form fields for opening an account, built on top of the contact fields.
 */
interface AccountFormData : ContactInfo {
    /**
     * Birth date parts are held as separate strings, not as a date.
     */
    var birthDay: String

    var birthMonth: String

    var birthYear: String

    /**
     * Sei and Mei fields come in three forms: plain, kana and Eiji.
     */
    var eijiNameMei: String

    var eijiNameSei: String

    var kanaNameMei: String

    var kanaNameSei: String

    /**
     * This field, kizonKouzaNashi and mainKouzaChofuku are enum-typed, unlike the string fields
     * around them.
     */
    var kizonDirectNashi: BaasKouzaKind

    var kizonKouzaNashi: BaasAccountKind

    /**
     * Account number and branch number are strings, so leading zeros are kept.
     */
    var kouzaBangou: String

    var kouzaTenban: String

    var mainKouzaChofuku: FillInResultCode

    var nameMei: String

    var nameSei: String
}
