package app.renewal2

/** The receiver of the logout flow (loginTutorialCoroutine): the repository whose members it reads. */
typealias ILoginTutorialRepository = RenewalRepository4
