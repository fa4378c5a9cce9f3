/*
 * provideRandom hands every call to randomHolder.get(), whose holder is created once per provider
 * instance.
 */
package util.random

import threadlocal.ThreadLocalHolder
import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {

    private val randomHolder = ThreadLocalHolder(1)

    override fun provideRandom(): Random {
        return randomHolder.get()
    }
}
