#!/bin/bash
# Maven calls this in generate-sources (exec-maven-plugin), after maven-dependency-plugin has
# copied the AARs to target/aar/main (compile+runtime scope) and target/aar/all (all). It
#  1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or
#     target/test-classes (test-only AARs), so kotlinc, javac and surefire see them;
#  2. makes AAR resources digestible by Debian's aapt v1 (sanitize-aar-res.pl);
#  3. runs aapt once over app + AAR res: R.java for the app package and every AAR package
#     (target/generated-sources/r) and the binary resources APK target/android/resources.ap_;
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
set -euo pipefail
BASEDIR=$(cd "${1:-.}" && pwd)
PKG=${2:-com.norbedor}
T=$BASEDIR/target
FW=/usr/share/android-framework-res/framework-res.apk
AUX=$BASEDIR/build-aux
JAR="${JAVA_HOME:+$JAVA_HOME/bin/}jar"

if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# -- 0. unpack the AARs that maven-dependency-plugin copied to target/aar/{main,test} ------
unpack_aars() { # <dir with *.aar>
  local dir=$1 f n
  [ -d "$dir" ] || return 0
  for f in "$dir"/*.aar; do
    [ -f "$f" ] || continue
    n=${f%.aar}
    if [ ! -d "$n" ] || [ "$f" -nt "$n/.unpacked" ]; then
      rm -rf "$n"; mkdir -p "$n"; (cd "$n" && "$JAR" xf "$f") && touch "$n/.unpacked"
    fi
  done
}
# aar/all holds every AAR (test scope); move the test-only ones to aar/test
mkdir -p "$T/aar/main" "$T/aar/test"
for f in "$T"/aar/all/*.aar; do
  [ -f "$f" ] || continue
  b=$(basename "$f"); [ -f "$T/aar/main/$b" ] || cp -p "$f" "$T/aar/test/$b"
done
unpack_aars "$T/aar/main"
unpack_aars "$T/aar/test"

# -- 1. classes of the AARs -------------------------------------------------------------
extract_classes() { # <unpacked-aar-root> <dest>
  local root=$1 dest=$2 d j
  [ -d "$root" ] || return 0
  mkdir -p "$dest"
  for d in "$root"/*/; do
    [ -f "$d/.classes-extracted" ] && continue
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$dest" && "$JAR" xf "$j")
    done
    touch "$d/.classes-extracted"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}
# When the set of AARs changes (version bump), start target/(test-)classes afresh so that
# classes of the old versions don't linger; kotlinc/javac run later and refill it.
reset_if_changed() { # <aar dir> <classes dir>
  local stamp="$1/.aar-set" now
  now=$(cd "$1" && ls *.aar 2>/dev/null | sort | tr '\n' ' ')
  if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$now" ] || [ ! -f "$2/META-INF/aar-classes.stamp" ]; then
    rm -rf "$2"; rm -f "$1"/*/.classes-extracted
  fi
  echo "$now" > "$stamp"
}
reset_if_changed "$T/aar/main" "$T/classes"
reset_if_changed "$T/aar/test" "$T/test-classes"
extract_classes "$T/aar/main" "$T/classes"
extract_classes "$T/aar/test" "$T/test-classes"
mkdir -p "$T/classes/META-INF" "$T/test-classes/META-INF"
cp "$T/aar/main/.aar-set" "$T/classes/META-INF/aar-classes.stamp"
cp "$T/aar/test/.aar-set" "$T/test-classes/META-INF/aar-classes.stamp"

# -- 2./3. resources --------------------------------------------------------------------
A=$T/android; mkdir -p "$A/extra-res/values" "$T/generated-sources/r"
aapt dump resources "$FW" 2>/dev/null | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's|android:attr/||' | sort -u > "$A/framework-attrs.txt"

RES_ARGS=(); PKGS=()
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
done
RES_DIRS=(); for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do RES_DIRS+=("${RES_ARGS[$i]}"); done
perl "$AUX/sanitize-aar-res.pl" "$A/framework-attrs.txt" "$A/extra-res/values/aapt1compat_attrs.xml" "${RES_DIRS[@]}"

EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# -S order = precedence: the app first, then the libraries.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" -S "$A/extra-res" \
  -I "$FW" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$A/resources.ap_"
find "$T/generated-sources/r" -name R.java -exec perl "$AUX/fix-r-java.pl" {} +

# -- 4. Robolectric build-system config ------------------------------------------------------
C=$T/generated-test-resources/robolectric/com/android/tools; mkdir -p "$C"
cat > "$C/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
PROPS
