#!/usr/bin/env bash
# Unpacks the AARs Maven copied, puts their classes on the class path, and links every resource
# (app, stand-ins, AARs) with Debian's aapt into one resource APK and an R class for each package.
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
STUB_PACKAGES=com.viterbi.common
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
unpack() { # $1 aar file, $2 classes directory
  local dir="$T/aar/$(basename "$1" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' -e 's/"@id\//"@+id\//g' \
        -e 's/(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g' \
        -e 's/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
    fi
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2" || [ $? -eq 11 ]; fi
  done
}
RES=(-S "$ROOT/src/main/res")
[ -d "$ROOT/stubs/res" ] && RES+=(-S "$ROOT/stubs/res")
PKGS=$STUB_PACKAGES
for aar in "$T"/aars/*.aar; do
  unpack "$aar" "$T/classes"
  dir="$T/aar/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
for aar in "$T"/aars-test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$T/test-classes"
done
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
for dir in "$T"/aar/*/assets; do [ -d "$dir" ] && ASSETS+=(-A "$dir"); done # e.g. pdfbox-android's fonts
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$PKGS" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.fenvovo.base
PROPS
