// Stand-in for androidx.databinding.DataBinderMapper (androidx.databinding:databinding-runtime, not
// served by any registry here): maps a layout and a root view to the binding class built for it.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout inflated as one root view; null if this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a {@code <merge>} layout inflated as several root views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout resource id named by a root tag such as "layout/activity_main_0"; 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable id (BR), or null. */
    public abstract String convertBrIdToString(int id);

    /** Other mappers (of libraries) this one needs next to it. */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
