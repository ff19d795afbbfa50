// Stand-in for the data-binding library's DataBindingUtil: inflates or sets a layout and binds its
// root through the app's DataBinderMapperImpl and the mappers it lists.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privelio.remover.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Both entry points bind the last-added root. They ask mappers gathered once, lazily, from the
 * app's DataBinderMapperImpl and then depth-first from its dependencies; the first non-null
 * binding wins, else null.
 */
public class DataBindingUtil {
    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        return bind(null, root, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(null, view, layoutId);
    }

    /** Asks each known mapper in turn and returns the first binding made, or null. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : getMappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> getMappers() {
        if (mappers == null) {
            mappers = new ArrayList<>();
            collect(new DataBinderMapperImpl(), mappers);
        }
        return mappers;
    }

    private static void collect(DataBinderMapper mapper, List<DataBinderMapper> out) {
        out.add(mapper);
        for (DataBinderMapper child : mapper.collectDependencies()) {
            collect(child, out);
        }
    }
}
