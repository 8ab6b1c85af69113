#!/bin/bash
# Called by the pom (generate-sources): puts the classes of each AAR that the pom copied into target/aar
# into target/classes, compiles the app's res/ together with the AARs' res/ with Debian's aapt into
# target/resources.ap_ and R.java for the app and each library package, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-x $T/generated-sources/r $T/classes/com/android/tools
RES=()
PKGS=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    if [ ! -f "$dir/AndroidManifest.xml" ] || [ "$aar" -nt "$dir/AndroidManifest.xml" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'
        done
        touch "$dir/AndroidManifest.xml"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES+=(-S "$dir/res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
# Robolectric's own AARs (androidx.test): their classes go on the test class path only.
mkdir -p $T/test-classes
for aar in $T/aar-test/*.aar; do
    [ -f "$aar" ] || continue
    unzip -p "$aar" classes.jar > $T/aar-test/$(basename "$aar" .aar).jar
    unzip -q -o $T/aar-test/$(basename "$aar" .aar).jar -d $T/test-classes -x 'META-INF/*'
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
# When the resource ids change, the classes that inlined the old ids are compiled again.
if ! cmp -s $T/generated-sources/r/id/co/pelsavio/brimo/R.java $T/R.java.last; then
    rm -rf $T/app-classes $T/kotlin-classes
    cp $T/generated-sources/r/id/co/pelsavio/brimo/R.java $T/R.java.last
fi
# R is compiled here already, so that the Kotlin compiler (before javac) reads it as a class.
find $T/generated-sources/r -name R.java > $T/r-sources.txt
javac -nowarn -source 11 -target 11 -d $T/classes @$T/r-sources.txt 2>&1 | grep -v '^warning\|^Note\|^1 warning' || true
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=id.co.pelsavio.brimo
PROPS
