#!/usr/bin/env bash
# Compiles the app's and the AARs' resources with Debian's aapt2 against framework-res.apk,
# writes R for the app and each library, unpacks the AARs' classes and writes Robolectric's
# test_config.properties. Maven runs it in generate-sources (see pom.xml).
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res-flat" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/res-flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
links=()
packages=()
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
	name=$(basename "$aar" .aar)
	dir=$T/aar/$name
	unzip -qo "$aar" -d "$dir"
	dest=$T/classes
	[[ $name == monitor-* ]] && dest=$T/test-classes
	[ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest"
	if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
		aapt2 compile --dir "$dir/res" -o "$T/res-flat/$name.zip"
		links+=(-R "$T/res-flat/$name.zip")
		packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
	fi
done
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
aapt2 link --auto-add-overlay -I "$FW" --manifest src/main/AndroidManifest.xml \
	--java "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
	"${links[@]}" -R "$T/res-flat/app.zip" -o "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.talnovia.max
PROPS
