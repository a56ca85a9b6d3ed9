#!/usr/bin/env bash
# 1. Unzips every .aar that maven-dependency-plugin:copy-dependencies copied (plexus-archiver,
#    which unpack-dependencies uses, has no unarchiver for the .aar extension).
# 2. Compiles the app's resources together with the resources of every unpacked AAR using
#    Debian's aapt (v1), producing
#   - R.java for the app package and for every library package that ships resources
#     (android.support.v7.appcompat.R, android.support.design.R, ...), all with the same ids
#   - a resources apk (resources.arsc + compiled XML + binary manifest) for Robolectric.
# Called by maven-antrun-plugin (pom.xml); all inputs come from the environment.
#
#   AAPT           aapt executable                (apt-get install -y aapt)
#   FRAMEWORK_RES  framework-res.apk for -I       (apt-get install -y android-framework-res)
#   MANIFEST       src/main/AndroidManifest.xml
#   APP_RES        src/main/res
#   APP_ASSETS     src/main/assets (optional, used when it exists)
#   JAR            the JDK's jar tool (used as unzip: present wherever Maven runs)
#   AAR_FILES      directory with the copied compile/runtime .aar files (repository layout)
#   AAR_DIR        where to unpack them (one directory per AAR, same relative path minus .aar)
#   TEST_AAR_FILES / TEST_AAR_DIR  same for test-only AARs (unpacked only; no resources used)
#   GEN_DIR        output directory for R.java
#   OUT_APK        output resources apk
#   EXTRA_PACKAGES optional, ':'-separated extra R packages
set -euo pipefail

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

if ! command -v "$AAPT" >/dev/null 2>&1; then
  echo "android-resources.sh: '$AAPT' not found. Install it first: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
if [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-resources.sh: $FRAMEWORK_RES missing. Install it first: apt-get install -y android-framework-res" >&2
  exit 1
fi

JAR=${JAR:-jar}

unpack_aars() { # <dir with .aar files> <dest root>
  local src=$1 dest=$2 f rel out
  rm -rf "$dest"
  mkdir -p "$dest"
  [ -d "$src" ] || return 0
  while IFS= read -r f; do
    rel=${f#"$src"/}
    out="$dest/${rel%.aar}"
    mkdir -p "$out"
    (cd "$out" && "$JAR" xf "$f")
  done < <(find "$src" -name '*.aar' -type f | LC_ALL=C sort)
}
unpack_aars "$AAR_FILES" "$AAR_DIR"
if [ -n "${TEST_AAR_FILES:-}" ]; then
  unpack_aars "$TEST_AAR_FILES" "$TEST_AAR_DIR"
fi

# aapt v1: with several -S the FIRST one wins on a conflict (checked with Debian's aapt 1:10.0.0+r36),
# so the app's res comes first; the others are overlays (--auto-add-overlay adds their new entries).
res_args=(-S "$APP_RES")
packages=()
while IFS= read -r manifest; do
  aar=$(dirname "$manifest")
  # only libraries that ship resources get an R class (they are the only ones whose code reads it)
  if [ -d "$aar/res" ] && [ -n "$(find "$aar/res" -type f -print -quit)" ]; then
    res_args+=(-S "$aar/res")
    pkg=$(tr '\n' ' ' < "$manifest" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -z "$pkg" ]; then
      echo "android-resources.sh: no package attribute in $manifest" >&2
      exit 1
    fi
    packages+=("$pkg")
  fi
done < <(find "$AAR_DIR" -name AndroidManifest.xml -type f | LC_ALL=C sort)

extra=$(printf '%s\n' "${packages[@]}" ${EXTRA_PACKAGES:+$(tr ':' '\n' <<<"$EXTRA_PACKAGES")} | sed '/^$/d' | LC_ALL=C sort -u | paste -sd: -)

asset_args=()
if [ -n "${APP_ASSETS:-}" ] && [ -d "$APP_ASSETS" ]; then
  asset_args=(-A "$APP_ASSETS")
fi

rm -rf "$GEN_DIR"
mkdir -p "$GEN_DIR" "$(dirname "$OUT_APK")"
rm -f "$OUT_APK"

set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN_DIR" \
  -F "$OUT_APK"
