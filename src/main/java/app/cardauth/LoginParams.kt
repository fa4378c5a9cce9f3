/*
 * Bundles auth id, card id, brand and password as login parameters. Equality and hashing compare
 * all four fields, the password included, while toString masks the password so its text never
 * appears in the string form.
 */
package app.cardauth

import app.core.UseCaseParameters
import auth.entity.CardBrand2

class LoginParams(
    val authId: String,
    val cardId: String,
    val brand: CardBrand2,
    val password: String
) : UseCaseParameters() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginParams) return false

        if (authId != other.authId) return false
        if (cardId != other.cardId) return false
        if (brand != other.brand) return false
        if (password != other.password) return false

        return true
    }

    /**
     * Folds the four fields in declaration order with multiplier 31, covering exactly the fields
     * that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = authId.hashCode()
        result = 31 * result + cardId.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    /**
     * The password is masked in this string.
     */
    override fun toString(): String {
        return "Parameters(" +
                "authId=$authId, " +
                "cardId=$cardId, " +
                "brand=$brand, " +
                "password=****" +
                ")"
    }

}
