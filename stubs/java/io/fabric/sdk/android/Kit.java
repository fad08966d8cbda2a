// Stand-in for a Fabric kit (io.fabric.sdk.android.Kit): the type Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit {
}
