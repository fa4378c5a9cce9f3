/*
 * Converts caller fill-in models into internal FillInData, and that into result sets for
 * JavaScript. make picks the wrapper by runtime type. FillInResult.make then builds a Normal or
 * Baas set by starting from an empty set and copying fields into it. Both kinds get the shared
 * contact and item fields, and Baas sets also get the name, birth and account fields.
 */
package app.cache

import app.model3.BaasAccountKind
import app.model3.BaasFillInSource
import app.model3.BaasKouzaKind
import app.model3.FillInBase
import app.model3.FillInData2
import app.model3.FillInResultCode
import app.sdk.core.ConfigurationErrorCode
import app.sdk.core.ConstructingError
import config.RangeType
import jp.branovo.bk.sdk.common_features.SdkError

internal object FillInMapper {
    /**
     * FillInData2 is checked first, so an object that is both types becomes NormalFillInData. Any
     * other type throws FillInDataInvalid.
     */
    fun <T : FillInBase> FillInData.Companion.make(originalData: T): FillInData =
            when (originalData) {
                is FillInData2 -> NormalFillInData(originalData)
                is BaasFillInSource -> BaasFillInData(originalData)
                else -> throw SdkError(
                        ConstructingError(ConfigurationErrorCode.FillInDataInvalid),
                        "fillIn data is unknown type.",
                        null
                )
            }

    /**
     * Exhaustive over the sealed FillInData, so adding a subclass needs a branch here.
     */
    fun FillInResult.Companion.make(data: FillInData): FillInResult =
            when (data) {
                is NormalFillInData -> NormalFillInSet(data.data.toFillInSet())
                is BaasFillInData -> BaasFillInSet(data.data.toFillInSet())
            }

    fun FillInData2.toFillInSet(): NormalFillInSetData =
            NormalFillInSetData.Companion.emptySet().apply {
                setBasicValues(this@toFillInSet)
            }

    /**
     * Basic values are copied first, then the Baas fields, and the same filled set is returned.
     */
    fun BaasFillInSource.toFillInSet(): BaasFillInSetData =
            with(BaasFillInSetData.Companion.emptyBaasSet()) {
                setBasicValues(this@toFillInSet)
                setBaasValues(this@toFillInSet)
                this
            }

    /**
     * Defaults are empty strings, Nashi for both kinds and an Ok result code. A field that neither
     * setter assigns keeps its default.
     */
    fun BaasFillInSetData.Companion.emptyBaasSet(): BaasFillInSetData = BaasFillInSetData(
            "", "", "", "", "", "", "", "", "", "", "", "",
            BaasAccountKind.Nashi,
            BaasKouzaKind.Nashi,
            "", "",
            FillInResultCode.Ok,
            "", "", ""
    )

    fun NormalFillInSetData.Companion.emptySet(): NormalFillInSetData = NormalFillInSetData(
            "", "", "", "", "", ""
    )

    /**
     * Returns the wrapped model object itself, not a copy.
     */
    fun FillInData.getOriginalData(): FillInBase =
            when (this) {
                is NormalFillInData -> data
                is BaasFillInData -> data
            }

    /**
     * Each variant maps to its own RangeType.
     */
    fun FillInData.getSdkScheme(): RangeType =
            when (this) {
                is NormalFillInData -> RangeType.Normal
                is BaasFillInData -> RangeType.Baas
            }

    /**
     * The receiver must be a BaasFillInSetData; any other AccountFormData fails the cast with
     * ClassCastException.
     */
    fun AccountFormData.setBaasValues(from: BaasFillInSource): Unit {
        (this as BaasFillInSetData).apply {
            nameSei = from.nameSei
            nameMei = from.nameMei
            kanaNameSei = from.kanaNameSei
            kanaNameMei = from.kanaNameMei
            eijiNameMei = from.eijiNameMei
            eijiNameSei = from.eijiNameSei
            birthYear = from.birthYear
            birthMonth = from.birthMonth
            birthDay = from.birthDay
            kizonKouzaNashi = from.kizonKouzaNashi
            kizonDirectNashi = from.kizonDirectNashi
            kouzaTenban = from.kouzaTenban
            kouzaBangou = from.kouzaBangou
            mainKouzaChofuku = from.mainKouzaChofuku
        }
    }

    /**
     * mobileNumber fills the cell phone field, phoneNumber fills the home one, and items 1 to 3
     * fill the three SDK information fields.
     */
    fun ContactInfo.setBasicValues(from: FillInBase): Unit {
        telNoCellPhone = from.mobileNumber
        telNoHome = from.phoneNumber
        emailAddress = from.email
        sdkInformation1 = from.item1
        sdkInformation2 = from.item2
        sdkInformation3 = from.item3
    }
}
