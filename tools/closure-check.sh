#!/bin/bash
# tools/closure-check.sh kotlin|java [regex]   (run in the project root)
# Compiles the build's sources plus every pending.txt file marked "(closure)" (or, with CC_FILES=path-list, those files),
# and prints the errors of the files whose path matches regex (all when empty), then a count per file.
#   kotlin: kotlinc over build + closure sources (Kotlin and Java as Java sources), aliases on the class path.
#   java:   javac over the closure's Java files against the built classes + aliases, and the closure's Kotlin classes
#           when the last kotlin run passed (target/cc-kout); otherwise "cannot find symbol" on a closure Kotlin class
#           only waits for that class.
# Needs a built target/ (mvn -B -o -q compile, once, after pulling main); set CC_SKIP_BUILD=1 to reuse target/cc.
set -uo pipefail
MODE=$1; RX=${2:-.}
ROOT=$(pwd); T=$ROOT/target; M2=$HOME/.m2/repository; KV=2.4.21
[ -f "$T/compile-cp.txt" ] || { echo "run mvn -B -o -q compile first"; exit 2; }
CP=$(cat "$T/compile-cp.txt")
if [ -z "${CC_SKIP_BUILD:-}" ] || [ ! -d "$T/cc" ]; then
  rm -rf "$T/cc"; cp -r "$T/classes" "$T/cc"
  AV=$(sed -n 's#.*<asm.version>\(.*\)</asm.version>.*#\1#p' pom.xml)
  ASMCP=$M2/org/ow2/asm/asm/$AV/asm-$AV.jar:$M2/org/ow2/asm/asm-commons/$AV/asm-commons-$AV.jar:$M2/org/ow2/asm/asm-tree/$AV/asm-tree-$AV.jar
  java -cp "$ASMCP" tools/Remap.java aliases remap.map "$T/cc" "$T/compile-cp.txt" >/dev/null
fi
if [ -n "${CC_FILES:-}" ]; then cat "$CC_FILES" > "$T/cc.files"; else grep -P '\t.*\(closure\)' pending.txt | cut -f1 > "$T/cc.files"; fi
rm -rf "$T/cc-src"; cp -rs "$T/src-main" "$T/cc-src" 2>/dev/null || cp -r "$T/src-main" "$T/cc-src"
while read -r f; do rel=${f#src/main/java/}; mkdir -p "$T/cc-src/$(dirname "$rel")"; ln -sf "$ROOT/$f" "$T/cc-src/$rel"; done < "$T/cc.files"
LOG=$T/cc-$MODE.log
if [ "$MODE" = kotlin ]; then
  KCP=$M2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$KV/kotlin-compiler-embeddable-$KV.jar
  for a in kotlin-stdlib/$KV/kotlin-stdlib-$KV kotlin-script-runtime/$KV/kotlin-script-runtime-$KV kotlin-reflect/1.6.10/kotlin-reflect-1.6.10 kotlin-daemon-embeddable/$KV/kotlin-daemon-embeddable-$KV; do KCP=$KCP:$M2/org/jetbrains/kotlin/$a.jar; done
  KCP=$KCP:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar:$(ls $M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar | head -1)
  PL=$M2/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/$KV/kotlin-compose-compiler-plugin-embeddable-$KV.jar
  SPL=$(ls $M2/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/$KV/*.jar | head -1)
  rm -rf "$T/cc-kout"
  java -Xmx6g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -Xjdk-release=17 \
    -Xplugin="$PL" -Xplugin="$SPL" -cp "$T/cc:$CP" -d "$T/cc-kout" "$T/cc-src" "$T/generated-sources/r" > "$LOG" 2>&1
  grep -E '^[^ ]+:[0-9]+:[0-9]+: error: ' "$LOG" | sed "s#^target/cc-src/##; s#^$T/cc-src/##" | grep -E "$RX" > "$T/cc-err.txt"
  awk -F: '{print $1}' "$T/cc-err.txt" | sort | uniq -c | sort -rn > "$T/cc-count.txt"
else
  rm -rf "$T/cc-jout"; mkdir -p "$T/cc-jout"; KOUT=
  if ls "$T/cc-kout"/app >/dev/null 2>&1; then KOUT="$T/cc-kout:"; echo "(with the closure's Kotlin classes of the last kotlin run)"; fi
  grep '\.java$' "$T/cc.files" | sed "s#^#$ROOT/#" > "$T/cc-java.txt"
  javac -J-Xmx4g --release 17 -Xmaxerrs 100000 -nowarn -proc:none -d "$T/cc-jout" -cp "$KOUT$T/cc:$CP" -sourcepath "$T/cc-src" @"$T/cc-java.txt" > "$LOG" 2>&1
  grep -E '^/.*\.java:[0-9]+: error' "$LOG" | sed "s#$T/cc-src/##; s#$ROOT/src/main/java/##" | grep -E "$RX" > "$T/cc-err.txt"
  awk -F: '{print $1}' "$T/cc-err.txt" | sort | uniq -c | sort -rn > "$T/cc-count.txt"
fi
cat "$T/cc-err.txt" | head -${CC_SHOW:-200}
echo "== $(wc -l < "$T/cc-err.txt") errors in $(wc -l < "$T/cc-count.txt") files (full log $LOG; per file $T/cc-count.txt)"
