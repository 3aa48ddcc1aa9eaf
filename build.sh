#!/bin/sh
# Builds, packs the manifest into target/app.apk and runs the tests
set -e
mvn -q test-compile
aapt package -f -M src/main/AndroidManifest.xml -F target/app.apk
(cd target/test-classes && jar xf $(find ~/.m2/repository/androidx/test/monitor -name '*.aar' | sort | tail -1) classes.jar && jar xf classes.jar && rm classes.jar)
mvn test
