#!/usr/bin/env bash
# Android resource step of the Maven build (called by exec-maven-plugin in generate-sources):
# Debian's aapt makes R for the app and for every library package and the resource APK that
# Robolectric reads; every AAR's classes.jar goes onto the class path through target/classes.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="${1:-$base/target}"
gen="$t/generated-sources/aapt"
rm -rf "$gen" "$t/aar-res" "$t/aar"
mkdir -p "$gen" "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-res"
for f in "$t"/aar-files/*.aar; do
  mkdir -p "$t/aar/$(basename "$f" .aar)" && unzip -qo "$f" -d "$t/aar/$(basename "$f" .aar)"
done
# The test libraries (androidx.test) go onto the test class path only.
for f in "$t"/aar-test-files/*.aar; do
  (cd "$t/test-classes" && unzip -qo "$f" classes.jar -d "$t/aar-test" && unzip -qo "$t/aar-test/classes.jar" && rm -rf "$t/aar-test")
done
res_args=(-S "$base/src/main/res")
packages=(com.lihang.chart)
for dir in "$t"/aar/*/; do
  name=$(basename "$dir")
  if [ -f "$dir/classes.jar" ]; then
    (cd "$t/classes" && unzip -qo "$dir/classes.jar")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 does not read the short form <id name="x"/>.
    cp -r "$dir/res" "$t/aar-res/$name"
    find "$t/aar-res/$name" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$t/aar-res/$name")
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# SmartRefreshLayout 2.x is served built against the support library: point it at AndroidX.
if [ -d "$t/classes/com/scwang" ]; then python3 "$base/build/jetify.py" "$t/classes/com/scwang"; fi
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$extra" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.melteria.dtpd
PROPS
