/*
 * Stand-in for the Crashlytics kit (not served; a crash-reporting service is not rebuilt): it
 * reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
