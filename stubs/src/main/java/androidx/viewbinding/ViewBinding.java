// Stand-in for AndroidX View Binding's ViewBinding (androidx.viewbinding), which Maven Central does
// not serve: a binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
