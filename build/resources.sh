#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): Maven puts no AAR on a class path, so each AAR that
# maven-dependency-plugin copied into target/aars is unzipped, its classes go into target/classes, and
# Debian's aapt makes R.java (target/generated-sources/r) and target/app.ap_, which Robolectric reads,
# from src/main/res and every AAR's res.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$a" -d "$d"
    # aapt 1 reads neither <id name="x"/> nor the API 31 attribute android:lStar.
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/<attr name="android:lStar"\s*\/>/d' {} +
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $t/classes
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# AARs only the tests use (androidx.test:monitor) go to the test class path.
for a in $t/aars-test/*.aar; do
  unzip -q -o -j "$a" classes.jar -d $t/aar-test
  unzip -q -o $t/aar-test/classes.jar -d $t/test-classes
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# aapt 1 knows no foregroundServiceType of API 34; Robolectric reads the manifest itself.
sed 's/android:foregroundServiceType="[^"]*"//' src/main/AndroidManifest.xml > $t/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -M $t/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# androidx.core reads ColorStateListItem_android_lStar (dropped above, see the unzip step): it is
# given the index of its own lStar attribute, so colour-state lists (SwitchCompat tints) inflate.
find $t/generated-sources/r -name R.java -exec sed -i \
  's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
