// Stand-in for AndroidX Data Binding's DataBindingUtil (androidx.databinding), which Maven Central
// does not serve: inflate inflates a layout into its parent without attaching it and returns the
// binding that the app's DataBinderMapper makes for it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    /** The mapper that the app's data binding classes register, as the generated one would. */
    static final String APP_MAPPER = "com.tornevo.core.DataBinderMapperImpl";

    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        return (T) mapper().getDataBinder(view, layoutId);
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + APP_MAPPER, e);
            }
        }
        return mapper;
    }
}
