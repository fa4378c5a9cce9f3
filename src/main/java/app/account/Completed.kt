/*
 * A singleton BankAccountOpeningEffect case that carries no data.
 */
package app.account

internal object Completed : BankAccountOpeningEffect()
