#!/bin/bash
# Stops the Oracle stand-in started by stubs/oracle-start.sh.
DADOS=${ADMTI_ORACLE_DIR:-/tmp/admti-oracle}
mariadb-admin --socket="$DADOS/mariadb.sock" shutdown 2>/dev/null || true
