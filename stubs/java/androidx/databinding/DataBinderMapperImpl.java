// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler writes
// into an app (not served here): the mapper DataBindingUtil asks, merging the app's own mapper. The
// app's mapper is found by name, so this file builds while that one is still out of the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ixtarex.buenovela.DataBinderMapperImpl");
    }
}
