#!/usr/bin/env bash
# What the Android Gradle plugin does before javac, done here with Debian's aapt for the Maven build:
# unpacks the AARs that Maven copied to <target>/aar, puts their classes on the classpath,
# builds the app's resources with theirs into the package that Robolectric loads,
# and writes the library R classes (the app's own R is the committed R.java).
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
res=() packages=()
unpack() {  # $1: aar, $2: where its classes go
  local dir=$target/aar/unpacked/$(basename "$1" .aar)
  mkdir -p "$dir" "$2"
  (cd "$dir" && jar xf "$1")
  [ ! -f "$dir/classes.jar" ] || (cd "$2" && jar xf "$dir/classes.jar")
}
for aar in "$target"/aar/main/*.aar; do
  unpack "$aar" "$target/classes"
  dir=$target/aar/unpacked/$(basename "$aar" .aar)
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$target"/aar/test/*.aar; do  # the test scope's own AARs
  [ ! -f "$target/aar/main/$(basename "$aar")" ] || continue
  unpack "$aar" "$target/test-classes"
done
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm "$gen/com/renvara/despacitopianotiles/R.java"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.renvara.despacitopianotiles
PROPS
