#!/bin/sh
# Run by Maven in target/ (generate-sources): unpacks the AARs that copy-dependencies put in aar/,
# puts their classes on the class path, and links the app's and the libraries' resources with
# Debian's aapt. The app's own R is the committed R.java, so aapt's copy of it is dropped;
# res/values/public.xml keeps the linked ids equal to it.
set -e
app=$1
res=''; pkgs=''
mkdir -p classes generated-sources/r test-classes/com/android/tools
for a in aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" \
  -J generated-sources/r -F resources.ap_
rm generated-sources/r/calculation/apps/unitconverter/R.java
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=calculation.apps.unitconverter\n' \
  "$app/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
