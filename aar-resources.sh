#!/usr/bin/env bash
# Unpacks the support library's AARs (listed by maven-dependency-plugin) onto the class paths and
# compiles the app's resources and assets with aapt into target/resources.ap_ and R.java.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p "$t/classes" "$t/test-aar" "$t/generated-sources/r"
res=()
packages=()
n=0
unpack() { # aar, class folder
    local d="$t/aar/$((n += 1))"
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$1" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    if [ "$2" = "$t/classes" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
}
compile_aars=$(tr ':' '\n' < "$t/aar-compile.txt")
for aar in $compile_aars; do
    unpack "$aar" "$t/classes"
done
for aar in $(tr ':' '\n' < "$t/aar-test.txt"); do
    grep -qxF "$aar" <<< "$compile_aars" || unpack "$aar" "$t/test-aar"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -A src/main/assets -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
