// Stand-in for the data-binding library's own mapper (obfuscated name "a_2"): the library has no
// layouts of its own here, so it maps nothing.
package androidx.databinding.a.a;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.databinding.e;

public class a_2 extends c_2 {
    @Override
    public ViewDataBinding a(e component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(e component, View[] views, int layoutId) {
        return null;
    }
}
