package app.flow3

import app.common2.ActionFactory

@Suppress("unused")
object DefaultValueLambda : () -> ActionFactory? {
    /**
     * May return null, as the nullable return type allows.
     */
    override fun invoke(): ActionFactory? = ActionFactory.create()
}
