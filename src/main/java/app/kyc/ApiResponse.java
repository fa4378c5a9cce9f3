/*
 * Mutable holder wrapping one CustomerEligibility; data stays null until setData runs.
 */
package app.kyc;

public final class ApiResponse {
    private CustomerEligibility data;

    public CustomerEligibility getData() {
        return this.data;
    }

    public void setData(CustomerEligibility data) {
        this.data = data;
    }
}
