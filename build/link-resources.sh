#!/usr/bin/env bash
# Unpacks the AARs (classes into the build's classes folder), then links the app's resources with those of its AARs through Debian's aapt: writes R for the app
# and for every AAR package into target/generated-sources/r, and the linked resources (read by
# Robolectric) into target/resources.ap_.
# Usage: link-resources.sh <folder of AARs> <build folder>
set -euo pipefail
aars=$(cd "$1" && pwd)
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
# Packages of the project's own code that read an aapt-made R.
own_packages="common:overlay:menu"

mkdir -p "$out/classes"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar" classes.jar AndroidManifest.xml res)
    [ -f "$dir/classes.jar" ] && (cd "$out/classes" && jar xf "$dir/classes.jar")
  fi
done

args=(-S src/main/res)
packages=$own_packages
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ]; then
    # This aapt predates <id/> in values and the lStar attribute.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' {} +
    # nor ids that a library layout names before it defines them.
    [ -d "$dir/res/layout" ] && find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    args+=(-S "$dir/res")
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages="$packages:$package"
  fi
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$packages"
# androidx.core reads the framework's lStar of ColorStateListItem, which this aapt drops: it reads
# the library's own lStar attribute there instead.
sed -i 's/^\( *public static final int ColorStateListItem\)_lStar\( = [0-9]*;\)$/&\n\1_android_lStar\2/' \
  "$out/generated-sources/r/androidx/core/R.java"
