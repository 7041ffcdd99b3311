#!/bin/bash
# Maven calls this in generate-sources (exec-maven-plugin). It links into target/build-src the
# sources that make up the build: the files of src/main/java that build-aux/sources.txt selects,
# and everything under stubs/ (the stand-ins). kotlinc and javac compile target/build-src.
# sources.txt: one pattern a line, relative to src/main/java (a folder means all below it);
# a line starting with "!" takes the files it matches out again; "#" starts a comment.
set -euo pipefail
BASEDIR=$(cd "${1:-.}" && pwd)
SRC=$BASEDIR/src/main/java
OUT=$BASEDIR/target/build-src
shopt -s globstar nullglob
declare -A keep=()
select_files() { # <pattern> -> relative paths of .kt/.java files
  local m
  for m in $SRC/$1; do
    if [ -d "$m" ]; then (cd "$SRC" && find "${m#$SRC/}" -type f \( -name '*.kt' -o -name '*.java' \))
    elif [ -f "$m" ]; then echo "${m#$SRC/}"; fi
  done
}
while read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=${line//[[:space:]]/}
  [ -n "$line" ] || continue
  if [ "${line:0:1}" = "!" ]; then
    while read -r f; do unset "keep[$f]"; done < <(select_files "${line:1}")
  else
    while read -r f; do keep[$f]=1; done < <(select_files "$line")
  fi
done < "$BASEDIR/build-aux/sources.txt"
rm -rf "$OUT"; mkdir -p "$OUT"
for f in "${!keep[@]}"; do mkdir -p "$OUT/$(dirname "$f")"; ln -s "$SRC/$f" "$OUT/$f"; done
if [ -d "$BASEDIR/stubs" ]; then
  (cd "$BASEDIR/stubs" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    f=${f#./}; mkdir -p "$OUT/$(dirname "$f")"; ln -s "$BASEDIR/stubs/$f" "$OUT/$f"
  done
fi
echo "stage-sources: ${#keep[@]} files of src/main/java in the build"
