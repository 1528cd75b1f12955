#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs onto the class path, links the resources with
# Debian's aapt2 (R with final ids), and copies the sources that compile (src/main/java less
# build/left-out.txt, plus the library stand-ins in stubs/) into target/app-src.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$T/aar/.v2" ] || rm -rf "$T/aar" "$T/res"
mkdir -p "$T/classes" "$T/aar" "$T/res" && touch "$T/aar/.v2"

# 1. AARs: classes on the class path, res compiled once per AAR.
pkgs=()
libzips=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || true; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      { grep -rl 'android:lStar' "$dir/res" || true; } | xargs -r sed -i '/<attr name="android:lStar"\/>/d; s/ android:lStar="[^"]*"//'
      aapt2 compile --dir "$dir/res" -o "$T/res/$name.zip"
    fi
  fi
  [ -f "$T/res/$name.zip" ] && libzips+=(-R "$T/res/$name.zip")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

# 2. The app's resources, linked over the libraries'.
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
rm -f "$T/res/app.zip"
aapt2 compile --dir src/main/res -o "$T/res/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libzips[@]}" "$T/res/app.zip" --java "$T/generated-sources/r" --extra-packages "$extra"
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's/^\( *public static final int ColorStateListItem_\)lStar=\([0-9]*\);/&\n\1android_lStar=\2;/' {} +
mkdir -p "$T/classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > "$T/classes/com/android/tools/test_config.properties"
[ -d src/main/assets ] && echo "android_merged_assets=$PWD/src/main/assets" >> "$T/classes/com/android/tools/test_config.properties"

# 3. Sources: everything but the left-out list, plus the library stand-ins.
rm -rf "$T/app-src" && mkdir -p "$T/app-src"
cp -r src/main/java/. "$T/app-src/"
{ grep -v '^\s*\(#\|$\)' build/left-out.txt || true; } | while read -r f; do rm -f "$T/app-src/$f"; done
for d in stubs/*/; do
  case "$d" in stubs/server/|stubs/host/|stubs/amap-ws/) continue;; esac
  cp -r "$d". "$T/app-src/"
done
