#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and compiles the app's resources
# (with every library's) into R classes and a resource APK, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/aapt

unpack() { # aar, classes dir -> prints "res-dir package" when the AAR has resources
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" 
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" ; done
    if [ -d "$dir/res" ]; then
      # aapt v1 dialect: <id name> as item, no format on android: attrs, fractions, macros inlined
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
      python3 tools/inline-macros.py "$dir/res"
    fi
  fi
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    echo "$dir/res $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
}

RES=() PKGS=()
while read -r res pkg; do RES+=(-S "$res"); PKGS+=("$pkg"); done < <(
  tr ':' '\n' < $T/aar-compile.txt | grep . | while read -r a; do unpack "$a" $T/classes; done)
comm -13 <(tr ':' '\n' < $T/aar-compile.txt | sort) <(tr ':' '\n' < $T/aar-test.txt | sort) | grep . |
  while read -r a; do unpack "$a" $T/test-classes > /dev/null; done || true

# framework resources newer than Debian's framework-res (API 29) that the libraries name
EXTRA=$T/framework-extra.apk
if [ ! -f $EXTRA ]; then
  mkdir -p $T/framework-extra/res/values
  cp tools/framework-extra.xml $T/framework-extra/res/values/public.xml
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > $T/framework-extra/AndroidManifest.xml
  aapt package -f -x -M $T/framework-extra/AndroidManifest.xml -S $T/framework-extra/res -I $FRAMEWORK -F $EXTRA 2>/dev/null
fi

# every id that a layout names before it is declared
mkdir -p $T/ids/values
{ echo '<resources>'
  { grep -rhoE '@\+?id/[A-Za-z0-9_.]+|type="id" name="[A-Za-z0-9_.]+' $(printf '%s\n' "${RES[@]}" | grep -v '^-S$') src/main/res || true; } |
    sed -E 's#@\+?id/##; s#type="id" name="##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > $T/ids/values/ids.xml

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
if ! aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -S $T/ids "${ASSETS[@]}" \
  -I $EXTRA -I $FRAMEWORK \
  -J $T/generated-sources/aapt -F $T/resources.ap_ \
  --custom-package in.selrifen.nihands --extra-packages "$EXTRA_PKGS" 2> $T/aapt.log; then
  grep -v 'ResourceType W' $T/aapt.log >&2
  exit 1
fi
