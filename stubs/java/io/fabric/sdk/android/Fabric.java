// Stand-in for the Fabric SDK entry point (io.fabric.sdk.android.Fabric, no longer served): takes the
// kits and starts nothing; nothing is reported anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
