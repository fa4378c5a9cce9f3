package app.clients;

import app.common2.CoreHelpers;
import modules.ModuleBuilder;

public abstract class ApiClientHolder {
    /**
     * Created once when the class is first used, from SimulateModule.
     */
    public static final ModuleBuilder lazyClient = CoreHelpers.createModule(SimulateModuleKt.getSimulateModule());
}
