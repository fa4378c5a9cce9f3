/*
 * Nine service kinds, each holding a fixed list of ten-digit code strings. Several share a list,
 * so a code alone does not identify one constant: AtoDeRevoAll, AtoDeRevoSelect and AtoDeSplit all
 * carry 0000000001.
 */
package renewal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// 後ろの2つは同じ
public enum ServiceCategory {
    AtoDeRevoAll(Collections.singletonList("0000000001")),
    AtoDeRevoSelect(Collections.singletonList("0000000001")),
    AtoDeLanroTroAll(Arrays.asList("0000000004", "0000000009")),
    AtoDeLanroTroSelect(Arrays.asList("0000000004", "0000000009")),
    AtoDeSplit(Collections.singletonList("0000000001")),
    DallaTecRegister(Arrays.asList("0000000002", "0000000005", "0000000006")),
    DallaTecChangePayment(Arrays.asList("0000000007", "0000000008")),
    BorrowingCashing(Collections.singletonList("0000000003")),
    BorrowingLanroTro(Collections.singletonList("0000000003"));

    /**
     * singletonList lists reject every change and asList lists reject adds and removes, so callers
     * must copy a list before altering it.
     */
    public final List codes;

    private ServiceCategory(List codes) {
        this.codes = codes;
    }
}
