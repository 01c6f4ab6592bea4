/*
 * Holds the program's shared state as public static fields and no methods: version identifiers,
 * server, database and SSH tunnel settings, the logged-in user and company, accounting and sales
 * defaults, lookup tables, open connections and interface colours. Other classes read and assign
 * these fields directly, as acaoFocoCampo does with the component colours, so every value is
 * process-wide and unsynchronized. Many fields start as empty strings, "0" or null placeholders.
 * The derived version fields and the active colours get their values during class initialization
 * from fields declared above them.
 */
package belveno;

import etiquetas._etiquetasFolhas;

import java.awt.Color;
import java.awt.Image;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

import licencas._licenca;

import belveno._multiabas.panelAbas;
import belveno.calendarioFeriados._feriadosDados;
import belveno.emails.mensagem;
import belveno.parametros._parametrosDados;
import belveno.permissoes._permissoesDados;

public class _sessao {
	public static String  sistemaNome = "Sistema Exemplo";
	public static String  sistemaEmpresaNome = "Empresa Exemplo";
	public static String  versaoControleStoreadmin = "1.029";
	public static String  versaoStoreadmin = "2.372";
	public static String  albatrosErpVersao = "1";
	public static String  albatrosErpRelease = "318";
	public static String  albatrosErpBuild = "025";
	/**
	 * Static initializers run in textual order, so this line must stay below the three version
	 * parts it concatenates. If it moved above them, the qualified reads would return null and
	 * parseInt would make class initialization fail. Concatenating before parsing keeps the zero
	 * in the build part: "1" + "318" + "025" gives "1318025", parsed to 1318025. Comparing builds
	 * by this int relies on release and build keeping three digits each.
	 */
	public static int     versaoSistemaInt = Integer.parseInt(_sessao.albatrosErpVersao + _sessao.albatrosErpRelease + _sessao.albatrosErpBuild); 
	/**
	 * Builds the display form from the same parts, e.g. "1.318.025 BETA". It is computed once at
	 * class load, so later assignments to the parts update neither this field nor
	 * versaoSistemaInt.
	 */
	public static String  versaoSistema = _sessao.albatrosErpVersao + "." + _sessao.albatrosErpRelease + "." + _sessao.albatrosErpBuild + " BETA";
	public static String  enderecoWebServiceGuiasTrafegoPublicacao = "http://update.example:8080/plataformaExercito";
	public static String  enderecoWebService = "http://update.example:8080/_updaterServer";
	public static String  enderecoWebServiceAlbatrosSales = "http://update.example:8080/albatrosSales";
	public static Boolean bancoDeDadosUsaSegundo = false;
	public static String 	opUsuarioNome = "";   // usuário logado no sistema
	public static String	  sessao = "";
	public static Boolean usaIdProd = true;
	public static String hostServidor = "";                                   // servidor
	public static String portaServidor = "3306";
	public static String bancoDeDados = "controle_storeadmin";
	public static String bancoDeDadosUser = "root";
	public static String bancoDeDadosPass = "";
	public static String hostTunel = "0";                                     // indica se usa túnel SSH
	public static String hostTunelHost = "";
	public static String hostTunelUser = "";
	public static String hostTunelHostPortaDB = "";
	public static String hostTunelHostDb = "";
	public static String hostTunelHostPortaSSH = "22";
	public static String opIdUsuario = "0";
	public static int opIdUsuarioDepartamento = 0;
	public static int opIdUsuarioSetor = 0;
	public static String opIdEmpresa = "0";
	public static String opIdSessao = "0";
	public static String portaImpressao = "LPT1";
	public static String opEmpresaNome = "";
	public static String opEmpresaTelefone = "";
	public static String opEmpresaEndereco = "";
	public static String opEmpresaEnderecoNumero = "";
	public static String opEmpresaEnderecoBairro = "";
	public static String opEmpresaEnderecoComplemento = "";
	public static String opEmpresaCidade = "";
	public static String opEmpresaEstado = "";
	public static String opEmpresaDocumento = "";
	public static String opEmpresaEmail = "";
	public static String opEmpresaIe = "";
	public static String opEmpresaInscricaoMunicipal = "";
	public static String opEmpresaInscricaoSuframa = "";
	public static int opEmpresaRegimeTributario = 0;
	public static String opEmpresaCodigoEstado = "";
	public static String opEmpresaCodigoMunicipio = "";
	public static String opEmpresaCep = "";
	public static String opEmpresaCnae = "";
	public static String opEmpresaCodigoRegimeTributario = "";
	public static String opEmpresaIndicadorPerfilSped = "";
	public static String opEmpresaIndicadorAtividadeSped = "";
	public static Boolean opEmpresaBackupAutomatico = false;
	public static Image opEmpresaLogo = null;
	public static String shortcut = "";
	public static String serial = "";
	/**
	 * Starts as an empty list of per-bank boleto settings. Being static, entries added here are
	 * seen by every caller until they are removed.
	 */
	public static ArrayList<bancosBoletosDados> bancosLancamBoletos = new ArrayList<bancosBoletosDados>();
	public static int planoDeContasCompraVistaDiversos = 45; // padrão 45
	public static int planoDeContasCompraPrazoDiversos = 42; // padrão 42
	public static int planoDeContasDevolucaoDeMercadoria = 11; // plano de contas para devolução/cancelamento de mercadoria
	public static int planoDeContasVendaVista = 10;
	public static int planoDeContasVendaPrazo = 40;
	public static int planoDeContasMensalidades = 47;
	public static int planoDeContasChequesDevPadrao = 0;
	public static String planoDeContasGrupoCredito = "";
	public static String planoDeContasGrupoDebito = "";
	public static int contabCheques = 0;
	public static int contabChequesDevolvidos = 0;
	public static int contabJurosReceber = 0;
	public static int contabJurosPagar = 0;
	public static int contabDescontosRecebidos = 0;
	public static int contabDescontosConcedidos = 0;
	public static int contabCreditosReceber = 0;
	public static int contabCreditosPagar = 0;
	public static int contabCaixa = 0;
	public static int contabBancos = 0;
	public static Boolean contabInteracaoAtiva = false;
	public static opcoesExibicaoListagens opcoesDeListagem = null;
	public static Boolean dadosPorJnlp = true;
	/**
	 * Evaluated once, when the class is initialized, so it keeps that moment rather than the time
	 * of each read. A session left running past midnight still sees the earlier day.
	 */
	public static Date dataHoje = new Date(System.currentTimeMillis());
	
	public static String[][] tabelasStatus = {
				 {"vendas","vendas"},
				 {"pedidos","pedidos"},
				 {"orcamento","or\u00e7amentos"},
				 {"compras","compras"},
				 {"ordem_compra","ordem de compras"},
				 {"servicos","servi\u00e7os"},
				 {"cargas","cargas"},
				 {"clientes","clientes"},
				 {"atendimento","CRM Suporte"},
				 {"atendimento_negociacao","CRM Negocia\u00e7\u00e3o"},
				 {"pcp_op","Ordens de produ\u00e7\u00e3o"},
				 {"movimento_receber","Contas a receber"},
				 {"movimento_pagar","Contas a pagar"}
							};
	 
	public static int vendasPadraoFormaCob = 0;
	public static int vendasFinalizaPerguntaAbrir = 0;
	public static int vendasFinalizadasPermiteAlterar = 1;
	public static int vendasCentroArmazenagem = 0;
	public static int vendasTipoMov = 0;
	public static int vendasAlteraPreco = 0;
	public static int vendasVerificaDiferencaFinanceiro = 0;
	public static int vendaVistaEfetuaPagamento = 0;
	public static String vendasPadraoVencimento = null;
	/**
	 * These four connections and the four statements below stay null until assigned, so any use of
	 * them must come after they are opened.
	 */
	public static Connection con;   // <- conexão principal do sistema
	public static Connection con1;
	public static Connection con2;
	public static Connection con3;
	public static Statement stm;
	public static Statement stm1;
	public static Statement stm2;
	public static Statement stm3;
	public static int vendasPadraoChequesMantemDados = 1; // indica se as informações de cheques devem ser mantidas após gravação
	public static panelAbas panelAbasControl;
	public static String nomeAtualJanela = "";
	public static String trialNomeArquivo = "Desktop201110061121225";
	public static int fiscal_regime_tributario_simples = 1;
	public static int fiscal_regime_tributario_lucro_real = 2;
	public static int fiscal_regime_tributario_lucro_presumido = 3;
	public static int fiscal_endereco_faturamento_padrao = 3;
	/**
	 * These five lists start empty and are shared by all threads. ArrayList is not synchronized,
	 * so filling one while another thread reads it needs outside locking.
	 */
	public static ArrayList<_permissoesDados> arrayPermissoesUsuarios = new ArrayList<_permissoesDados>();
	public static ArrayList<_parametrosDados> arrayParametros = new ArrayList<_parametrosDados>();
	public static ArrayList<_etiquetasFolhas> arrayFolhas = new ArrayList<_etiquetasFolhas>();
	public static ArrayList<_feriadosDados> arrayFeriados = new ArrayList<_feriadosDados>();
	public static ArrayList<mensagem> arrayEnviaEmails = new ArrayList<mensagem>();
	/**
	 * Each row pairs a code with its description. Codes run from "1" to "6", and the last row
	 * carries no code.
	 */
	public static String[][] fiscalCodigosAntecipacao = {
				 {"1","Pagamento de substitui\u00e7\u00e3o efetuada pelo destinat\u00e1rio, quando n\u00e3o efetuada ou efetuada a menor pelo substituto"},
				 {"2","Antecipa\u00e7\u00e3o tribut\u00e1ria efetuada pelo destinat\u00e1rio apenas com complementa\u00e7\u00e3o do diferencial de aliquota"},
				 {"3","Antecipa\u00e7\u00e3o tribut\u00e1ria com MVA (Margem de Valor Agregado), efetuada pelo destinat\u00e1rio sem encerrar a fase de tributa\u00e7\u00e3o"},
				 {"4","Antecipa\u00e7\u00e3o tribut\u00e1ria com MVA (Margem de Valor Agregado), efetuada pelo destinat\u00e1rio encerrando a fase de tributa\u00e7\u00e3o"},
				 {"5","Substitui\u00e7\u00e3o tribut\u00e1ria interna motivada por regime especial de tributa\u00e7\u00e3o"},
				 {"6","ICMS pago na importa\u00e7\u00e3o"},
				 {"","Substitui\u00e7\u00e3o Tribut\u00e1ria informada pelo substituto ou pelo substitu\u00eddo que n\u00e3o incorra em nenhuma das situa\u00e7\u00f5es anteriores"}
	};
	public static double aliquota_empresa_simples = 0;
	public static String unidadeNegocioIdAutomatico = "1";
	public static int unidadeNegocioIdAutomaticoFixo = 0;
	public static String relatorioDescricao1 = "";
	public static String relatorioDescricao2 = "";
	public static String relatorioDescricao3 = "";
	public static int pedidoDescontoPadraoDiluidoItens = 1; // 0=não dilui; 1=dilui desconto do pedido nos itens com preço
	public static int pedidosCabecalhoEmpresaPadrao = 1;
	public static _licenca licencaUsuario;
	public static int isAdmin = 0;
	/**
	 * Each row pairs a module label with a number held as text, so callers that need an int must
	 * parse it.
	 */
	public static String[][] tabelaModulos = {
			{"Stakeholders","60"},
			{"Suprimentos","21"},
			{"Comercial","20"},
			{"Finan\u00e7as","19"},
			{"Log\u00edstica","22"},
			{"Manufatura","23"},
			{"Servi\u00e7os","24"},
			{"RH","25"},
			{"CRM","35"},
			{"Fiscal","132"},
			{"Contabilidade","148"},
			{"Ferramentas","37"},
			{"Diversos","0"}
	};
	public static String opEmpresaIdentificacaoEmpresa = "";
	public static verSaidaTerminal saidaTerminal;
	public static String hostPadraoVerificaEspecial = "Builder-PC";
	
	// cores das mensagens
	public static String corMsgAzul = "#3385FF";
	/**
	 * The message colours are kept as "#RRGGBB" text rather than as Color objects.
	 */
	public static String corMsgVermelho = "#EB242B";
	public static String corMsgVerde = "#3DB900";
	
	// configurações padrão de cores
	public static final Color padraoCorGridFundoGradiente1Cor1 = new Color(255,255,255);
	/**
	 * The defaults are final, so they cannot be reassigned. java.awt.Color is immutable, so the
	 * instances themselves cannot change either.
	 */
	public static final Color padraoCorGridFundoGradiente2Cor1 = new Color(255,255,255);
	public static final Color padraoCorGridFundoGradiente1 = new Color(242,244,247);
	public static final Color padraoCorGridFundoGradiente2 = new Color(252,253,254);
	public static final Color padraoCorGridFundoSelecionado = new Color(71,71,71);
	public static final Color padraoCorGridLinha = new Color(205,208,216);
	public static final Color padraoCorGridFundoFonte = new Color(87,87,87);
	public static final Color padraoCorGridFundoFonteSelecionado = new Color(255,255,255);
	public static final Color padraoCorComponenteFundo = new Color(255,255,255);
	public static final Color padraoCorComponenteFundoSelecionado = new Color(208,222,230);
	public static final Color padraoCorComponenteFundoDesabilitado = new Color(233,233,233);
	public static final Color padraoCorComponenteBuscaFundoSelecionado = new Color(208,222,230);
	
	/**
	 * The active colours start as the same instances as the padrao defaults and may be reassigned.
	 * Restoring a default means assigning the matching padrao field back. They must be declared
	 * after those defaults, because a forward reference by simple name does not compile. Because
	 * Color is immutable, no change made through one field can reach another.
	 */
	public static Color corGridFundoGradiente1Cor1 = padraoCorGridFundoGradiente1Cor1;
	public static Color corGridFundoGradiente2Cor1 = padraoCorGridFundoGradiente2Cor1;
	public static Color corGridFundoGradiente1 = padraoCorGridFundoGradiente1;
	public static Color corGridFundoGradiente2 = padraoCorGridFundoGradiente2;
	public static Color corGridFundoSelecionado = padraoCorGridFundoSelecionado;
	public static Color corGridLinha = padraoCorGridLinha;
	public static Color corGridFundoFonte = padraoCorGridFundoFonte;
	public static Color corGridFundoFonteSelecionado = padraoCorGridFundoFonteSelecionado;
	public static Color corComponenteFundo = padraoCorComponenteFundo;
	public static Color corComponenteFundoSelecionado = padraoCorComponenteFundoSelecionado;
	public static Color corComponenteFundoDesabilitado = padraoCorComponenteFundoDesabilitado;
	public static Color corComponenteBuscaFundoSelecionado = padraoCorComponenteBuscaFundoSelecionado;
	/**
	 * Starts as an empty list of conexao objects. Like the other static lists, it is shared and
	 * unsynchronized.
	 */
	public static ArrayList<conexao> arrayConexoes = new ArrayList<conexao>();
}
