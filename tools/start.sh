#!/usr/bin/env bash
# Starts the app in Robolectric, its host here (launch.Launch): the stand-in operator server, the
# Application from the manifest and the launcher activity; prints the screen's texts and saves
# target/launch.png. Installs Debian's aapt and framework resources where missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res unzip
fi
mvn -q -B -ntp test-compile
mvn -q -B -ntp dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx4g --add-opens java.base/java.lang=ALL-UNNAMED -XX:TieredStopAtLevel=1 \
  -cp "target/test-classes:target/classes:target/test-aar-classes:$(cat target/test-classpath.txt)" launch.Launch "$@"
