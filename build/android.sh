#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by pom.xml in generate-sources):
#  1. unzip each AAR (copied to target/aars by the dependency plugin) and its classes.jar into
#     target/aar-classes, which the pom puts on the class paths;
#  2. aapt: app resources + the AARs' resources -> R.java (app and library packages) and
#     target/resources.ap_, the resource apk that Robolectric loads;
#  3. BuildConfig.java and Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
base=$1
target=$2
aars=$target/aars
gen=$target/generated-sources/android
mkdir -p "$target/aar-classes" "$gen" "$target/test-classes/com/android/tools"

res_args=(-S "$base/src/main/res")
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        unzip -qq -o "$dir/classes.jar" -d "$target/aar-classes"
        for lib in "$dir"/libs/*.jar; do
            [ -f "$lib" ] && unzip -qq -o "$lib" -d "$target/aar-classes"
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.v7.appcompat:android.support.design:android.support.compat:android.support.coordinatorlayout:android.support.transition:android.support.v7.recyclerview:android.support.v7.cardview:android.support.constraint:com.android.databinding.library.baseAdapters \
    -J "$gen" \
    -F "$target/resources.ap_"

mkdir -p "$gen/ch/galnono/syzapp"
cat > "$gen/ch/galnono/syzapp/BuildConfig.java" <<JAVA
package ch.galnono.syzapp;

public final class BuildConfig {
    public static final boolean DEBUG = ${DEBUG:-true};
    public static final String APPLICATION_ID = "ch.galnono.syzapp";
}
JAVA

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=ch.galnono.syzapp
PROPS
