#!/bin/sh
# Builds, packs the resources at R.java's ids into target/app.apk and runs the tests
set -e
mvn -q test-compile
rm -rf target/res && cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"} $4=="class"{t=$5} $3=="int"{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/calrodor/GetPayInStore/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.apk
(cd target/test-classes && jar xf $(find ~/.m2/repository/androidx/test/monitor -name '*.aar' | sort | tail -1) classes.jar && jar xf classes.jar && rm classes.jar)
mvn test
