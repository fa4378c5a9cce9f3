/*
 * A login outcome that holds card summaries; as a data class, equality compares them.
 */
package app.login2

import jp.branovo.cr.login.common.model.LoginCreditCardSummaries

data class LoginSucceed(val cardSummaries: LoginCreditCardSummaries) : LoginState()
