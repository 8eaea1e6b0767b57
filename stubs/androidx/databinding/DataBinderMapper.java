// Stand-in for androidx.databinding's runtime DataBinderMapper (not served by Maven Central):
// maps a layout id to the binding class that binds it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Layout id for a root tag "layout/X_0"; 0 when this mapper does not know it. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** BR ids are not kept by name in this app. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the libraries this mapper's module depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
