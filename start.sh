#!/usr/bin/env bash
# Starts the app here: the API stand-in on a loopback port, then MainActivity under Robolectric
# pointed at it; prints the home screen and stops both.
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8765}
mkdir -p target
python3 stubs/api_server.py "$port" > target/api_server.log 2>&1 &
trap 'kill $!' EXIT
mvn -q -B -Dstyle.color=never test -Dtest=Launcher -Dkamusit.api="http://127.0.0.1:$port/api/" 2>&1 | grep -E "^(Header|Kategori|Berita):"
