#!/usr/bin/env bash
# Build step of the app module (generate-sources), run by Maven:
#  1. copies src/main/java to target/src, less the first-commit files listed in left-out.txt
#     (the Kotlin compiler has no exclude filter);
#  2. links the app's resources with the libraries' (../libs/target/aars) using Debian's aapt:
#     R class of the app (com.syrenor.upskill.R) and, by make_r.py, of each library
#     package go to target/generated-sources/r, the binary resource package to target/resources.ap_;
#  3. writes the test_config.properties through which Robolectric finds the manifest and resources.
set -euo pipefail
root=$(cd "$1" && pwd)
target=$2
here=$(cd "$(dirname "$0")" && pwd)
aars=$root/build/libs/target/aars
framework=/usr/share/android-framework-res/framework-res.apk

# Every build compiles all sources anew: no class of a file now left out may stay behind.
rm -rf "$target/src" "$target/classes"; mkdir -p "$target/src"
cp -a "$root/src/main/java/." "$target/src/"
{ grep -vE '^\s*(#|$)' "$here/left-out.txt" || true; } | sed 's/[[:space:]].*//' | while read -r f; do
  rm -rf "$target/src/${f#src/main/java/}"
done

gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
lib_res=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && lib_res+=(-S "$d/res")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${lib_res[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --output-text-symbols "$target"
python3 "$here/make_r.py" "$target/R.txt" "$gen" "$aars"

config=$target/test-config/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.syrenor.upskill
PROPS
