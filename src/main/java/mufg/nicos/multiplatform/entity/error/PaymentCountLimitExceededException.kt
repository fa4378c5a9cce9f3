/*
 * Simulation validation error with a fixed Japanese default message, so it can be thrown without
 * arguments.
 */
package mufg.nicos.multiplatform.entity.error

class PaymentCountLimitExceededException(
    message: String = "お支払回数が360回を超えるためシミュレーションできません。",
) : SimulationValidationException(message)
