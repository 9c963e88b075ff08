#!/usr/bin/env bash
# Resources for the build (run by Maven in generate-sources; argument: the target directory).
# Unpacks every AAR that Maven copied to target/aar-files and puts its classes on the class path
# (target/classes); then Debian's aapt makes the R classes of app.selrotra.ismdath and of every library
# package (final ids) and the resource apk that Robolectric reads through
# com/android/tools/test_config.properties.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
mkdir -p "$target/aar" "$target/classes" "$target/generated-res/font"
# R.font.malayalam: a copy of Debian's Noto Sans Malayalam (package fonts-noto-core)
cp /usr/share/fonts/truetype/noto/NotoSansMalayalam-Regular.ttf "$target/generated-res/font/malayalam.ttf"
res=(-S src/main/res -S "$target/generated-res")
pkgs=()
for file in "$target"/aar-files/*.aar; do
    aar=$target/aar/$(basename "$file" .aar)
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    [ "$(basename "$aar")" = monitor ] && continue   # Robolectric's own: test class path only (pom.xml)
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
out=$(aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    --extra-packages "$extra" -F "$target/resources.ap_" 2>&1) || { echo "$out" >&2; exit 1; }
echo "$out" | grep -v "nothing matches overlay file" || true
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=app.selrotra.ismdath
PROPS
