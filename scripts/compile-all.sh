#!/usr/bin/env bash
# Compiles every .java of src/main/java and stubs/ at once, outside the Maven build, into a temp folder,
# and counts what still fails (all errors). Needs one `mvn -q generate-sources` first (AARs unpacked,
# target/classpath.txt written). Usage: bash scripts/compile-all.sh [--set]
# --set [--pom]: then drops failing files until the rest compiles, and prints the files left out (with --pom: writes them into the pom).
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
javac -J-Xmx4g -XDshould-stop.ifError=FLOW -nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 100000 -d "$T/out" -cp "$cp" @"$T/files" > "$T/javac.log" 2>&1
n=$(grep -c ': error:' "$T/javac.log")
f=$(grep ': error:' "$T/javac.log" | cut -d: -f1 | sort -u | wc -l)
echo "all-files compile: $n errors in $f files of $(grep -vc "^$T" "$T/files"); log: $T/javac.log"
[ "${1:-}" = "--set" ] || exit 0
grep -v "^$T" "$T/files" > "$T/set"
while grep -q ': error:' "$T/javac.log"; do
  grep ': error:' "$T/javac.log" | cut -d: -f1 | sort -u > "$T/bad"
  grep -vxFf "$T/bad" "$T/set" > "$T/set2"; mv "$T/set2" "$T/set"
  rm -rf "$T/out"; mkdir "$T/out"
  cat "$T/set" <(find "$T/gen" -name '*.java') > "$T/files2"
  javac -J-Xmx4g -XDshould-stop.ifError=FLOW -nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 100000 -d "$T/out" -cp "$cp" @"$T/files2" > "$T/javac.log" 2>&1
done
find src/main/java stubs -name '*.java' | grep -vxFf "$T/set" | sort > "$T/excluded"
echo "compiling: $(wc -l < "$T/set") files; left out: $(wc -l < "$T/excluded"), listed in $T/excluded"
if [ "${2:-}" = "--pom" ]; then   # writes the left-out files into the pom's <excludes>
  sed -E 's#^(src/main/java|stubs)/##; s#.*#            <exclude>&</exclude>#' "$T/excluded" > "$T/ex.xml"
  sed -i -e '/<excludes>/,/<\/excludes>/{/<exclude>/d}' -e "/<excludes>/r $T/ex.xml" pom.xml
fi
