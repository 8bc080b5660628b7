#!/bin/bash
# Mirrors src/main/java into target/src-main as symlinks, leaving out every path that pending.txt lists,
# so kotlinc and javac compile exactly the sources that are in the build.
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE"
find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | sort > "$OUT.all"
grep -v '^#' pending.txt | cut -f1 | sort > "$OUT.out"
comm -23 "$OUT.all" "$OUT.out" | while read -r f; do
  rel=${f#src/main/java/}
  mkdir -p "$OUT/$(dirname "$rel")"
  ln -s "$BASE/$f" "$OUT/$rel"
done
echo "sources: $(find "$OUT" -type l | wc -l) in the build, $(wc -l < "$OUT.out") listed in pending.txt"
