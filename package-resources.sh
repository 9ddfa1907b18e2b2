#!/usr/bin/env bash
# Packs res/ with Debian's aapt into target/resources.ap_, each resource under the id that R.java gives it.
set -eu
cd "$(dirname "$0")"
rm -rf target/res && mkdir -p target && cp -r res target/res
awk 'BEGIN { print "<resources>" }
  /final class/ { type = $5 }
  /final int/ { split($5, f, /[=;]/)
    if (type == "id") print "<item type=\"id\" name=\"" f[1] "\"/>"
    print "<public type=\"" type "\" name=\"" f[1] "\" id=\"" f[2] "\"/>" }
  END { print "</resources>" }' src/main/java/com/rendanix/golock/themesky/R.java >target/res/values/public.xml
aapt package -f -M AndroidManifest.xml -S target/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
