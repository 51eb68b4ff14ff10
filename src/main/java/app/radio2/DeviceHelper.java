/*
 * Reports whether Google Play services is installed by asking the package manager for that
 * package's info.
 */
package app.radio2;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the device offers.
 */
public final class DeviceHelper {

    public static final DeviceHelper instance = new DeviceHelper();

    private DeviceHelper() {
    }

    /**
     * Cast needs Google Play services installed.
     */
    public final boolean isCastSupported(Context ctx) {
        try {
            // Flags 0 ask for no extra details; a missing package throws NameNotFoundException,
            // which becomes false.
            ctx.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
