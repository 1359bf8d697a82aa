#!/usr/bin/env bash
# Android step of the Maven build; run by exec-maven-plugin in generate-sources (see pom.xml):
#
#   bash tools/android-res.sh <basedir> <build directory> [all|referenced]
#
# Input : target/aar/main.txt, target/aar/all.txt   ':'-separated paths of the .aar files in the local
#         repository, written by maven-dependency-plugin:build-classpath (includeTypes=aar; main.txt
#         with includeScope=runtime, all.txt with every scope; all minus main = test-only AARs)
#         src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Output: target/aar/x/<repository path>/  each AAR unzipped
#         target/classes/              classes.jar (+ libs/*.jar) of each main AAR, unzipped
#         target/test-classes/         the same for each test-only AAR (androidx.test:monitor, ...)
#         target/generated-sources/r/  R.java for the app package and for the library packages:
#                                      all (default), or with "referenced" only those named as
#                                      <pkg>/R$<type> in AAR byte code or as <pkg>.R in the app's sources
#         target/robolectric/resources.apk   app res + assets + all AAR res, linked by aapt against
#                                            Debian's framework-res.apk (API 29)
#         target/test-classes/com/android/tools/test_config.properties   read by Robolectric
# Does nothing while no input changed since target/robolectric/.stamp.
set -euo pipefail

BASEDIR=${1:?basedir}
BUILD=${2:?build directory}
R_PACKAGES=${3:-all}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
APP_SOURCES=("$BASEDIR/src/main/java" "$BASEDIR/stubs/java")
AARS="$BUILD/aar"
CLASSES="$BUILD/classes"
TEST_CLASSES="$BUILD/test-classes"
GEN="$BUILD/generated-sources/r"
OUT="$BUILD/robolectric"
APK="$OUT/resources.apk"
CONFIG="$TEST_CLASSES/com/android/tools/test_config.properties"
STAMP="$OUT/.stamp"

command -v "$AAPT" >/dev/null || { echo "android-res.sh: no $AAPT (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: no $FRAMEWORK_RES (apt-get install android-framework-res)" >&2; exit 1; }
[ -f "$AARS/main.txt" ] || { echo "android-res.sh: no $AARS/main.txt (written by maven-dependency-plugin)" >&2; exit 1; }

aar_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' | sort -u || true; }
main_aars=$(aar_list "$AARS/main.txt")
test_aars=$(comm -13 <(printf '%s\n' "$main_aars") <(aar_list "$AARS/all.txt") | sed '/^$/d')
app_refs=""                  # library R classes that the app's own sources name as <pkg>.R
if [ "$R_PACKAGES" = referenced ]; then
    app_refs=$(grep -rhoE '([a-z_][A-Za-z0-9_]*\.)+R\b' "${APP_SOURCES[@]}" 2>/dev/null | sed 's/\.R$//' | sort -u || true)
fi
state=$(printf 'r-packages %s\n' "$R_PACKAGES"; printf 'main %s\n' $main_aars; printf 'test %s\n' $test_aars
        printf 'app-ref %s\n' $app_refs)

# --- up to date? ---------------------------------------------------------------------------------
inputs=("$BASEDIR/pom.xml" "${BASH_SOURCE[0]}" "$MANIFEST" "$APP_RES" $main_aars $test_aars)
[ -d "$APP_ASSETS" ] && inputs+=("$APP_ASSETS")
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -f "$CONFIG" ] && [ -d "$GEN" ] \
   && [ "$state" = "$(cat "$OUT/state.txt" 2>/dev/null)" ] \
   && ! [ "$BASEDIR/src/main" -nt "$STAMP" ] \
   && [ -z "$(find "${inputs[@]}" -newer "$STAMP" -print -quit)" ]; then
    echo "android-res.sh: up to date"
    exit 0
fi
mkdir -p "$CLASSES" "$TEST_CLASSES" "$OUT"
touch "$STAMP.new"

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
app_package=$(manifest_package "$MANIFEST")

# --- 1. unzip the AARs; their classes onto the class paths (Maven puts no .aar on a class path) ----
res_args=(-S "$APP_RES")     # several -S: the first (the app's own res) wins over the libraries'
aar_packages=()
main_jars=()
while read -r scope aar; do
    case $scope in main|test) ;; *) continue ;; esac
    [ -n "$aar" ] || continue
    rel=${aar#*/repository/}
    dir="$AARS/x/${rel%.aar}"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    jars=()
    [ -f "$dir/classes.jar" ] && jars+=("$dir/classes.jar")
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && jars+=("$lib"); done
    dest=$CLASSES
    [ "$scope" = test ] && dest=$TEST_CLASSES
    for jar in ${jars[@]+"${jars[@]}"}; do unzip -qo "$jar" -d "$dest"; done
    [ "$scope" = test ] && continue
    main_jars+=(${jars[@]+"${jars[@]}"})
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    if [ -n "$pkg" ] && [ "$pkg" != "$app_package" ]; then aar_packages+=("$pkg"); fi
done <<< "$state"
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"

# --- 2. the library packages that get an R class ---------------------------------------------------
wanted=$(printf '%s\n' ${aar_packages[@]+"${aar_packages[@]}"} | sed '/^$/d' | sort -u)
if [ "$R_PACKAGES" = referenced ]; then
    # library code reads its ids from its own R: <pkg>/R$<type> appears in its byte code
    referenced=$( { for jar in ${main_jars[@]+"${main_jars[@]}"}; do unzip -p "$jar"; done \
                      | grep -aoE '[A-Za-z0-9_/]+/R\$[a-z]+' | sed 's#/R\$[a-z]*$##; s#^L##; s#/#.#g'
                    printf '%s\n' "$app_refs"
                  } | sort -u || true)
    wanted=$(comm -12 <(printf '%s\n' "$wanted") <(printf '%s\n' "$referenced"))
fi
# the base library inside the app's tree has its own R (com.galtaren.base.R) from the same res
wanted=$(printf '%s\n' $wanted com.galtaren.base | sed '/^$/d' | sort -u)
extra=$(printf '%s\n' "$wanted" | sed '/^$/d' | paste -sd: -)

# --- 3. one aapt run: resources.apk, and R.java for the app and those library packages ------------
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")
rm -rf "$GEN" && mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" \
    -I "$FRAMEWORK_RES" \
    "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
    -J "$GEN" \
    ${extra:+--extra-packages "$extra"} \
    -F "$APK"

# --- 4. Robolectric finds com/android/tools/test_config.properties on the test class path ---------
#        (4.18.1 reads android_merged_manifest, android_resource_apk, android_custom_package;
#        assets reach it inside the apk, android_merged_assets is written for older versions)
mkdir -p "$(dirname "$CONFIG")"
cat > "$CONFIG" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_merged_assets=$APP_ASSETS
android_custom_package=$app_package
EOF
printf '%s\n' "$state" > "$OUT/state.txt"
mv "$STAMP.new" "$STAMP"
n_extra=$(printf '%s\n' "$wanted" | sed '/^$/d' | wc -l)
count() { printf '%s\n' "$@" | sed '/^$/d' | wc -l; }
echo "android-res.sh: $(count $main_aars) AARs + $(count $test_aars) test-only," \
     "$(( ${#res_args[@]} / 2 )) res folders -> $APK; R for $app_package + $n_extra library packages ($R_PACKAGES)"
