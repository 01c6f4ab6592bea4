#!/usr/bin/env bash
# Prepara o banco e roda os testes numa tela Xvfb.
set -eu
cd "$(dirname "$0")/.."
bash scripts/banco.sh
xvfb-run -a -s "-screen 0 1280x1024x24" mvn -B test
