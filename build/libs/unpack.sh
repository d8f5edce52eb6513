#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to $1/aar-files:
#  - classes.jar and libs/*.jar of each go into $1/classes (this module's jar, on the app's class path);
#  - res/ and AndroidManifest.xml go to $1/aars/<group.artifact>/, with the mechanical rewrites that
#    Debian's aapt (v1, framework API 29) needs to link them (see ../../README.md).
set -euo pipefail
target=$1
out=$target/aars
rm -rf "$out"; mkdir -p "$out" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'assets/*' 'R.txt' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -n "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes" >/dev/null
  done
  rm -rf "$dir"/classes.jar "$dir"/libs
  res=$dir/res
  [ -d "$res" ] || continue
  # Resource folders for API levels above the framework aapt links against.
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  python3 "$(dirname "$0")/rewrite_res.py" "$res"
done

# Robolectric's own AARs (test scope): classes only, for the app's test class path.
rm -rf "$target/test-aar-classes"; mkdir -p "$target/test-aar-classes"
for aar in "$target"/test-aar-files/*.aar; do
  [ -f "$aar" ] || continue
  unzip -p "$aar" classes.jar > "$target/test-aar.jar"
  unzip -q -n "$target/test-aar.jar" -x 'META-INF/MANIFEST.MF' -d "$target/test-aar-classes" >/dev/null
  rm -f "$target/test-aar.jar"
done
