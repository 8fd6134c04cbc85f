package i1;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;

// The multidex helpers that the app's build moved out of androidx.multidex.MultiDex: b tells
// whether the VM loads secondary dex files itself (ART, VM version 2.1 and later), c installs them.
public final class a_2 {

    public static final boolean b = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private a_2() {}

    static boolean isVmMultidexCapable(String vmVersion) {
        if (vmVersion == null) return false;
        String[] parts = vmVersion.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    // Installs the secondary dex files of the given APK through the library.
    public static void c(Context context, File sourceApk, File dataDir) {
        MultiDex.install(context);
    }
}
