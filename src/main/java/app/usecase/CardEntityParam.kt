package app.usecase

import app.core.UseCaseParameters

/** The parameters of a use case that takes none beyond the signed-in state (the notification list). */
object CardEntityParam : UseCaseParameters()
