#!/usr/bin/env bash
# The profile "whole": compiles every Kotlin file of src/main/java that compiles, so that javac
# then sees those classes. kotlinc writes nothing when a file fails, so the files with errors are
# dropped and the rest compiled again. Prints kotlinc's errors; never fails the build.
# Use: kotlin-whole.sh BUILD_DIR CLASSPATH (the class path holds kotlin-compiler-embeddable).
out=$1 cp=$2
root=$(cd "$(dirname "$0")/.." && pwd)
mapfile -t files < <(find "$root/src/main/java" -name '*.kt' | sort)
for round in 1 2 3 4 5 6; do
  [ ${#files[@]} -eq 0 ] && exit 0
  log=$(java -cp "$cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -d "$out/classes" \
    -classpath "$cp:$out/classes" -jvm-target 17 -no-stdlib -no-reflect -nowarn \
    "-Xjava-source-roots=$root/src/main/java" "${files[@]}" 2>&1)
  [ $? -eq 0 ] && exit 0
  [ $round -eq 1 ] && echo "$log" | grep -E '\.kt:[0-9]+:[0-9]+: error: '
  mapfile -t bad < <(echo "$log" | grep -oE '^[^ :]+\.kt:[0-9]+:[0-9]+: error' | cut -d: -f1 | sort -u | sed "s#^\([^/]\)#$root/\1#")
  [ ${#bad[@]} -eq 0 ] && { echo "$log" | tail -5; exit 0; }
  mapfile -t files < <(printf '%s\n' "${files[@]}" | grep -vxF -f <(printf '%s\n' "${bad[@]}"))
done
exit 0
