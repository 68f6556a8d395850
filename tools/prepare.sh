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
rm -rf "$out/included" "$out/classes" "$out/kotlin-classes" "$out/test-classes" "$out/generated-sources/r"
mkdir -p "$out/included/java"
(cd src/main/java && find . -type f | sed 's|^\./||' | grep -vxF -f "$excluded" | xargs -r -d '\n' cp -p --parents -t "$out/included/java")
fw=/usr/share/android-framework-res/framework-res.apk
# aapt v1 knows no navigation resources: the graphs of res/navigation are compiled as xml resources
# (layouts name them @xml/ in the copy aapt reads), and each R gets a navigation class with their ids.
rm -rf "$out/res" && cp -r src/main/res "$out/res"
if [ -d "$out/res/navigation" ]; then
  mkdir -p "$out/res/xml" && mv "$out/res/navigation/"* "$out/res/xml/" && rmdir "$out/res/navigation"
  grep -rl '@navigation/' "$out/res" --include=*.xml | xargs -r sed -i 's|@navigation/|@xml/|g'
fi
res=(-S "$out/res")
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
# The AARs that only the tests use (Robolectric's androidx.test) go on the tests' class path.
rm -rf "$out/test-aar-classes" && mkdir -p "$out/test-aar-classes"
for f in "$out"/test-aar-files/*.aar; do
  if [ ! -f "$out/aar-files/$(basename "$f")" ]; then
    unzip -p "$f" classes.jar > "$out/test-aar.jar" && unzip -qo "$out/test-aar.jar" -d "$out/test-aar-classes"
  fi
done
# Packages whose R the code reads; those with a checked-in R.java keep it, but for its attr ids (see below).
while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < tools/r-packages.txt
checked=$(cd src/main/java && find . -name R.java | sed 's|^\./||; s|/R\.java$||; s|/|.|g')
extra=$(printf '%s\n' "${pkgs[@]}" $checked | sort -u | grep -vxF kg.o.nurtelecom | paste -sd: -)
mkdir -p "$out/generated-sources/r" "$out/classes/com/android/tools"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"
# aapt v1 puts attrs at type 0x01, where the checked-in R files have 0x04: their attr and styleable
# classes are taken from aapt's R in the copy that is compiled, so the views read their XML attributes.
for p in $checked; do
  [ -f "$out/included/java/${p//.//}/R.java" ] || continue
  python3 - "$out/included/java/${p//.//}/R.java" "$out/generated-sources/r/${p//.//}/R.java" <<'PY'
import re, sys
def block(s, name):
    m = re.search(r"public static final class %s \{" % name, s)
    if not m: return None
    depth, i = 0, m.start()
    while True:
        c = s[i]; depth += c == "{"; depth -= c == "}"; i += 1
        if c == "}" and depth == 0: return s[m.start():i]
kept, made = open(sys.argv[1]).read(), open(sys.argv[2]).read()
for name in ("attr", "styleable"):
    old, new = block(kept, name), block(made, name)
    if old and new: kept = kept.replace(old, new)
open(sys.argv[1], "w").write(kept)
PY
  rm "$out/generated-sources/r/${p//.//}/R.java"
done
if [ -d src/main/res/navigation ]; then
  find "$out/generated-sources/r" -name R.java -print0 | xargs -0 -r python3 -c '
import os, re, sys
graphs = {f[:-4] for f in os.listdir("src/main/res/navigation") if f.endswith(".xml")}
for p in sys.argv[1:]:
    s = open(p).read()
    xml = re.search(r"class xml \{(.*?)\n    \}", s, re.S)
    ids = re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", xml.group(1)) if xml else []
    body = "".join("        public static final int %s=%s;\n" % i for i in ids if i[0] in graphs)
    if body:
        open(p, "w").write(s.rstrip()[:-1] + "    public static final class navigation {\n" + body + "    }\n}\n")
'
fi
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=kg.o.nurtelecom
PROPS
