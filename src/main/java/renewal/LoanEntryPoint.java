/*
 * Three loan entry points: outer site, Dallatec and cashing loan.
 */
package renewal;

public enum LoanEntryPoint {
    OUTERSITE,
    DALLATEC,
    CASHINGLOAN;

    LoanEntryPoint() {
    }

}
