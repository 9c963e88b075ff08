#!/usr/bin/env bash
# Runs a command with the app's local backend up (README, "stubs/"): installs parse-server from
# stubs/parse-server/package-lock.json (npm ci), starts PostgreSQL and parse-server on loopback, waits
# until they answer, seeds them, runs the command, then stops only what it started.
# Usage: stubs/backend.sh <command> [arguments...]
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
server=$here/parse-server

# the app's settings (src/main/res/values/settings.xml) name this server, application id and client key
export PARSE_PORT=1337 PARSE_APP_ID=ismdath PARSE_CLIENT_KEY=ismdath-client PARSE_MASTER_KEY=ismdath-master
pg_port=${PG_PORT:-54329}

# installed once per lock file: node_modules/.installed-lock is the lock file it was installed from
if ! cmp -s "$server/package-lock.json" "$server/node_modules/.installed-lock"; then
    (cd "$server" && npm ci --no-audit --no-fund --loglevel=error && cp package-lock.json node_modules/.installed-lock)
fi

run=$(mktemp -d /tmp/ismdath-backend.XXXXXX)
pgbin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)
as_postgres=()
if [ "$(id -u)" -eq 0 ]; then   # PostgreSQL refuses to run as root
    chown postgres "$run"
    as_postgres=(runuser -u postgres --)
fi
parse_pid=""
stop() {
    [ -n "$parse_pid" ] && kill "$parse_pid" 2>/dev/null && wait "$parse_pid" 2>/dev/null
    "${as_postgres[@]}" "$pgbin/pg_ctl" -D "$run/pg" -m fast stop >/dev/null 2>&1 || true
    rm -rf "$run"
}
trap stop EXIT

"${as_postgres[@]}" "$pgbin/initdb" -D "$run/pg" -U postgres --auth=trust >/dev/null
"${as_postgres[@]}" "$pgbin/pg_ctl" -D "$run/pg" -l "$run/pg.log" -w \
    -o "-p $pg_port -k $run -c listen_addresses=127.0.0.1" start >/dev/null
"$pgbin/createdb" -h 127.0.0.1 -p "$pg_port" -U postgres ismdath
export PARSE_DATABASE_URI=postgres://postgres@127.0.0.1:$pg_port/ismdath

(cd "$run" && exec node "$server/server.js" > "$run/parse-server.log" 2>&1) &
parse_pid=$!
for _ in $(seq 120); do
    curl -sf "http://127.0.0.1:$PARSE_PORT/parse/health" >/dev/null && break
    kill -0 "$parse_pid" 2>/dev/null || { cat "$run/parse-server.log" >&2; exit 1; }
    sleep 0.5
done
node "$server/seed.js"

status=0
"$@" || status=$?
exit $status
