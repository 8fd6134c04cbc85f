#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied to $1/aar: their classes go to $1/classes, their
# res/ is linked with the app's by Debian's aapt, which writes R (app and libraries) to
# $1/generated-sources/r and the resource package that Robolectric reads to $1/resources.ap_.
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/aar-unpacked" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res_args=() pkgs=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar-unpacked/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x "META-INF/*" -d "$out/classes"
      # Kotlin libraries name their top-level functions in META-INF/*.kotlin_module: keep those.
      [ -f "$jar" ] && { unzip -q -o "$jar" "META-INF/*.kotlin_module" -d "$out/classes" 2>/dev/null || true; }
    done
    # aapt 1 rejects <id name=".."/>: write it as <item type="id" name=".."/>.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    touch "$dir/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
stamp="$out/resources.ap_"
# Links again only when a resource, the manifest or a library is newer than the last link.
if [ ! -f "$stamp" ] || [ -n "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$out/aar" -newer "$stamp" -print -quit)" ]; then
  rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
    -I "$fw" --extra-packages "com.razorpay:$extra" \
    -J "$out/generated-sources/r" -F "$stamp"
fi
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$stamp
android_custom_package=com.tornevo.mahesh_guruji
PROPS
