package pup.params

import app.core.UseCaseParameters

/**
 * The card whose PUP top information is requested.
 */
data class GetV3PupInfoParams(
    val cardId: String,
) : UseCaseParameters()
