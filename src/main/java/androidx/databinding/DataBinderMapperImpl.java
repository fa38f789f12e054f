package androidx.databinding;

/**
 * The mapper that the data-binding compiler generates and DataBindingUtil looks up by this name:
 * it merges the app's mapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velratix.video.DataBinderMapperImpl());
    }
}
