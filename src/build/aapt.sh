#!/usr/bin/env bash
# Unpacks the AARs (classes onto the class paths, res for aapt) and compiles the app's resources,
# manifest and assets into target/resources.ap_ and the R classes.
# Usage: aapt.sh <target dir> <framework-res.apk>
set -euo pipefail
T=$1
FRAMEWORK=$2
P=$(cd "$(dirname "$0")/../.." && pwd)

unjar() { # jar, dir: unzips the classes, leaving META-INF out
  mkdir -p "$2"
  unzip -qo "$1" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]
}

unpack() { # aar dir, unpack dir, classes dir
  local aar name
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    mkdir -p "$2/$name"
    unzip -qo "$aar" -d "$2/$name"
    if [ -f "$2/$name/classes.jar" ]; then unjar "$2/$name/classes.jar" "$3"; fi
    for jar in "$2/$name"/libs/*.jar; do
      if [ -e "$jar" ]; then unjar "$jar" "$3"; fi
    done
  done
}

unpack "$T/aar-files" "$T/aars" "$T/classes"
unpack "$T/test-aar-files" "$T/test-aars" "$T/test-classes"

args=(-S "$P/src/main/res")
packages=androidx.databinding.library
for res in "$T"/aars/*/res; do
  if [ -n "$(ls -A "$res")" ]; then
    args+=(-S "$res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$res")/AndroidManifest.xml" | head -1)
  fi
done

mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$P/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${args[@]}" \
  -A "$P/src/main/assets" \
  -J "$T/generated-sources/r" \
  --extra-packages "$packages" \
  -F "$T/resources.ap_"
