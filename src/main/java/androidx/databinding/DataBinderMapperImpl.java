/*
 * Registers the app module's mapper once in the constructor, so every lookup through the merged
 * mapper reaches it.
 */
package androidx.databinding;

/**
 * The entry mapper that DataBindingUtil loads by this name; the data-binding compiler generates it
 * to hand every lookup to the app module's mapper, which lists the feature modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.branovo.cr.DataBinderMapperImpl());
    }
}
