#!/usr/bin/env bash
# Android half of the Maven build (called by pom.xml): puts the AAR dependencies' classes
# into target/classes, packages src/main/res and the manifest with the AARs' resources into
# target/resources.apk with aapt2, generates the AARs' R classes, and tells Robolectric
# where the apk is (com/android/tools/test_config.properties).
set -euo pipefail
base=$1 target=$2
framework=/usr/share/android-framework-res/framework-res.apk
aapt=$target/aapt rgen=$target/generated-sources/r classes=$target/classes
rm -rf "$aapt" "$rgen"
mkdir -p "$aapt" "$rgen" "$classes" "$target/test-classes/com/android/tools"

# AARs: classes.jar and libs/*.jar into the class folder (keeping META-INF/*.kotlin_module)
links=() packages=()
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar) dir=$aapt/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$aapt/$name.zip"
    links+=(-R "$aapt/$name.zip")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # the first commit holds androidx.lifecycle.extensions.R itself
    [ -n "$package" ] && [ "$package" != androidx.lifecycle.extensions ] && packages+=("$package")
  fi
done

# AARs that only the tests use (Robolectric's androidx.test) go to the test classes
for aar in "$target"/test-aars/*.aar; do
  [ -e "$aar" ] && [ ! -e "$target/aars/$(basename "$aar")" ] || continue
  unzip -qo -d "$aapt/test" "$aar" classes.jar
  unzip -qo "$aapt/test/classes.jar" -d "$target/test-classes"
done

# androidx.core uses android:attr/lStar (API 31), which the API 29 framework apk lacks
mkdir -p "$aapt/lstar/res/values"
echo '<manifest package="android"/>' > "$aapt/lstar/AndroidManifest.xml"
cat > "$aapt/lstar/res/values/lstar.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt2 compile --dir "$aapt/lstar/res" -o "$aapt/lstar.zip"
aapt2 link -o "$aapt/lstar.apk" --manifest "$aapt/lstar/AndroidManifest.xml" "$aapt/lstar.zip"

if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$aapt/app.zip"
  links+=(-R "$aapt/app.zip")
fi
extra=$(IFS=:; echo "${packages[*]:-}")
# the app's own R.java is committed: aapt2's copy goes to a throw-away package
aapt2 link -o "$target/resources.apk" -I "$framework" -I "$aapt/lstar.apk" \
  --manifest "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" --auto-add-overlay "${links[@]}" \
  --java "$rgen" --custom-package throwaway.r ${extra:+--extra-packages "$extra"}
rm -rf "$rgen/throwaway"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.syvarix.desktop.dress
PROPS
