package app.resources

import app.addcard.finish.AddCardFinishViewModel
import app.navigation.Navigator

/**
 * definition for DI
 */
val D3POnboardModule: od.a_2.() -> Unit = {
    val viewModelDefinition: sd.b_2.(pd.a_2) -> AddCardFinishViewModel = {
        AddCardFinishViewModel(a(null, Navigator::class, null))
    }

    val definition = kd.b_2(
        rd.d_2.f,
        AddCardFinishViewModel::class,
        null,
        viewModelDefinition,
        kd.d_2.Factory,
        emptyList(),
    )

    kd.e_2(this, B.d_2.s(definition, this))
}
