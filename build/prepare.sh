#!/usr/bin/env bash
# Build step run by maven-antrun at generate-sources (see pom.xml):
#  1. unpacks each AAR that maven-dependency-plugin copied: classes.jar and libs/*.jar into
#     target/classes (test-only AARs into target/test-classes), res/ and package kept for aapt;
#  2. copies src/main/java to target/build-src, less the files in build/not-yet-built.txt;
#  3. runs Debian's aapt: R.java for the app and each library package, and the resource APK
#     that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
T=$1; FW=$2
cd "$(dirname "$0")/.."
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r" "$T/generated-sources/glide"

unpack() { # $1: folder of AARs, $2: class output
  local aar name dir
  while IFS= read -r aar; do
    name=${aar#$1/}; name=${name%.aar}; dir="$T/aar/${name//\//_}"
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2"
      done
      touch "$dir/.done"
    fi
    echo "$dir"
  done < <(find "$1" -name '*.aar' 2>/dev/null | sort)
}
unpack "$T/aars" "$T/classes" > "$T/aar-dirs.txt"
unpack "$T/test-aars" "$T/test-classes" > /dev/null

# sources in the build: all of src/main/java but the files not yet built
rm -rf "$T/build-src"; mkdir -p "$T/build-src"
grep -v '^#' build/not-yet-built.txt | sed '/^$/d' > "$T/not-yet-built.txt" || true
(cd src/main/java && find . -type f | sed 's|^\./||' | sort | { grep -vxF -f "$T/not-yet-built.txt" || true; } \
   | while IFS= read -r f; do mkdir -p "$T/build-src/$(dirname "$f")"; cp -p "$f" "$T/build-src/$f"; done)

# resources
APK="$T/resources.apk"
if [ -f "$APK" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer "$APK" 2>/dev/null | head -1)" ]; then
  exit 0
fi
args=(); pkgs="com.belvirel.daemon"
while IFS= read -r dir; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done < "$T/aar-dirs.txt"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${args[@]}" \
  -J "$T/generated-sources/r" --custom-package com.vellalor.driver --extra-packages "$pkgs" \
  -F "$APK"
