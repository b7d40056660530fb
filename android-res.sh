#!/usr/bin/env bash
# Build step, run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in
# target/aar (the app's) and target/aar-test (the tests'), puts their classes on the class paths,
# and makes R and the resource package with aapt, which Robolectric finds via test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/aar-x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() packages=()
for f in $t/aar/*.aar $t/aar-test/*.aar; do
  name=$(basename "$f" .aar)
  dir=$t/aar-x/$name
  if [[ $f == $t/aar/* ]]; then
    out=$t/classes
  elif [[ -e $t/aar/$name.aar ]]; then
    continue
  else
    out=$t/test-classes
  fi
  rm -rf "$dir"
  unzip -qo "$f" -d "$dir"
  [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d "$out"
  if [[ $out == $t/classes ]]; then
    [[ -d $dir/res ]] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.fendavia.heshan.slidcardinfo
PROPS
