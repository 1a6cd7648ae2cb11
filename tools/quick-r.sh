#!/bin/bash
# Dev helper, not part of the build: makes R.java from res/ (and the AARs that a mvn build already exploded in
# target/aars) into OUTDIR, without touching target/. For javac checks while others build.
# Usage: bash tools/quick-r.sh OUTDIR
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=$1; rm -rf "$out"; mkdir -p "$out"
args=(package -f -m --auto-add-overlay -M "$base/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk
      -J "$out" -S "$base/res")
pkgs=""
for d in "$base"/target/aars/*; do
  case $(basename "$d") in monitor-*|espresso-*) continue;; esac
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
args+=(--extra-packages "${pkgs#:}")
aapt "${args[@]}"
