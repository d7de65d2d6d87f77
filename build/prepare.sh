#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs that Maven copied into target/aars
# and target/test-aars, puts their classes where javac, surefire and the start command see them,
# and runs Debian's aapt over the app's, the stand-ins' and the AARs' resources, which writes R
# for the app and for every library package that reads its own R, and the resource package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/tmp $T/generated-sources/r
res=()
unpack() { # aar, folder its classes go to
  local d=$T/aar/$(basename "$1" .aar)
  rm -rf "$d"; unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do unpack "$a" $T/test-classes; done
# aapt v1 rejects <id name="x"/> in values files (savedstate, lifecycle).
grep -rlE '<id name=' $T/aar/*/res/values* 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
stubres=()
if [ -d stubs/res ]; then stubres=(-S stubs/res); fi
pkgs=androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.core:androidx.fragment
pkgs=$pkgs:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate
pkgs=$pkgs:androidx.swiperefreshlayout:androidx.transition:androidx.viewpager2:com.bumptech.glide
pkgs=$pkgs:com.chad.library:com.gyf.immersionbar:com.luck.picture.lib:com.youth.banner:com.ls.mylibrary:cn.evvitra.ad
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${stubres[@]}" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages $pkgs
