// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served here): maps a
// layout id and its inflated root views to the binding class of that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    // Returns the binding of the layout whose root is view, or null when the layout is not mapped here.
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    // The same for a layout whose root is a <merge> with several views.
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    // Returns the layout id of a root tag such as "layout/activity_main_0", or 0.
    public abstract int getLayoutId(String tag);

    // Returns the name of a BR id, or null.
    public abstract String convertBrIdToString(int id);

    // The mappers of the modules this one depends on.
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
