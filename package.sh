#!/bin/sh
set -e
mkdir -p target
awk '/class [a-z]+ \{/ {t = $5} / = [0-9]+;/ {printf "com.brilatia.GudangLiga:%s/%s = 0x%x\n", t, $4, $6}' \
    src/main/java/com/brilatia/GudangLiga/R.java > target/ids.txt
aapt2 compile --dir res -o target/res.zip
aapt2 link target/res.zip --manifest AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    --stable-ids target/ids.txt -o target/GudangLiga.ap_
