#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the aar dependencies' classes into
# target/classes, compiles the resources with aapt into target/resources.ap_ with R sources in
# target/generated-sources/r, and points Robolectric at the manifest and the resources apk.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target="$root/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/exploded" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/exploded/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.duplicate.photo.remover.duplicatephotofinder
PROPS
