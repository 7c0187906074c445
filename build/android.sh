#!/bin/bash
# Puts each AAR's classes on the class path and makes R.java and the resource APK with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/r
unpack() { # aar, classes dir
  local aar=$1 out=$2 tmp
  tmp=$(mktemp -d)
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  echo "$tmp"
}
RES=() PKGS=(com.applovin.sdk androidx.media) # R packages whose ids the code names, of libraries not served as AARs
for aar in $T/aars/main/*.aar; do
  tmp=$(unpack "$aar" $T/classes)
  name=$(basename "$aar" .aar)
  if [ -d "$tmp/res" ]; then
    rm -rf "$T/aar-res/$name"; mv "$tmp/res" "$T/aar-res/$name"
    RES+=(-S "$T/aar-res/$name")
  fi
  PKGS+=("$(grep -o 'package="[^"]*"' "$tmp/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  rm -rf "$tmp"
done
for aar in $T/aars/test/*.aar; do [ -f "$aar" ] && rm -rf "$(unpack "$aar" $T/test-classes)"; done

# aapt v1 against the framework's API level rejects some newer AndroidX resource forms.
for d in $T/aar-res/*; do
  rm -rf "$d"/*-v3[0-9] "$d"/*-v3[0-9]-*
  find "$d" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's/<attr name="android:lStar"[^/]*\/>/<attr name="android_lStar" format="float"\/>/' \
    -e 's/ android:lStar="[^"]*"//g' \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g'
  find "$d" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's/"@id\//"@+id\//g'
done

EXTRA=$(printf '%s:' "${PKGS[@]}" com.welsatra.module com.welsatra.lib com.welsatra.notification com.v.junk com.unity3d.ads)
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res "${RES[@]}" -m -J $T/generated-sources/r --extra-packages "${EXTRA%:}" -F $T/app-resources.apk
mkdir -p $T/test-classes/com/android/tools
echo "android_resource_apk=$PWD/$T/app-resources.apk" > $T/test-classes/com/android/tools/test_config.properties
