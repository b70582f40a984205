#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Maven cannot put an AAR on a class path, so
# this unpacks the AARs that copy-dependencies left in target/aar onto target/classes, and
# Robolectric's test AARs from target/aar-test into target/aar-test-classes, which surefire adds.
# Then aapt builds R and the resource apk from the app's res/ and every AAR's res/, and Robolectric
# is told where they are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
    echo "aapt or $FRAMEWORK is missing: apt-get install -y aapt android-framework-res unzip" >&2
    exit 1
fi

res_dirs=()
packages=()
unpack() {
    local from=$1 classes=$2 aar dir jar
    mkdir -p "$classes"
    for aar in "$from"/*.aar; do
        [ -f "$aar" ] || continue
        dir=$T/aar-unpacked/$(basename "$aar" .aar)
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
        done
        if [ -d "$dir/res" ]; then
            res_dirs+=(-S "$dir/res")
        fi
        if [ -f "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
}
unpack "$T/aar" "$T/classes"
unpack "$T/aar-test" "$T/aar-test-classes"

mkdir -p "$T/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A src/main/assets \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=jp.albelio.fontstamp
PROPS
