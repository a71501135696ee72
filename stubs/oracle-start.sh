#!/bin/bash
# Stand-in for the Oracle server: MariaDB in ORACLE mode on 127.0.0.1:1521, with the outside
# tables (stubs/sql) and the adm_ti schema (003_componente/src/main/sql). Installs Debian's
# mariadb-server when missing. Run again on a running server, it loads everything anew.
# Stop it with stubs/oracle-stop.sh.
set -e
STUBS=$(cd "$(dirname "$0")" && pwd)
DADOS=${ADMTI_ORACLE_DIR:-/tmp/admti-oracle}
SOCKET=$DADOS/mariadb.sock

if ! command -v mariadbd >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi

if ! mariadb-admin --socket="$SOCKET" ping >/dev/null 2>&1; then
  mkdir -p "$DADOS"
  if [ ! -d "$DADOS/data/mysql" ]; then
    mariadb-install-db --user=root --datadir="$DADOS/data" --lower-case-table-names=1 >"$DADOS/install.log"
  fi
  setsid mariadbd --user=root --datadir="$DADOS/data" --socket="$SOCKET" --pid-file="$DADOS/mariadb.pid" \
    --bind-address=127.0.0.1 --port=1521 --sql-mode=ORACLE --lower-case-table-names=1 \
    --log-error="$DADOS/error.log" >"$DADOS/mariadbd.out" 2>&1 </dev/null &
  for i in $(seq 60); do
    mariadb-admin --socket="$SOCKET" ping >/dev/null 2>&1 && break
    sleep 1
  done
fi

mariadb --socket="$SOCKET" -uroot <<SQL
DROP DATABASE IF EXISTS adm_ti; CREATE DATABASE adm_ti;
DROP DATABASE IF EXISTS intranetsso; CREATE DATABASE intranetsso;
DROP DATABASE IF EXISTS geral; CREATE DATABASE geral;
DROP DATABASE IF EXISTS web; CREATE DATABASE web;
CREATE USER IF NOT EXISTS 'admti'@'localhost' IDENTIFIED BY 'admti';
CREATE USER IF NOT EXISTS 'admti'@'127.0.0.1' IDENTIFIED BY 'admti';
GRANT ALL ON *.* TO 'admti'@'localhost';
GRANT ALL ON *.* TO 'admti'@'127.0.0.1';
SQL
for arquivo in "$STUBS"/sql/*.sql "$STUBS"/../003_componente/src/main/sql/*.sql; do
  [ -f "$arquivo" ] && mariadb --socket="$SOCKET" -uroot adm_ti < "$arquivo"
done
echo "Oracle stand-in on 127.0.0.1:1521 ($DADOS)"
