/*
 * Holds the raw eligibility division code and maps it, in two parallel methods, to an enum value
 * and to a display string resource ID.
 */
package app.ekyc.model2;

import jp.branovo.bk.openaccount.StringIds;

public final class EligibilityInfo {
    /** 1:カード名義人本人 , 2:パターニティ対象者 */
    private String eligibleCustomerDiv;

    /**
     * 適格性確認情報（eligibilityInfo）の区分を enum で返す。
     * 未指定や想定外の値の場合は null。
     *
     * @return 区分 enum。判定不能なら null
     */
    public EligibleCustomerType getEligibleCustomerDiv() {
        // Comparing from the literal side keeps a null code from throwing. Any other value, such
        // as "01" or " 1", falls through to null.
        if ("1".equals(eligibleCustomerDiv)) {
            return EligibleCustomerType.CARDHOLDER;
        } else if ("2".equals(eligibleCustomerDiv)) {
            return EligibleCustomerType.PATERNITY_SUBJECT;
        }
        return null;
    }

    /**
     * 区分の生値を返す。
     */
    public String getEligibleCustomerDivRaw() {
        return this.eligibleCustomerDiv;
    }

    /**
     * 区分に応じた表示用ラベル（リソースID）を返す。
     *
     * @return カード名義人本人 / パターニティ対象者のリソースID。判定不能なら null。
     */
    public Integer getLabelDescId() {
        // This uses the same two codes as getEligibleCustomerDiv, so a new code must be added to
        // both methods to keep them in step.
        if ("1".equals(eligibleCustomerDiv)) {
            return StringIds.mufg_openaccount_cardholder;
        } else if ("2".equals(eligibleCustomerDiv)) {
            return StringIds.mufg_openaccount_paternity_subject;
        }
        return null;
    }
}
