#!/usr/bin/env bash
# Part of the build (pom.xml runs it in generate-sources): puts the AARs' classes on the class path,
# makes R for the app's and the AARs' packages and the resource package (with src/main/assets) that Robolectric loads with
# Debian's aapt, and builds the stand-in native libraries of stubs/native.
set -euo pipefail
base=$1; target=$2
aars=$target/aars; classes=$target/aar-classes; gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$target/native"

# 1. Each AAR's classes.jar (and its libs/*.jar) unpacked into target/aar-classes: kotlinc reads them
#    there, and the build then copies them into target/classes for javac and the tests.
res_args=(); pkgs=()
for a in "$aars"/*.aar; do
  d=${a%.aar}; [ "$d" -nt "$a" ] && continue
  rm -rf "$d"; unzip -q -o -d "$d" "$a"
  # aapt 1 knows <item type="id"> but not the shorter <id> tag that newer AARs write.
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
done
for d in "$aars"/*/; do
  [ -f "$d/classes.jar" ] && unzip -q -o -d "$classes" "$d/classes.jar"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o -d "$classes" "$j"; done
  if [ -d "$d/res" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done

# 2. R for every package that the code reads R of (build/r-packages.txt) and for the AARs, from one set
#    of resources; ids pinned by src/main/res/values/public.xml.
while read -r p; do [ -n "$p" ] && [ "${p:0:1}" != "#" ] && pkgs+=("$p"); done < "$base/build/r-packages.txt"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
find "$gen" -name R.java -exec perl -0pi -e 's#/\*.*?\*/\s*##gs' {} +

# 3. Robolectric's test config: the manifest and the resource package made above.
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dallevex.nimogameassist
CFG

# 4. Stand-in native libraries (stubs/native/*.c), on java.library.path for the runs. A file that names
#    "packages:" gets <lib>_classes.h: the in-build classes of those packages that declare native methods.
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
for c in "$base"/stubs/native/*.c; do
  [ -f "$c" ] || continue
  lib=$(basename "$c" .c)
  for p in $(sed -n 's/.*packages: *//p' "$c"); do
    (cd "$target/src-in" && grep -rlE '^\s*[a-z ]*\bnative\b[^=(]*\(' "$p" --include='*.java' | sort | sed 's/\.java$//; s/.*/    "&",/')
  done > "$target/native/classes.tmp"
  { echo "static const char *stub_classes[] = {"; cat "$target/native/classes.tmp"; echo "    0};"; } > "$target/native/${lib}_classes.h"
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -I"$target/native" -o "$target/native/lib$lib.so" "$c"
done
exit 0
