#!/usr/bin/env bash
# Run by Maven (generate-sources), after the AARs are copied to target/aar/<scope>/.
# Puts the AARs' classes on the class path, links src/main/res with their resources through
# Debian's aapt, writes the libraries' R classes, and pins the ids of the two R.java kept in
# src/main/java (com.bribetra.dreamtractor and androidx.fragment), so that they name what the
# linked table holds. Robolectric finds the table through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar-x" "$target/res" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/res/values"

libres=() packages=()
for aar in "$target"/aar/*/*.aar; do
  dir=$target/aar-x/$(basename "$aar" .aar)
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  case $aar in */test/*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  [ "$classes" = "$target/classes" ] && [ -d "$dir/res" ] || continue
  # Debian's aapt reads no <id/> tags, and its framework (API 29) has no android:lStar.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#' -e '/"android:lStar"/d' {} +
  libres+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -s "$dir/R.txt" ] && [ "$package" != androidx.fragment ] && packages+=("$package")
done

link() {
  aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S "$target/res" -S src/main/res "${libres[@]}" "$@"
}

# First pass: which names are defined at all.
link -m -J "$target/aar-x" --output-text-symbols "$target"
# Pin what the kept R.java name and the table defines; aapt puts attr first, so attr, anim and
# styleable can't be pinned.
{
  echo '<resources>'
  awk 'FNR == 1 { type = "" }
    /static final class/ { type = $5 }
    /static int [A-Za-z0-9_]+ = [0-9]+;/ && type !~ /^(attr|anim|styleable)$/ {
      name = $4; if (type == "style") gsub(/_/, ".", name)
      print type, name, $4, $6 + 0 }' src/main/java/com/bribetra/dreamtractor/R.java src/main/java/androidx/fragment/R.java |
    while read -r type name field id; do
      grep -q "^int $type $field " "$target/R.txt" || continue
      printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
      if [ "$type" = id ]; then printf '  <item type="id" name="%s"/>\n' "$name"; fi
    done
  echo '</resources>'
} > "$target/res/values/public.xml"

link -m -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
# The app's and the fragment library's R.java stand in src/main/java.
rm -rf "$target/generated-sources/r/com/bribetra" "$target/generated-sources/r/androidx/fragment"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bribetra.dreamtractor
EOF
