// Part of the download manager that stands in for the one behind com.tornevo.core.Appx (its
// library is not served; the obfuscated names are those the app files use): the logger; a turns
// it on, b is its tag.
package tj;

import android.util.Log;

public class h_2 {
    public boolean a;
    public String b;

    public h_2(boolean enabled, String tag) {
        this.a = enabled;
        this.b = tag;
    }

    public void d(String message) {
        if (a) Log.d(b, message);
    }

    public void e(String message, Throwable error) {
        if (a) Log.e(b, message, error);
    }
}
