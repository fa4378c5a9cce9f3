/*
 * Fetches a card's revolving payment option and converts it to the app's entity. The interest mode
 * maps to a payment method type. The course maps to a course type plus a Japanese display name.
 * The two amount-based courses embed the amount in that name, rounded down to a unit, while the
 * entity keeps the raw amount.
 */
package app.renewal2

import app.model.renewal.RenewalCourseType
import app.model.renewal.RenewalPaymentMethodType
import app.model.renewal.RenewalRevoPaymentCourseTypeEntity
import app.model.renewal.RenewalRevoPaymentMethodEntity
import app.api.descriptors.RenewalRevoPaymentCourseType
import app.api.descriptors.RenewalRevoPaymentMethodType

/**
 * 支払い方式Wrapper
 */
internal suspend fun RepaymentScheduleCalculator.RevoPaymentMethodWrapper(
    renewalId: String,
    creditCardNumber: String,
): RenewalRevoPaymentMethodEntity {
    return nicosApiErrorRecovering.runWithTokenRecovery {
        val token = settingsManager.accessToken()
        // Hyphens are stripped before the call, so 1234-5678 is sent as 12345678.
        val formattedNumber = creditCardNumber.replace("-", "")
        val response = detailsApi.getRevoPayViaOption(token, osType, appType, renewalId, formattedNumber)
        // A missing amount becomes 0, which the fixed-amount and slide-amount names then show as
        // 0円.
        val amount = response.amount ?: 0
        RenewalRevoPaymentMethodEntity(
            paymentMethodTypeEntity = when(response.paymentMethod) {
                // As an expression this when must cover every API value, so a new API constant
                // needs a branch here.
                RenewalRevoPaymentMethodType.WITHIN -> RenewalPaymentMethodType.INTEREST_INCLUDED
                RenewalRevoPaymentMethodType.WITHOUT -> RenewalPaymentMethodType.INTEREST_EXCLUDED
            },
            paymentCourseTypeEntity = when(response.paymentCourse) {
                // FIXED_A, FIXED_B and SLIDE_GENERAL use fixed names that ignore the amount.
                RenewalRevoPaymentCourseType.FIXED_A -> {
                    RenewalRevoPaymentCourseTypeEntity(
                        courseType = RenewalCourseType.FIXED_A,
                        courseName = "定額方式Aコース"
                    )
                }
                RenewalRevoPaymentCourseType.FIXED_B -> {
                    RenewalRevoPaymentCourseTypeEntity(
                        courseType = RenewalCourseType.FIXED_B,
                        courseName = "定額方式Bコース"
                    )
                }
                // Integer division drops the remainder: 5000 gives 定額方式5千円コース, 1500 gives 1千円
                // rather than 1.5, and 800 stays 800円.
                RenewalRevoPaymentCourseType.FIXED_AMOUNT -> {
                    RenewalRevoPaymentCourseTypeEntity(
                        courseType = RenewalCourseType.FIXED_AMOUNT,
                        // amount shown in thousands of yen when at least 1000
                        courseName = "定額方式${if (amount >= 1000) "${amount / 1000}千円" else "${amount}円"}コース"
                    )
                }
                RenewalRevoPaymentCourseType.SLIDE_GENERAL -> {
                    RenewalRevoPaymentCourseTypeEntity(
                        courseType = RenewalCourseType.SLIDE_GENERAL,
                        courseName = "残高スライド方式一般コース",
                    )
                }
                // Units are checked from largest down: 30000 gives 3万円, 15000 gives 1万円 with the
                // remainder dropped, 5000 gives 5千円 and 500 gives 500円.
                RenewalRevoPaymentCourseType.SLIDE_AMOUNT -> {
                    RenewalRevoPaymentCourseTypeEntity(
                        courseType = RenewalCourseType.SLIDE_AMOUNT,
                        // amount shown in units of ten thousand or thousand yen when large enough
                        courseName = "残高スライド方式${if (amount >= 10000) "${amount / 10000}万円" else if (amount >= 1000) "${amount / 1000}千円" else "${amount}円"}コース"
                    )
                }
            },
            amount = amount
        )
    }
}
