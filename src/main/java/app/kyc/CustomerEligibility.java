/*
 * Mutable bean of two string fields with plain accessors; nothing validates values, and each field
 * reads null until its setter runs.
 */
package app.kyc;

public final class CustomerEligibility {
    private String eligibleCustomerDiv;
    private String imgFace;

    public String getEligibleCustomerDiv() {
        return this.eligibleCustomerDiv;
    }

    public String getImgFace() {
        return this.imgFace;
    }

    public void setEligibleCustomerDiv(String eligibleCustomerDiv) {
        this.eligibleCustomerDiv = eligibleCustomerDiv;
    }

    public void setImgFace(String imgFace) {
        this.imgFace = imgFace;
    }
}
