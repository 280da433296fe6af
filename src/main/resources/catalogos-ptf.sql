-- The catalogs behind the slip. The operation types are sample rows.
CREATE TABLE metodo_plena_competencia (
	codigo INT PRIMARY KEY,
	nombre VARCHAR(200) NOT NULL
);
INSERT INTO metodo_plena_competencia (codigo, nombre) VALUES
	(1, 'Precio comparable no controlado'),
	(2, 'Precio de reventa'),
	(3, 'Costo adicionado'),
	(4, 'Distribución de utilidades'),
	(5, 'Residual de distribución de utilidades'),
	(6, 'Márgenes transaccionales de utilidad operacional');

CREATE TABLE codigo_tipo_operacion (
	codigo INT PRIMARY KEY,
	nombre VARCHAR(200) NOT NULL
);
INSERT INTO codigo_tipo_operacion (codigo, nombre) VALUES
	(101, 'Venta de bienes'),
	(102, 'Prestación de servicios'),
	(201, 'Compra de bienes'),
	(202, 'Servicios recibidos'),
	(301, 'Préstamos otorgados'),
	(401, 'Préstamos recibidos');
