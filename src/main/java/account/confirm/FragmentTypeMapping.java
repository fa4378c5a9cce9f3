/*
 * Maps each dialog origin type's ordinal to a case number for switch statements: PUP_TOP gives 1,
 * PUP_ENTRY gives 2, and any other constant keeps the array default 0.
 */
package account.confirm;

import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType;

public abstract class FragmentTypeMapping {
    public static final int[] $SwitchMap$jp$mufg$cr$core$parcelable$BankAccountOpeningDialogFragmentFromType;

    static {
        int[] mapping = new int[BankAccountOpeningDialogFragmentFromType.values().length];
        try {
            mapping[BankAccountOpeningDialogFragmentFromType.PUP_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BankAccountOpeningDialogFragmentFromType.PUP_ENTRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$mufg$cr$core$parcelable$BankAccountOpeningDialogFragmentFromType = mapping;
    }
}
