#!/usr/bin/env bash
# Run by Maven (generate-sources) in the project dir: unpacks the AARs, builds R and the resource apk.
set -euo pipefail
unpack() {  # aar dir, class dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack target/aar target/classes
[ -d target/aar-test ] && unpack target/aar-test target/test-classes
args=(-S src/main/res) pkgs=()   # the first -S wins over later ones
for d in target/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/generated-sources/r -F target/resources.ap_
cfg=target/test-classes/com/android/tools; mkdir -p $cfg
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_resource_apk=$PWD/target/resources.ap_" android_custom_package=com.yogavpn.free.unblock.ligher.proxy > $cfg/test_config.properties
