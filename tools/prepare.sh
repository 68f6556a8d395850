#!/usr/bin/env bash
# Lays the sources that the build compiles (src/main/java less the files that excluded.txt names),
# compiles src/main/res with the unpacked AARs' res by Debian's aapt, writes the R classes,
# puts the AARs' classes on the class path (target/classes) and tells Robolectric where the
# packaged resources are.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
out=${1:-$PWD/target}
excluded=${2:-$PWD/excluded.txt}
rm -rf "$out/included" && mkdir -p "$out/included/java"
(cd src/main/java && find . -type f | sed 's|^\./||' | grep -vxF -f "$excluded" | xargs -r -d '\n' cp -p --parents -t "$out/included/java")
fw=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res)
pkgs=()
rm -rf "$out/aar"
for f in "$out"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d="$out/aar/$(basename "$f" .aar)"; mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
done
# Three forms in the AARs' res that aapt v1 can't read, written in the forms it reads.
if [ -d "$out/aar" ]; then
  grep -rl '<id ' "$out/aar" --include=*.xml | xargs -r sed -i -E 's@<id name="([^"]*)"\s*/>@<item type="id" name="\1"/>@g'
  grep -rl 'name="android:' "$out/aar" --include=*.xml | xargs -r sed -i -E 's@<attr format="[^"]*" name="(android:[^"]*)"@<attr name="\1"@g'
  grep -rl '"@id/' "$out/aar" --include=*.xml | xargs -r sed -i 's|"@id/|"@+id/|g'
fi
for aar in "$out"/aar/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
  for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$out/classes"; done
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res+=(-S "$aar/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# Packages whose R the code reads; those with a checked-in R.java get none from aapt.
while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < tools/r-packages.txt
checked=$(cd src/main/java && find . -name R.java | sed 's|^\./||; s|/R\.java$||; s|/|.|g')
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF -f <(echo "$checked"; echo kg.o.nurtelecom) | paste -sd: -)
mkdir -p "$out/generated-sources/r" "$out/classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$fw" -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=kg.o.nurtelecom
PROPS
