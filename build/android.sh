#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AARs that Maven copied to target/aar,
# makes R with aapt (app resources over the AARs' resources) and puts the AARs' classes where
# javac and Robolectric find them (test-only AARs into target/test-classes).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aar/unpacked
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/generated-sources/r target/classes target/test-classes
res=()
pkgs=()
for aar in target/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    python3 -m zipfile -e "$aar" "$out/$name"
    dest=target/test-classes
    if [ -f "target/aar/main/$name.aar" ]; then
        dest=target/classes
        [ -d "$out/$name/res" ] && res+=(-S "$out/$name/res")
        if [ -s "$out/$name/R.txt" ]; then
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -1)")
        fi
    fi
    for jar in "$out/$name/classes.jar" "$out/$name"/libs/*.jar; do
        [ -f "$jar" ] && python3 -m zipfile -e "$jar" "$dest"
    done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J target/generated-sources/r -F target/resources.ap_
