#!/usr/bin/env bash
# Starts the program as its users would here: the stand-in server (stubs/stubserver) with the sample
# data on 127.0.0.1, then MainActivity under Robolectric (its host), showing each of the four tabs;
# screenshots go to target/screenshots/. Usage: bash scripts/start.sh [DATA_DIR] [PORT]
set -euo pipefail
cd "$(dirname "$0")/.."
DATA=${1:-stubs/stubserver/sample-data}; PORT=${2:-8080}
mvn -B -q test-compile
java -cp target/classes stubserver.ApiServer "$PORT" "$DATA" target/server &
SERVER=$!
trap 'kill $SERVER' EXIT
sleep 1
mvn -B -q surefire:test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Dapp.server="http://127.0.0.1:$PORT" \
  > target/start-host.log 2>&1 || { tail -40 target/start-host.log; exit 1; }
cat target/screenshots/tabs.txt
echo "requests the server got: target/server/posted.log"
