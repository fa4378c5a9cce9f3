/*
 * Defines a fixed set of amount choices, each holding its value as a digit string. Declaration
 * order is not ascending: U to Z (3000 to 9000) come after T (100000), so lists sort the values
 * with a comparator.
 */
package jp.branovo.cr.dallatec.register.register.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class DallaTecAmountModel(val value: String): Parcelable {
  A("5000"),

  B("10000"),

  C("15000"),

  D("20000"),

  E("25000"),

  F("30000"),

  G("35000"),

  H("40000"),

  I("45000"),

  J("50000"),

  K("55000"),

  L("60000"),

  M("65000"),

  N("70000"),

  O("75000"),

  P("80000"),

  Q("85000"),

  R("90000"),

  S("95000"),

  T("100000"),

  U("3000"),

  V("4000"),

  W("6000"),

  X("7000"),

  Y("8000"),

  Z("9000"),

  ;

  companion object
}
