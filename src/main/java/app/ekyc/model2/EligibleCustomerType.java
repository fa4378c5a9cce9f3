package app.ekyc.model2;

/**
 * 適格性確認情報（eligibilityInfo）の区分を表す enum。
 * <ul>
 *   <li>{@link #CARDHOLDER}        : "1" — カード名義人本人</li>
 *   <li>{@link #PATERNITY_SUBJECT} : "2" — パターニティ対象者</li>
 * </ul>
 */
public enum EligibleCustomerType {
    CARDHOLDER,
    PATERNITY_SUBJECT,
}
