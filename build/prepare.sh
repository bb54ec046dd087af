#!/bin/bash
# Prepares the build before the compile (run by Maven at generate-sources):
# 1. copies the sources of src/main/java and stubs/, less the files named in build/excluded.txt, to target/src-included;
# 2. unpacks the AARs that Maven copied to target/aars: their classes into target/classes, their res/ for aapt;
# 3. links src/main/res with the AARs' resources by aapt into target/resources.ap_ and makes R for the app and
#    each library; the ids that the hand-kept R.java names are pinned by a public.xml made from it.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/src-included && mkdir -p $T/src-included $T/classes
grep -v '^#' build/excluded.txt | sed '/^$/d' | sort -u > $T/excluded.sorted
(find src/main/java stubs -type f \( -name '*.java' -o -name '*.kt' \) 2>/dev/null || true) | sort | comm -23 - $T/excluded.sorted > $T/included.txt
while read -r f; do
  case $f in src/main/java/*) rel=${f#src/main/java/} ;; *) rel=${f#stubs/} ;; esac
  mkdir -p "$T/src-included/$(dirname "$rel")" && cp "$f" "$T/src-included/$rel"
done < $T/included.txt

rm -rf $T/aar && mkdir -p $T/aar
RES_ARGS=() PKGS=()
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not take <id name="x"/> in values files
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[^/]*/>#<item type="id" name="\1"/>#g' {} +
    # nor forward references to ids that a later view declares
    find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# SmartRefreshLayout's AARs are compiled against the old support library: point them at AndroidX
java build/Jetify.java $T/classes/com/scwang
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf $T/res && cp -r src/main/res $T/res
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
link() {
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -I $FRAMEWORK --extra-packages "$EXTRA" "$@"
}
# first pass: which resources res/ defines; then pin those that R.java names to R.java's ids
rm -rf $T/r-probe && mkdir -p $T/r-probe && link -J $T/r-probe
R_APP=src/main/java/com/brirebex/waterer/operator/R.java
# "type name" of each resource: aapt's R (defined) and the hand-kept R.java with its ids (pinned)
names() { sed -nE 's/.*class ([a-z]+) .*/@\1/p; s/.* int ([A-Za-z0-9_]+) *= *([0-9a-fx]+);.*/\1 \2/p' "$1" | awk '/^@/{t=substr($1,2); next} t!="styleable"{print t, $1, $2}'; }
names $T/r-probe/com/brirebex/waterer/operator/R.java | awk '{print $1, $2}' | sort -u > $T/defined.txt
# aapt v1 wants attr as the first type (0x7f01), where R.java has anim; so anim and attr take aapt's ids
names $R_APP | grep -vE "^(anim|attr) " | awk '{v=$3; if (v !~ /^0x/) v=sprintf("0x%08x", v); print $1, $2, v}' | sort -u > $T/pinned.txt
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  # an id that only a layout makes (@+id) is declared here too, as aapt v1 checks public ids before the layouts
  awk 'NR==FNR{d[$1" "$2]=1; next} d[$1" "$2]{if ($1 == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", $2; printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, $3}' $T/defined.txt $T/pinned.txt
  echo '</resources>'
} > $T/res/values/public.xml
rm -rf $T/generated-sources/aapt && mkdir -p $T/generated-sources/aapt
link -J $T/generated-sources/aapt -F $T/resources.ap_
