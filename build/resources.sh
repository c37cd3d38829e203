#!/usr/bin/env bash
# Puts each unpacked AAR's classes on the class path, links the app's resources with the AARs'
# through Debian's aapt (R classes and a resource apk) and writes the config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
out=target
mkdir -p "$out/classes/com/android/tools" "$out/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for file in "$out"/aars/*.aar; do
    aar="$out/aar/$(basename "$file" .aar)"
    mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && (cd "$out/classes" && unzip -qo "$top/$aar/classes.jar")
    if [ -d "$aar/res" ]; then
        res+=(-S "$aar/res")
    fi
    if [ -s "$aar/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$out/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.lordavex.live.videocall
PROPS
