#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the Android libraries' classes on the class
# path, copies the sources that compile (all of src/main/java less build/leave-out.txt) to
# target/main-src, and makes R and resources.ap_ with Debian's aapt from the app's and the
# libraries' resources.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
classes=$target/classes
mkdir -p "$classes"

# 1. Library classes: classes.jar and libs/*.jar of each AAR, unpacked into target/classes.
if [ ! -f "$target/.aar-classes" ]; then
  tmp=$target/aar-jars; rm -rf "$tmp"; mkdir -p "$tmp"
  for aar in "$aars"/*/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp/$name" 2>/dev/null || true
    for jar in "$tmp/$name"/classes.jar "$tmp/$name"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
        'module-info.class' 'META-INF/versions/*'
    done
  done
  touch "$target/.aar-classes"
fi

# 2. Sources: everything under src/main/java but the files in build/leave-out.txt.
src=$target/main-src
rm -rf "$src"; cp -r "$root/src/main/java" "$src"
{ grep -vE '^\s*(#|$)' "$root/build/leave-out.txt" || true; } | awk '{print $1}' | while read -r f; do
  [ -e "$src/$f" ] || { echo "leave-out.txt names a missing file: $f" >&2; exit 1; }
  rm -f "$src/$f"
done

# 3. Resources and R.
res=$target/aar-res; gen=$target/generated-sources/r
rm -rf "$res" "$gen"; mkdir -p "$res" "$gen"
resargs=(); packages=()
for aar in "$aars"/*/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in android-image-cropper-*) continue ;; esac
  unzip -qo "$aar" 'res/*' 'AndroidManifest.xml' -d "$res/$name" 2>/dev/null || true
  [ -f "$res/$name/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$res/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$res/$name/res" ]; then
    # Old aapt knows only the long form of an id, and not API 31's lStar attribute.
    find "$res/$name/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="\([^"]*\)"></id>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d'
    resargs+=(-S "$res/$name/res")
  fi
done
# The test activities of ui-test-manifest join the app's manifest, as Gradle's merger would do.
manifest=$target/AndroidManifest.xml
testman=$(ls -d "$res"/ui-test-manifest-*/AndroidManifest.xml 2>/dev/null | head -1 || true)
if [ -n "$testman" ]; then
  extra=$(sed -n '/<application[^>]*>/,/<\/application>/p' "$testman" | sed '1d;$d')
  awk -v extra="$extra" '/<\/application>/{print extra} {print}' "$root/src/main/AndroidManifest.xml" > "$manifest"
else
  cp "$root/src/main/AndroidManifest.xml" "$manifest"
fi
# Firebase's entries join it too, as Gradle's merger would write them: its start-up provider and one
# ComponentDiscoveryService holding the component registrars that the Firebase libraries declare.
registrars=$(grep -ho 'com\.google\.firebase\.components:[^"]*' "$res"/*/AndroidManifest.xml | sort -u || true)
if [ -n "$registrars" ]; then
  appid=$(grep -o 'package="[^"]*"' "$root/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  firebase="        <provider android:name=\"com.google.firebase.provider.FirebaseInitProvider\" android:authorities=\"$appid.firebaseinitprovider\" android:directBootAware=\"true\" android:exported=\"false\" android:initOrder=\"100\" />
        <service android:name=\"com.google.firebase.components.ComponentDiscoveryService\" android:directBootAware=\"true\" android:exported=\"false\">"
  for r in $registrars; do
    firebase+=$'\n'"            <meta-data android:name=\"$r\" android:value=\"com.google.firebase.components.ComponentRegistrar\" />"
  done
  firebase+=$'\n'"        </service>"
  awk -v extra="$firebase" '/<\/application>/{print extra} {print}' "$manifest" > "$manifest.tmp" && mv "$manifest.tmp" "$manifest"
fi
extra_pkgs=$(printf '%s\n' "${packages[@]}" com.simplevapestore.app | sort -u | paste -sd: -)
aapt package -f -m -J "$gen" -M "$manifest" -S "$root/src/main/res" "${resargs[@]}" \
  --auto-add-overlay --non-constant-id --extra-packages "$extra_pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"

# 4. BuildConfig, as Gradle's buildConfigField would write it. The admin gate's passwords come from
# the build properties admin.password and super.admin.password; unset, each build makes a random one.
password() { [ -n "${1:-}" ] && printf '%s' "$1" | sed 's/[\\"]/\\&/g' || head -c 12 /dev/urandom | od -An -tx1 | tr -d ' \n'; }
cat > "$gen/com/example/vapestore/BuildConfig.java" <<JAVA
package com.example.vapestore;

public final class BuildConfig {
  public static final String ADMIN_PASSWORD = "$(password "${ADMIN_PASSWORD:-}")";
  public static final String SUPER_ADMIN_PASSWORD = "$(password "${SUPER_ADMIN_PASSWORD:-}")";
}
JAVA
