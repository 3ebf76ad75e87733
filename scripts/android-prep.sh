#!/bin/bash
# 1) unzip every AAR that maven-dependency-plugin:copy-dependencies put in target/aar-files/ into
#    target/aars/<artifact>/ and explode its classes.jar + libs/*.jar into target/classes;
# 2) compile the app's resources + all AAR resources with Debian's aapt (v1): R.java (app package +
#    one R per AAR package), target/resources.ap_ and Robolectric's com/android/tools/test_config.properties.
# usage: android-prep.sh BASEDIR TARGETDIR APP_PACKAGE FRAMEWORK_RES_APK [EXTRA_APP_PACKAGE...]
#   each EXTRA_APP_PACKAGE gets an R of its own with the app's symbols (library modules merged into the app)
set -euo pipefail
BASE=$1; TARGET=$2; APP_PKG=$3; FRAMEWORK=$4; shift 4
AARFILES=$TARGET/aar-files  # filled by maven-dependency-plugin:copy-dependencies (includeTypes=aar)
AARS=$TARGET/aars            # one unzipped dir per AAR
CLASSES=$TARGET/classes
FIXED=$TARGET/aar-res        # sanitized copies of AAR res/ dirs
GEN=$TARGET/generated-sources/r
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools
APK=$TARGET/resources.ap_

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$FIXED" "$GEN" "$AARS"; mkdir -p "$FIXED" "$GEN" "$CFG" "$AARS" "$CLASSES"

# --- AAR classes ---------------------------------------------------------------------------
for f in "$AARFILES"/*.aar; do
  [ -e "$f" ] || continue
  d="$AARS/$(basename "$f" .aar)"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt 2>/dev/null || true
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$CLASSES"
  done
done
# drop jar metadata that must not end up in an exploded class dir
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/META-INF/versions"; find "$CLASSES" -name module-info.class -delete

SARGS=(-S "$BASE/src/main/res")   # first -S wins on conflicts: app resources override libraries
PKGS=("$@"); RTXT=()
if [ -d "$AARS" ]; then
  for d in "$AARS"/*/; do
    name=$(basename "$d")
    if [ -f "$d/AndroidManifest.xml" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then
        if [ -f "$d/R.txt" ]; then
          [ -s "$d/R.txt" ] && RTXT+=("$pkg=$d/R.txt")   # empty R.txt: library has no R class
        else
          PKGS+=("$pkg")                                  # no R.txt: let aapt write a full R
        fi
      fi
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$FIXED/$name"
      # aapt v1 cannot read three things that AGP/aapt2-era AARs contain; rewrite them (meaning unchanged):
      #  1. <id name="x"/>            -> <item type="id" name="x"/>
      #  2. <attr name="android:foo" format="..."/> inside declare-styleable -> drop the format
      #     (aapt v1: 'Attribute "android:translationX" has already been defined')
      #  3. "@id/x" forward references in layouts -> "@+id/x"
      find "$FIXED/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$FIXED/$name" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      SARGS+=(-S "$FIXED/$name")
    fi
  done
fi
EXTRA=$(printf '%s\n' "${PKGS[@]+"${PKGS[@]}"}" | sort -u | paste -sd: -)

AARGS=()
[ -d "$BASE/src/main/assets" ] && AARGS+=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${SARGS[@]}" "${AARGS[@]}" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  --output-text-symbols "$TARGET" \
  -F "$APK"

# One small R class per AAR package, from the AAR's R.txt + the final ids in $TARGET/R.txt.
# (Alternative: put every package in --extra-packages; works, but each R then holds ALL ~5000
#  symbols: 46 x 2 MB of R.java made javac 4x slower.)
for e in "${RTXT[@]+"${RTXT[@]}"}"; do echo "${e%%=*}"; done | sort -u | while read -r pkg; do
  files=(); for e in "${RTXT[@]}"; do [ "${e%%=*}" = "$pkg" ] && files+=("${e#*=}"); done
  out="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  cat "${files[@]}" | awk -v pkg="$pkg" -f "$BASE/scripts/rtxt2java.awk" "$TARGET/R.txt" - > "$out"
done

# Keys read by Robolectric 4.18.1 (org.robolectric.internal.DefaultManifestFactory):
cat > "$CFG/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
P
echo "android-prep: $(( ${#SARGS[@]} / 2 )) res dirs, $(find "$GEN" -name R.java | wc -l) R classes -> $APK"
