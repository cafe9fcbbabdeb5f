// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler (not served
// by any registry here) generates in each app: the merged mapper DataBindingUtil uses. It adds the
// app's committed mapper com.sylalor.directoryprolite.DataBinderMapperImpl (and, through it, the
// base-adapters mapper), loaded by name because this module is compiled before the app.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.sylalor.directoryprolite");
    }
}
