/*
 * Stand-in for Fabric (not served), the host of the Crashlytics crash-reporting service, which is
 * not rebuilt here: with() starts nothing and sends nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }

}
