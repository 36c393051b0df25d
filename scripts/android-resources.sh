#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs (their classes into the class
# output folders), links the app's and the AARs' resources with aapt2 into the resource package
# Robolectric loads, generates the R classes, and writes Robolectric's test_config.properties.
# Usage: android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$target/.." && pwd)
work=$target/aar
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/assets" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

runtime=$(tr ':' '\n' < "$target/aars-runtime.txt")
flats=()
packages=()
i=0
for aar in $(tr ':' '\n' < "$target/aars-test.txt"); do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  unzip -qo "$aar" -d "$dir"
  out=$target/test-classes
  grep -qxF "$aar" <<< "$runtime" && out=$target/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
  done
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$work/assets/"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    i=$((i + 1))
    flat=$work/$(printf %03d $i)-$name.flata
    aapt2 compile --dir "$dir/res" -o "$flat"
    flats+=(-R "$flat")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R is checked in with fixed ids (res/values/public.xml gives them).
    [ "$package" != androidx.cardview ] && packages+=("$package")
  fi
done

aapt2 compile --dir "$base/src/main/res" -o "$work/app.flata"
cp -r "$base/src/main/assets/." "$work/assets/"
aapt2 link --auto-add-overlay --no-version-vectors \
  --manifest "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${flats[@]}" -R "$work/app.flata" -A "$work/assets" \
  --java "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -o "$target/resources.ap_"

config=$target/generated-test-resources/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$work/assets
android_custom_package=com.example.sayartiapp
EOF
