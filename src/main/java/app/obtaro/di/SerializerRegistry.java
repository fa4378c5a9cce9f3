package app.obtaro.di;

import common2.CommonUtils;
import modules.ModuleBuilder;

public abstract class SerializerRegistry {
    /**
     * Built once at class load from ObtaRoModule.INSTANCE.
     */
    public static final ModuleBuilder serializer = CommonUtils.buildModule(ObtaRoModule.INSTANCE);
}
