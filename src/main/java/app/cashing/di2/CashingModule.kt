package app.cashing.di2

import app.aboutapp.AboutAppViewModel

/**
 * Registers AboutAppViewModel as a factory, so each lookup yields a new instance.
 */
object CashingModule : (od.a_2) -> Unit {
    override fun invoke(module: od.a_2) {
        // Factory definition for the view model in the root scope
        val definition = kd.b_2(
            rd.d_2.f,
            AboutAppViewModel::class,
            null,
            ViewModelFactory,
            kd.d_2.Factory,
            emptyList()
        )
        // The instance factory is built from the definition first, then registered on the module.
        val instanceFactory = B.d_2.s(definition, module)
        kd.e_2(module, instanceFactory)
    }
}
