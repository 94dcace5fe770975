#!/usr/bin/env bash
# Android resource/AAR step of the Maven build (run by exec-maven-plugin in generate-sources).
#   1. makes sure Debian's aapt, android-framework-res and unzip are installed (apt only when missing)
#   2. unpacks every AAR that maven-dependency-plugin copied to target/aar-files/ into target/aar/NAME/
#      and unzips its classes.jar (+ libs/*.jar) into target/classes, which is on the compile and
#      the test class path
#   3. runs aapt over the app's res/ plus every AAR's res/: R.java for the app package and for every
#      library package with an R.txt (--extra-packages), and the resource apk target/resources.ap_
# Usage: bash scripts/android-res.sh <basedir> <builddir> <app-package>
#        bash scripts/android-res.sh --install-only        (just step 1)
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

install_tools() {
  if command -v aapt >/dev/null 2>&1 && command -v unzip >/dev/null 2>&1 && [ -f "$FRAMEWORK" ]; then
    return 0
  fi
  local sudo=""
  if [ "$(id -u)" != 0 ]; then sudo="sudo"; fi
  export DEBIAN_FRONTEND=noninteractive
  echo "android-res.sh: apt-get install aapt android-framework-res unzip" >&2
  $sudo apt-get install -y -q aapt android-framework-res unzip >/dev/null 2>&1 \
    || { $sudo apt-get update -q >/dev/null && $sudo apt-get install -y -q aapt android-framework-res unzip >/dev/null; }
  if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ]; then
    echo "android-res.sh: could not install aapt/android-framework-res" >&2; exit 1
  fi
}

unzip_classes() {   # jar -> target/classes, without its META-INF
  local x=()
  if unzip -Z1 "$1" | grep -q '^META-INF/'; then x=(-x 'META-INF/*'); fi
  unzip -qq -o "$1" -d "$CLASSES" "${x[@]}" || [ $? = 11 ]   # 11: nothing left but META-INF
}

install_tools
[ "${1:-}" = "--install-only" ] && exit 0

BASEDIR=$1; TARGET=$2; PKG=$3
CLASSES="$TARGET/classes"
GEN="$TARGET/generated-sources/aapt"
APK="$TARGET/resources.ap_"
mkdir -p "$TARGET/aar" "$CLASSES"

res_args=(-S "$BASEDIR/src/main/res")       # app first: the leftmost -S wins on conflicts
extra=()
for aar in "$TARGET"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d="$TARGET/aar/$name"
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip_classes "$j"; done
    # AAPT2-only syntax that aapt v1 rejects, rewritten in the unpacked copy:
    #  - format= on a framework attr in <declare-styleable> ("Attribute "android:alpha" has already
    #    been defined"), e.g. constraintlayout 2.x <attr format="float" name="android:alpha"/>
    #  - <id name="x"/> shorthand ("Found tag id where item is expected"), e.g. lifecycle 2.3,
    #    savedstate 1.1 -> <item type="id" name="x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      #  - forward references to ids declared later in the file ("No resource found that matches
      #    the given name (at 'checkedButton' with value '@id/...')"), e.g. material 1.4 -> "@+id/
      find "$d/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.unpacked"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then                  # library classes reference <library package>.R
    p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$p" ] && [ "$p" != "$PKG" ]; then extra+=("$p"); fi
  fi
done
extra_csv=$(IFS=:; echo "${extra[*]:-}")

# aapt only when an input is newer than the apk
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" "$BASEDIR/src/main/AndroidManifest.xml" "$TARGET/aar-files" -newer "$APK" -print -quit)" ]; then
  exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN"
asset_args=(); [ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")
cmd=(aapt package -f -m --auto-add-overlay --no-crunch
  -M "$BASEDIR/src/main/AndroidManifest.xml"
  -I "$FRAMEWORK"
  "${res_args[@]}" "${asset_args[@]}")
if [ -n "$extra_csv" ]; then cmd+=(--extra-packages "$extra_csv"); fi
cmd+=(-J "$GEN" -F "$APK")
printf '%q ' "${cmd[@]}" > "$TARGET/aapt-command.txt"; echo >> "$TARGET/aapt-command.txt"
"${cmd[@]}"
