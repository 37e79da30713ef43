#!/usr/bin/env bash
# The resource step: one aapt run over src/main/res and every AAR's res makes each R class the code
# names, the resource package Robolectric loads, and the test_config.properties that points Robolectric at them.
# Usage: aapt.sh <project root> <app target dir>
set -euo pipefail
root=$1; target=$2
framework=/usr/share/android-framework-res/framework-res.apk
aars=$root/libs/target/aars
gen=$target/generated-sources/r
res=$target/aar-res
rm -rf "$gen" "$res"; mkdir -p "$gen" "$res"

# aapt 1 reads aapt2's <id name="x"/> only as <item type="id" name="x"/>; it refuses an attr listed twice
# in one declare-styleable or an android: attr given a format, and an @id/ that a later line declares
args=(); packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  packages+=("$package")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$res/$name"
  find "$res/$name" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g; s|<attr format="[^"]*" name="\(android:[^"]*\)"\s*/>|<attr name="\1"/>|g' {} +
  find "$res/$name" -path '*/values*/*.xml' -exec python3 "$(dirname "$0")/dedupe_attrs.py" {} +
  find "$res/$name" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  args+=(-S "$res/$name")
done

# the R packages the code names, then each AAR's own
packages=(com.melvatra.main com.melvatra.account com.melvatra.whale com.melvatra.database com.app.comm com.app.pay resources "${packages[@]}")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$gen" -F "$target/resources.ap_" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.example.whale
PROPS
