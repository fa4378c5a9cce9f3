package app.cache

import app.model3.BaasAccountKind
import app.model3.BaasKouzaKind
import app.model3.FillInResultCode

/**
 * BaaS 入力項目一式
 *
 * @property telNoCellPhone      携帯電話番号
 * @property telNoHome           固定電話番号
 * @property emailAddress        メールアドレス
 * @property nameSei             氏名（漢字）　姓
 * @property nameMei             氏名（漢字）　名
 * @property kanaNameSei         氏名（カナ）　姓
 * @property kanaNameMei         氏名（カナ）　名
 * @property eijiNameMei         氏名（英字）　名
 * @property eijiNameSei         氏名（英字）　姓
 * @property birthYear           生年月日（年）
 * @property birthMonth          生年月日（月）
 * @property birthDay            生年月日（日）
 * @property kizonKouzaNashi     既存口座有り無し
 * @property kizonDirectNashi    既存ダイレクト有り無し
 * @property kouzaTenban         口座店番
 * @property kouzaBangou         口座番号
 * @property mainKouzaChofuku     主要口座重複区分
 * @property sdkInformation1     SDK 情報1
 * @property sdkInformation2     SDK 情報2
 * @property sdkInformation3     SDK 情報3
 */
data class BaasFillInSetData(
    override var telNoCellPhone     : String,
    override var telNoHome          : String,
    override var emailAddress       : String,
    override var nameSei            : String,
    override var nameMei            : String,
    override var kanaNameSei        : String,
    override var kanaNameMei        : String,
    override var eijiNameMei        : String,
    override var eijiNameSei        : String,
    override var birthYear          : String,
    override var birthMonth         : String,
    override var birthDay           : String,
    override var kizonKouzaNashi    : BaasAccountKind,
    override var kizonDirectNashi   : BaasKouzaKind,
    override var kouzaTenban        : String,
    override var kouzaBangou        : String,
    override var mainKouzaChofuku   : FillInResultCode,
    override var sdkInformation1    : String,
    override var sdkInformation2    : String,
    override var sdkInformation3    : String
) : AccountFormData {
    /**
     * The empty companion object gives the class a named receiver, so other files can declare
     * extension functions or properties on BaasFillInSet.Companion and call them as
     * BaasFillInSet.xxx(). Removing it would break any such callers. It holds no state, so every
     * instance shares nothing through it.
     */
    companion object
}
