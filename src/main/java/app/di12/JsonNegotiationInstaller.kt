package app.di12

import G9.MultiModeHandler
import V2.e_2
import V2.i_2
import V2.s_2
import kotlin.jvm.internal.Lambda

class JsonNegotiationInstaller(
    val useJsonSerializer: Boolean,
) : Lambda<Unit>(1), (i_2) -> Unit {

    /**
     * Chooses the serializer and the matching content mode together; the two fields must stay
     * paired.
     */
    override fun invoke(config: i_2) {
        if (useJsonSerializer) {
            config.c = s_2()
            config.d = e_2.ALL
        } else {
            config.c = MultiModeHandler(7)
            config.d = e_2.NONE
        }
    }
}
