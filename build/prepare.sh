#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that target/aars holds (their classes.jar into
# target/classes, their res/ for aapt), makes the R classes and the resource package with Debian's aapt, and
# writes the test_config.properties through which Robolectric finds the manifest and the resources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="${TARGET_DIR:-$base/target}"
gen="${1:-$target/generated-sources/r}"
classes="$target/classes"
work="$target/aar"
mkdir -p "$gen" "$classes" "$work" "$target/test-classes/com/android/tools"

app_packages=com.raltedex.live.module.bty:com.raltedex.live.module.bty.ti:com.raltedex.live.module.carmall:\
com.raltedex.live.module.chat:com.raltedex.live.module.common:com.raltedex.live.module.livemusic:\
com.raltedex.live.module.moments:com.raltedex.live.module.msg:com.raltedex.live.module.red_envelope:\
com.raltedex.live.module.roomui:com.raltedex.live.module.smv:com.raltedex.live.module.smv.record:\
com.raltedex.live.module.society:com.raltedex.live.module.uploadimg:com.raltedex.live.module_music:\
com.raltedex.module.umeng.share

packages="$app_packages"
res_args=()
# ucrop 2.2.0, the version served, is built on android.support: rewrite it to AndroidX once, as the Android build would
for aar in "$target"/aars/ucrop-*.aar; do
    case "$aar" in *-androidx.aar|*'*'*) continue ;; esac
    out="${aar%.aar}-androidx.aar"
    [ -f "$out" ] || java -cp "$target/jetifier/*" "$base/build/Jetify.java" "$aar" "$out"
    rm -f "$aar"
done
# pictureselector carries an older copy of ucrop's classes: unpack it first so that ucrop's own win
for aar in $(ls "$target"/aars/*.aar | sort | awk '/pictureselector/{print; next} {rest = rest $0 "\n"} END {printf "%s", rest}'); do
    name=$(basename "$aar" .aar)
    dir="$work/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && unzip -qo "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
        # Debian's aapt (v1) reads <item type="id"> but not the newer <id> tag
        [ -d "$dir/res" ] && find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)[^/]*\/>/<item type="id" name=\1\/>/g' {} +
        touch "$dir/.done"
    fi
    if [ -f "$dir/classes.jar" ]; then
        (cd "$classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages="$packages:$pkg"
    fi
done

aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$packages" -F "$target/resources.ap_"

# a library may name two resources that map to one Java name (a.b and a_b): keep the first of each
find "$gen" -name R.java | while read -r f; do
    awk '/static final class/ { delete seen }
        match($0, /public static final int(\[\])? [A-Za-z0-9_]+[ =]/) {
            name = substr($0, RSTART, RLENGTH); if (name in seen) next; seen[name] = 1
        }
        { print }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.raltedex.live
PROPS
