#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AAR dependencies copied by maven-dependency-plugin:
# their classes go into target/classes (test-only ones into target/test-classes), their res/ folders
# are handed to Debian's aapt, which makes the app's R, the libraries' R classes and the resource
# package that Robolectric reads.
set -euo pipefail
framework_res="$1"
root="$(cd "$(dirname "$0")" && pwd)"
target="$root/target"
work="$target/aar/unpacked"
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    name="$(basename "$aar" .aar)"
    [ -d "$work/$name" ] && continue
    case "$aar" in */aar/main/*) classes="$target/classes" ;; *) classes="$target/test-classes" ;; esac
    mkdir -p "$work/$name"
    unzip -q -o "$aar" -d "$work/$name"
    for jar in "$work/$name/classes.jar" "$work/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*'
    done
    if [ "$classes" = "$target/classes" ] && [ -d "$work/$name/res" ]; then
        # aapt1 does not take two aapt2 forms found in library values: <id name="x"/> and a format on
        # an android: attribute inside a declare-styleable.
        find "$work/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        res_args+=(-S "$work/$name/res")
        if [ -s "$work/$name/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$name/AndroidManifest.xml" | head -n 1)")
        fi
    fi
done

extra=()
if [ ${#packages[@]} -gt 0 ]; then
    extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework_res" \
    -S "$root/src/main/res" "${res_args[@]}" "${extra[@]}" \
    -J "$target/generated-sources/r" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.la.satellitedirector.dish.pointer.easyset
PROPS
