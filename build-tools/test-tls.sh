#!/usr/bin/env bash
# Self-signed certificate for the local content server (the app's fixed API hosts, localhost and
# 127.0.0.1), a trust store with just that certificate, and a hosts file for -Djdk.net.hosts.file
# that sends those names to this machine. Usage: test-tls.sh <java.home> <outdir>
set -euo pipefail
JH=${1:?java.home}; OUT=${2:?out dir}; KT="$JH/bin/keytool"
HOSTS="api.prayertimes.example api.prayer-times.example maps.googleapis.com"
mkdir -p "$OUT"
if [ ! -f "$OUT/server.p12" ]; then
  rm -f "$OUT"/truststore.p12 "$OUT"/server.cer
  SAN=$(printf 'dns:%s,' $HOSTS)"dns:localhost,ip:127.0.0.1"
  "$KT" -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=localhost" -ext "SAN=$SAN" \
    -keystore "$OUT/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit -noprompt
  "$KT" -exportcert -alias server -keystore "$OUT/server.p12" -storepass changeit -rfc -file "$OUT/server.cer"
  "$KT" -importcert -alias server -file "$OUT/server.cer" -keystore "$OUT/truststore.p12" \
    -storetype PKCS12 -storepass changeit -noprompt
fi
{ for h in $HOSTS localhost; do echo "127.0.0.1 $h"; done; } > "$OUT/hosts"
echo "test-tls: $OUT"
