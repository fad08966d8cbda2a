// Stand-in for the Crashlytics kit (com.crashlytics.android.Crashlytics, no longer served): a kit that
// reports nothing anywhere.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public Crashlytics() {
    }
}
