#!/usr/bin/env bash
# Instala e inicia o que os testes e o exemplo usam (MariaDB, Xvfb, Maven) e carrega o banco.
set -eu
cd "$(dirname "$0")/.."
if ! command -v mysqld >/dev/null || ! command -v xvfb-run >/dev/null || ! command -v mvn >/dev/null; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server xvfb xauth maven >/dev/null
fi
mysqladmin -uroot status >/dev/null 2>&1 || service mariadb start >/dev/null
# Os padrões de _sessao: root em localhost, senha vazia, pela porta 3306.
mysql -uroot -e "ALTER USER root@localhost IDENTIFIED VIA mysql_native_password USING PASSWORD('')"
mysql -uroot < src/main/resources/belveno/controle_storeadmin.sql
