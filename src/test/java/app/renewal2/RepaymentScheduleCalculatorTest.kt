/*
 * Calls RepaymentScheduleCalculator.calculateRepaymentLimit with a balance, a course entity and a
 * chosen amount. It checks the monthly payment at the edges of each step.
 */
package app.renewal2

import app.model.renewal.RenewalCourseType
import app.model.renewal.RenewalRevoPaymentCourseTypeEntity
import org.junit.Assert.assertEquals
import org.junit.Test

// The revolving simulation's monthly payment per course: the fixed courses step by balance, the
// slide course adds 5,000 for each started 100,000 above 200,000, the fixed-amount course pays the
// chosen amount, and the selected slide course steps by its chosen tier.
class RepaymentScheduleCalculatorTest {

    /**
     * chosen defaults to 0 for the courses that work from the balance alone.
     */
    private fun limit(course: RenewalCourseType, balance: Int, chosen: Int = 0) =
        RepaymentScheduleCalculator.calculateRepaymentLimit(balance, RenewalRevoPaymentCourseTypeEntity(course, ""), chosen)

    @Test
    fun theMonthlyPaymentFollowsTheCourse() {
        // FIXED_A pays 10,000 up to 500,000 and 20,000 at 500,001, and one more above 1,000,000
        // pays 30,000.
        assertEquals(10000, limit(RenewalCourseType.FIXED_A, 500000))
        assertEquals(20000, limit(RenewalCourseType.FIXED_A, 500001))
        assertEquals(30000, limit(RenewalCourseType.FIXED_A, 1000001))
        // FIXED_B steps higher: 1,000,000 already pays 30,000, and 1,000,001 pays 40,000.
        assertEquals(30000, limit(RenewalCourseType.FIXED_B, 1000000))
        assertEquals(40000, limit(RenewalCourseType.FIXED_B, 1000001))
        // FIXED_AMOUNT returns the chosen 70,000 whatever the balance, even 10.
        assertEquals(70000, limit(RenewalCourseType.FIXED_AMOUNT, 10, 70000))
        assertEquals(5000, limit(RenewalCourseType.SLIDE_GENERAL, 100000))
        assertEquals(10000, limit(RenewalCourseType.SLIDE_GENERAL, 200000))
        // 350,000 is 150,000 above 200,000, which starts two blocks of 100,000, so 10,000 + 2 ×
        // 5,000 = 20,000.
        assertEquals(20000, limit(RenewalCourseType.SLIDE_GENERAL, 350000))
        // SLIDE_AMOUNT depends on both inputs: 650,000 with 5,000 gives 40,000, 450,000 with
        // 50,000 gives 50,000, and a balance of 1 returns the chosen 123 unchanged.
        assertEquals(40000, limit(RenewalCourseType.SLIDE_AMOUNT, 650000, 5000))
        assertEquals(50000, limit(RenewalCourseType.SLIDE_AMOUNT, 450000, 50000))
        assertEquals(123, limit(RenewalCourseType.SLIDE_AMOUNT, 1, 123))
    }
}
