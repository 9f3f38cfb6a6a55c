#!/bin/bash
# Unpacks the AARs (classes onto the class path), then makes R (for the app's package and each library package that reads its own R) and the resource apk
# that Robolectric loads, with Debian's aapt, from src/main/res and each unpacked AAR's res.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
RES=(-S src/main/res)
mkdir -p "$T/classes" "$T/aar-classes"
for a in "$T"/aars/*.aar; do
    d="${a%.aar}"
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -q -o "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qq -o "$j" -d "$T/aar-classes" -x 'META-INF/*'
        done
        # the pre-AndroidX layouts name support widgets: point them at AndroidX, as Jetifier does
        grep -rlZ 'android\.support\.v7\.widget\.' "$d" --include='*.xml' | xargs -0r sed -i \
            -e 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' \
            -e 's/android\.support\.v7\.widget\.AppCompat/androidx.appcompat.widget.AppCompat/g'
    fi
done
python3 build/jetify.py "$T/aar-classes" com/jakewharton/rxbinding2 com/afollestad me/zhanghai com/journeyapps com/google/zxing/integration com/squareup/picasso
PKGS=()
for d in "$T"/aars/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        RES+=(-S "$d/res")
        PKGS+=("$pkg")
    fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
mkdir -p "$T/generated-sources/r"
OLD_R=$(cat "$T/generated-sources/r/com/ralvadex/dm/lib/R.java" 2>/dev/null | md5sum)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${RES[@]}" -A "$T/aars/com.jakewharton.threetenabp.threetenabp/assets" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" \
    --custom-package com.ralvadex.dm.lib --extra-packages "$EXTRA" \
    -F "$T/resources.ap_"
# javac inlines R's ids: classes compiled against another R are compiled anew
[ "$OLD_R" = "$(md5sum < "$T/generated-sources/r/com/ralvadex/dm/lib/R.java")" ] || rm -rf "$T/classes" "$T/toothpick-pass" "$T/test-classes"
mkdir -p "$T/classes/com/android/tools"
cp -r "$T/aar-classes/." "$T/classes/"
ABS=$(pwd)
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$ABS/$T/resources.ap_
android_merged_manifest=$ABS/src/main/AndroidManifest.xml

android_custom_package=com.ralvadex.dm.lib
PROPS
