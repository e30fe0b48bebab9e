#!/bin/bash
# android-res.sh BASEDIR BUILDDIR
# Run by Maven (antrun, generate-sources) after dependency:copy-dependencies has put the AARs in
#   BUILDDIR/aar/main (compile+runtime scope) and BUILDDIR/aar/test (test scope only).
# 1. unzips each AAR to BUILDDIR/aar/unpacked/<group.artifact-version>/
# 2. extracts classes.jar (+ libs/*.jar) of main AARs into BUILDDIR/classes, of test AARs into
#    BUILDDIR/test-classes, so that kotlinc, javac and surefire see them with no extra config
# 3. copies each library res/ through filter-res.sh (aapt 1 / API 29 compatibility)
# 4. links app + library resources with aapt into BUILDDIR/resources.ap_ and writes R.java for
#    the app package and every library package (same ids) to BUILDDIR/generated-sources/r
# Skips everything when none of its inputs changed since the last run.
set -euo pipefail
export LC_ALL=C
base=$1; out=$2
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
tools=$(cd "$(dirname "$0")" && pwd)
manifest=$base/src/main/AndroidManifest.xml
appres=$base/src/main/res
assets=$base/src/main/assets
aar=$out/aar
gen=$out/generated-sources/r
apk=$out/resources.ap_

command -v unzip >/dev/null || { echo "android-res: unzip not found (apt-get install unzip)" >&2; exit 1; }
command -v "$AAPT" >/dev/null || { echo "android-res: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

stamp=$out/android-res.stamp
state=$( { find "$aar/main" "$aar/test" "$appres" "$manifest" "$tools" "$assets" -type f -printf '%p %s %T@\n' 2>/dev/null || true; echo "$AAPT $FRAMEWORK_RES"; } | sort | sha1sum | cut -d' ' -f1)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$state" ] && [ -f "$apk" ] && [ -d "$gen" ] \
   && [ -f "$out/classes/.aar-classes" ]; then
  echo "android-res: up to date"; exit 0
fi

# framework attrs that the API 29 framework-res knows (public ones)
known=$out/aar/framework-attrs.txt
mkdir -p "$aar"
"$AAPT" dump --values resources "$FRAMEWORK_RES" 2>/dev/null \
  | sed -nE 's/^ +spec resource 0x0101[0-9a-f]{4} android:attr\/([A-Za-z0-9_]+): flags=0x40000000.*/\1/p' \
  | sort -u > "$known"

rm -rf "$aar/unpacked" "$aar/res"
mkdir -p "$aar/unpacked" "$aar/res" "$out/classes" "$out/test-classes"
S=(); packages=()
for scope in main test; do
  dest=$out/classes; [ $scope = test ] && dest=$out/test-classes
  for f in "$aar/$scope"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); u=$aar/unpacked/$name
    mkdir -p "$u"
    unzip -qq -o "$f" -d "$u"
    for j in "$u/classes.jar" "$u"/libs/*.jar; do
      # exit code 1 is a warning (agora ships an empty classes.jar, its classes are in libs/)
      [ -f "$j" ] && { unzip -qq -o "$j" -d "$dest" || [ $? -eq 1 ]; }
    done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$u/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    # the old support library's res clashes with androidx's (same attrs, other formats): its R
    # comes from the androidx names through --extra-packages
    case "$name" in com.android.support.*) continue;; esac
    if [ -d "$u/res" ] && [ -n "$(ls -A "$u/res")" ]; then
      "$tools/filter-res.sh" "$u/res" "$aar/res/$name" "$known"
      S+=(-S "$aar/res/$name")
    fi
  done
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
A=(); [ -d "$assets" ] && A=(-A "$assets")
S_APP=(); [ -d "$appres" ] && S_APP=(-S "$appres")
rm -rf "$gen"; mkdir -p "$gen"
# first -S wins: app res, then the libraries
"$AAPT" package -f -m --auto-add-overlay \
  -M "$manifest" -I "$FRAMEWORK_RES" \
  "${S_APP[@]}" "${S[@]}" "${A[@]}" \
  --extra-packages "$extra" \
  -J "$gen" -F "$apk"
# R.java from aapt is ~80% javadoc (134 MB for 52 packages): strip it, javac then takes ~3 s
find "$gen" -name '*.java' -exec sed -i -e '/^[[:space:]]*\/\*\*.*\*\/[[:space:]]*$/d' -e '/^[[:space:]]*\/\*\*/,/\*\//d' {} +
touch "$out/classes/.aar-classes"
echo "$state" > "$stamp"
echo "android-res: linked $((${#S[@]} / 2)) library res dirs, R for $(find "$gen" -name R.java | wc -l) packages -> $apk"
