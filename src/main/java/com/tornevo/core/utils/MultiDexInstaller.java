package com.tornevo.core.utils;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;

// The multidex helpers that the app's build moved out of androidx.multidex.MultiDex:
// IS_VM_MULTIDEX_CAPABLE tells whether the VM loads secondary dex files itself (ART, VM version 2.1
// and later), doInstallation installs them.
public final class MultiDexInstaller {

    public static final boolean IS_VM_MULTIDEX_CAPABLE = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexInstaller() {}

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
    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        MultiDex.install(context);
    }
}
