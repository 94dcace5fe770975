#!/usr/bin/env bash
# Compiles every .java of src/main/java and stubs/ at once, outside the Maven build, into a temp folder,
# and counts what still fails (all errors). Needs one `mvn -q generate-sources` first (AARs unpacked,
# target/classpath.txt written). Usage: bash scripts/compile-all.sh
set -uo pipefail
cd "$(dirname "$0")/.."
T=$(mktemp -d /tmp/compile-all.XXXX)
mkdir -p "$T/gen" "$T/out"
res=(-S src/main/res)
for d in target/aar/*/res; do [ -n "$(ls -A "$d" 2>/dev/null)" ] && res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -J "$T/gen" > "$T/aapt.log" 2>&1 \
  || echo "aapt failed: $T/aapt.log"
cp="$(cat target/classpath.txt):$(ls target/aar/*/classes.jar target/aar/*/libs/*.jar 2>/dev/null | tr '\n' ':')"
find src/main/java stubs "$T/gen" -name '*.java' 2>/dev/null > "$T/files"
javac -J-Xmx4g -nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 100000 -d "$T/out" -cp "$cp" @"$T/files" > "$T/javac.log" 2>&1
n=$(grep -c ': error:' "$T/javac.log")
f=$(grep ': error:' "$T/javac.log" | cut -d: -f1 | sort -u | wc -l)
echo "all-files compile: $n errors in $f files of $(grep -vc "^$T" "$T/files"); log: $T/javac.log"
