#!/bin/bash
# Links src/main/res and the resources of the unpacked AARs with Debian's aapt2 against Debian's framework-res.apk:
# writes TARGET/resources.apk, the R classes (the app's and each library's that has resources) under
# TARGET/generated-sources/r, and the Robolectric test config that points at the apk.
# usage: res.sh ROOT TARGET
set -euo pipefail
ROOT=$1; T=$2
AX=$ROOT/build/aars/target/aar-x
FW=/usr/share/android-framework-res/framework-res.apk
C=$T/res-compiled; GEN=$T/generated-sources/r; CFG=$T/robolectric-config/com/android/tools
rm -rf "$GEN"; mkdir -p "$C" "$GEN" "$CFG"
LIBS=(); PKGS=()
for d in "$AX"/*/res; do
  n=$(basename "$(dirname "$d")")
  [ -n "$(find "$d" -type f -print -quit)" ] || continue
  if [ ! -f "$C/$n.zip" ]; then
    src=$d
    if [ "$n" = core-1.17.0 ] || [ "$n" = material-1.6.0 ]; then
      # API 29's framework has no android:lStar and no system palette colours (both API 31): a local attr keeps the
      # field ColorStateListItem_android_lStar, and material's -v31 folders (dynamic colour) stay out.
      src=$T/res-patched/$n; rm -rf "$src"; mkdir -p "$src"; cp -r "$d"/. "$src"; rm -rf "$src"/*-v31
      [ -f "$src/values/values.xml" ] && sed -i 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' "$src/values/values.xml"
    fi
    aapt2 compile --dir "$src" -o "$C/$n.zip"
  fi
  LIBS+=(-R "$C/$n.zip")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$d")/AndroidManifest.xml" | head -1)")
done
rm -f "$C/app.zip"
aapt2 compile --dir "$ROOT/src/main/res" -o "$C/app.zip"
aapt2 link -o "$T/resources.apk" -I "$FW" --manifest "$ROOT/src/main/AndroidManifest.xml" --java "$GEN" \
  --auto-add-overlay --no-version-vectors --extra-packages "$(IFS=:; echo "${PKGS[*]}")" "${LIBS[@]}" "$C/app.zip" \
  2> >(grep -v '^warn:' >&2)
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_resources=$ROOT/src/main/res
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$T/resources.apk
android_custom_package=com.app.booster.lite.phonecleaner.batterysaver.cleanmaster
EOF
