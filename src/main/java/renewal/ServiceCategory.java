package renewal;

import app.collections.ArrayListUtils;
import app.collections.ListBuilder;

import java.util.List;

// 後ろの2つは同じ
public enum ServiceCategory {
    AtoDeRevoAll(ListBuilder.of("0000000001")),
    AtoDeRevoSelect(ListBuilder.of("0000000001")),
    AtoDeLanroTroAll(ArrayListUtils.toList(new String[]{"0000000004", "0000000009"})),
    AtoDeLanroTroSelect(ArrayListUtils.toList(new String[]{"0000000004", "0000000009"})),
    AtoDeSplit(ListBuilder.of("0000000001")),
    DallaTecRegister(ArrayListUtils.toList(new String[]{"0000000002", "0000000005", "0000000006"})),
    DallaTecChangePayment(ArrayListUtils.toList(new String[]{"0000000007", "0000000008"})),
    BorrowingCashing(ListBuilder.of("0000000003")),
    BorrowingLanroTro(ListBuilder.of("0000000003"));

    /**
     * The list belongs to the constant and is shared by every caller, so it must not be changed.
     */
    public final List codes;

    private ServiceCategory(List codes) {
        this.codes = codes;
    }
}
