#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied (their
# classes onto the class paths), then lets Debian's aapt make R and the resource package
# target/app.ap_ (the app's res first, then each AAR's, and the assets) that Robolectric loads.
set -e
top=$(cd "$(dirname "$0")/.." && pwd)
t=$top/target
res=
for kind in aar aar-test; do
    out=$t/classes
    if [ $kind = aar-test ]; then out=$t/test-classes; fi
    mkdir -p "$out"
    for a in "$t/$kind"/*.aar; do
        [ -f "$a" ] || continue
        d=$t/unpacked/$(basename "$a" .aar)
        rm -rf "$d" && mkdir -p "$d"
        (cd "$d" && jar xf "$a")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then (cd "$out" && jar xf "$j"); fi
        done
        if [ $kind = aar ] && [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    done
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$top/src/main/res" $res \
    -A "$top/src/main/assets" \
    --extra-packages android.support.v7.appcompat:android.support.v7.recyclerview:android.support.v7.cardview:android.support.compat:android.support.coordinatorlayout \
    -J "$t/generated-sources/r" -F "$t/app.ap_"
