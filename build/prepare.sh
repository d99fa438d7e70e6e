#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# puts each unpacked AAR's classes on the class path, generates R for the app and every
# library with Debian's aapt, and writes the resource APK and test_config.properties
# that Robolectric reads. Needs the Debian packages aapt and android-framework-res.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${TARGET:-$base/target}
aars=${AARS:-$target/aars}
manifest=${MANIFEST:-$base/src/main/AndroidManifest.xml}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-res" "$target/robolectric/com/android/tools"

packages=()
res_args=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name/
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  fi
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] || continue
    stamp="$target/aar-res/.$name.$(basename "$jar").stamp"
    if [ ! -f "$stamp" ] || [ "$jar" -nt "$stamp" ]; then
      unzip -qo "$jar" -d "$target/classes"
      touch "$stamp"
    fi
  done
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    out="$target/aar-res/$name"
    if [ ! -d "$out" ] || [ "$dir/res" -nt "$out" ]; then
      rm -rf "$out"; cp -r "$dir/res" "$out"
      # the framework that aapt compiles against is API 29: drop resources for newer ones
      find "$out" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
      # aapt (Android 10) reads no <macro>, no <id> tag, no fraction in <dimen> and no API 31
      # attribute android:lStar (kept as lStar; R names it under both names below), and refuses a format given again
      # to android: attributes
      find "$out" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e \
        's{<macro\b[^>]*/>|<macro\b.*?</macro>}{}gs; s{<attr format="[^"]*" (name="android:[^"]*")}{<attr $1}g;
         s{(<attr name="android:[^"]*")\s+format="[^"]*"}{$1}g; s{<id (name="[^"]*")\s*/>}{<item type="id" $1/>}g;
         s{<dimen (name="[^"]*")>([0-9.]+%)</dimen>}{<item $1 type="dimen" format="fraction">$2</item>}g;
         s{<attr name="android:lStar"\s*/>}{<attr name="lStar" format="float"/>}g'
      # nor an @id reference ahead of its @+id
      find "$out" -name '*.xml' \( -path '*/layout*' -o -path '*/xml*' \) -print0 | xargs -0 -r sed -i 's|="@id/|="@+id/|g'
    fi
    res_args+=(-S "$out")
  fi
done

# aapt (v1) knows no res/navigation: the graphs are compiled as res/xml, and R.navigation
# names the same ids (NavInflater reads any XML resource)
app_res=$target/app-res
rm -rf "$app_res"; cp -r "${RES:-$base/src/main/res}" "$app_res"
if [ -d "$app_res/navigation" ]; then
  mkdir -p "$app_res/xml"; cp -r "$app_res"/navigation/. "$app_res/xml/"; rm -rf "$app_res/navigation"
  grep -rl '@navigation/' "$app_res" | xargs -r sed -i 's|@navigation/|@xml/|g' || true
fi

# nor an @id reference ahead of its @+id
find "$app_res" -name '*.xml' \( -path '*/layout*' -o -path '*/xml*' \) -print0 | xargs -0 -r sed -i 's|="@id/|="@+id/|g'

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.tm.bsa.clients$' | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -S "$app_res" "${res_args[@]}" \
  -I "$framework" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/robolectric/resources.ap_"

find "$target/generated-sources/r" -name R.java -print0 | xargs -0 perl -pi -e \
  's{^(\s*public static final int )(\w+)_lStar(\s*=\s*\d+;)}{$1$2_lStar$3\n$1$2_android_lStar$3}'
r_java=$target/generated-sources/r/com/tm/bsa/clients/R.java
if [ -d "$base/src/main/res/navigation" ]; then
  nav=""
  for f in "$base"/src/main/res/navigation/*.xml; do
    n=$(basename "$f" .xml)
    nav+="        public static final int $n = xml.$n;"$'\n'
  done
  python3 - "$r_java" "$nav" <<'PY'
import sys
path, body = sys.argv[1], sys.argv[2]
src = open(path).read()
i = src.rindex('}')
open(path, 'w').write(src[:i] + '    public static final class navigation {\n' + body + '    }\n' + src[i:])
PY
fi

cat > "$target/robolectric/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/robolectric/resources.ap_
android_merged_manifest=$manifest
android_merged_assets=$base/src/main/assets
android_custom_package=com.tm.bsa.clients
PROPS
