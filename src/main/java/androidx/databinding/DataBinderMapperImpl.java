package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: merges the app module's mapper (which adds its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galberio.android.DataBinderMapperImpl());
    }
}
