#!/bin/bash
# Runs in libs/ (exec-maven-plugin, generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aars into target/classes, compiles their resources and the app's (../src/main/res) with aapt2,
# links them against the framework resources given as $1 into target/resources.ap_, writes the R classes
# to target/generated-sources/r, and tells Robolectric where the manifest and resources are.
set -euo pipefail
FRAMEWORK="$1"
T="$(pwd)/target"
APP="$(cd .. && pwd)/src/main"
WORK="$T/res-work"
OUT="$T/classes"
GEN="$T/generated-sources/r"
rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/aar" "$OUT" "$GEN"
LIBS=()
PKGS=""
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  d="$WORK/aar/$name"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$OUT" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$WORK/$name.zip"
    LIBS+=("$WORK/$name.zip")
    pkg="$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    PKGS="$PKGS:$pkg"
  fi
done
aapt2 compile --dir "$APP/res" -o "$WORK/app.zip"
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest "$APP/AndroidManifest.xml" \
  --java "$GEN" --auto-add-overlay --no-version-vectors --extra-packages "${PKGS#:}" \
  "${LIBS[@]}" -R "$WORK/app.zip"
mkdir -p "$OUT/com/android/tools"
cat > "$OUT/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.sylalor.directoryprolite
PROPS
