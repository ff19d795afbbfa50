// Stand-in for the data-binding library's mapper base class (obfuscated name "c_2"): maps a
// layout id plus its inflated view(s) to a binding, and lists further mappers to consult.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class c_2 {
    public abstract ViewDataBinding a(e component, View view, int layoutId);

    public abstract ViewDataBinding a(e component, View[] views, int layoutId);

    /** Other mappers this one depends on; none by default. */
    public List<c_2> a() {
        return Collections.emptyList();
    }
}
