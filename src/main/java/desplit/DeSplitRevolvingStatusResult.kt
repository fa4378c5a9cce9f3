package desplit

import app.split.AppDeSplitStatus

/**
 * The split/revolving (AppDeQuareVel) status of a statement, as appDeSplitStatusCoroutine answers
 * it: the status and the two messages that the v3 status response carries.
 */
data class DeSplitRevolvingStatusResult(
    val status: AppDeSplitStatus,
    val referenceUrlForCreditAlpha: String?,
    val referenceUrlForCreditCutie: String?,
)
