-- Banco que _sessao.bancoDeDados e _usuariosSistema usam.
CREATE DATABASE IF NOT EXISTS controle_storeadmin CHARACTER SET utf8mb4;
USE controle_storeadmin;

CREATE TABLE IF NOT EXISTS usuarios (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100) NOT NULL,
    login VARCHAR(50) NOT NULL
);

INSERT IGNORE INTO usuarios (id, nome, login) VALUES
    (1, 'ADMINISTRADOR', 'admin'),
    (2, 'BRUNO', 'bruno'),
    (3, 'CARLA', 'carla');
