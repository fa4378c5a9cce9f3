package jp.branovo.cr.loan.select

/**
 * The moves that the loan select and loan confirm screens ask of their navigator: back, the top
 * screens, the help and sort sheets, and the screens' navigation requests.
 */
interface NavigationListener {
    fun back()
    fun goToHome()
    fun goToMyPage()
    fun toWelcomeClean()
    fun toBriroNixQuestionList()
    fun toBriroNixSort()
    fun navigate(event: Any)
}
