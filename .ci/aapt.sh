#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (one folder each), puts their classes on the class path
# (target/classes) and runs Debian's aapt over the app's and the libraries' resources: R sources
# into target/generated-sources/r, the resource APK that Robolectric reads into target/resources.ap_.
# Called by the pom (maven-antrun-plugin) as: aapt.sh BASEDIR AAR_DIR TARGET_DIR
set -euo pipefail
base=$1 aars=$2 target=$3
mkdir -p "$target/classes" "$target/generated-sources/r"
res_args=() packages=()
for aar in "$aars"/*/*.aar; do
  dir=$(dirname "$aar")/x
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    # aapt v1 rejects the short <id name=".."/> form
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$target/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # material has no R of its own here: the sources hold its R$string
  [ "$pkg" = com.google.android.material ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "com.rendanex.common:com.just.agentweb${packages[*]:+:${packages[*]}}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"
