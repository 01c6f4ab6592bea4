#!/usr/bin/env bash
# Prepara o banco e abre a janela de exemplo.
set -eu
cd "$(dirname "$0")/.."
bash scripts/banco.sh
mvn -B -q compile exec:java
