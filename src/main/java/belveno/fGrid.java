/*
 * A single-selection JTable with shared colours, custom renderers and per-column edit flags, plus
 * per-row data kept beside the model: indiceGrid holds one id per added row and indiceOpcoes one
 * Object array per row. Callers add rows with passaConteudo together with setIndice or
 * setIndiceOpcoes; lookups use the selected row as the index into these vectors, and remove and
 * removeTudo trim both vectors and the DefaultTableModel together. When placed in a JScrollPane it
 * swaps in slim fBarrUI scroll bars once. A header right click or double click opens a popup to
 * search the chosen column or print, and a letter or digit jumps to the first matching row.
 */
package belveno;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

public class fGrid  extends JTable{

	/**
	 * Set only after both bars are restyled; if the parent is not a viewport inside a scroll pane
	 * it stays false, so a later ancestorAdded tries again.
	 */
	private Boolean  scrollAplicado = false ;
	
	public fGrid() {
		iniciaGrid();
	}
	public fGrid(Boolean semHeader) {
		if(semHeader){
			setHeaderSemTitulo();
		}
		iniciaGrid();
	}
	

	private void  aplicaScroll(){

		//SE APLICADO O SCROLL NAO PRECISA INICIAR NOVAMENTE
		if(!scrollAplicado){
			
			
			System.out.println("PARENT: "+getParent());
			// aplica as barras de rolagem customizadas ao JScrollPane que contem a tabela
			if(getParent() instanceof JViewport ){
				System.out.println("é o mesmo source");
				JViewport jv =(JViewport) getParent();
				
				System.out.println("PARENT JV: "+jv.getParent());
				
				if (jv.getParent() instanceof JScrollPane) {
					
					JScrollPane js = (JScrollPane)  jv.getParent();
					
					JScrollBar scrollBar = js.getVerticalScrollBar();
					scrollBar.setOpaque(false);
			        // Narrows the vertical bar to 7 pixels while keeping its preferred height.
			        Dimension scrollBarDim = new Dimension(7, scrollBar.getPreferredSize().height);
			        scrollBar.setPreferredSize(scrollBarDim);
			        
			        
			        
			        JScrollBar scrollBarH = js.getHorizontalScrollBar();
			        scrollBarH.setOpaque(false);
			        // The width comes from the vertical bar, already set to 7 above, and the
			        // height is 7.
			        Dimension scrollBarDimH = new Dimension(scrollBar.getPreferredSize().width,7);
			        scrollBarH.setPreferredSize(scrollBarDimH);
			        
			        //**** SCROLL VERTICAL
			        fBarrUI UIV = new fBarrUI(); // create our customized UI component
			        UIV.setHorizontal(false); // set some flag on our customized UI to instruct it paint vertical scroll bar
			        js.getVerticalScrollBar().setUI(UIV); // assign our customized UI to the scroll bar
			        
			        
			        
			      //**** SCROLL HORIZONTAL
			        fBarrUI UIH = new fBarrUI(); // create our customized UI component
			        UIH.setHorizontal(true); // set some flag on our customized UI to instruct it paint horizontal scroll bar
			        js.getHorizontalScrollBar().setUI(UIH); // assign our customized UI to the scroll bar
					scrollAplicado = true;
				}
		        
			}
		}
	}
	
	
	
	private void iniciaGrid() {
		System.out.println(getParent());
		setOpaque(true);
		setBorder(BorderFactory.createEmptyBorder(4, 8, 2,20));
		super.setDefaultRenderer(Object.class, new corTabela2());
		super.setDefaultRenderer(Boolean.class, new corTabela2Boolean());
		super.setSelectionBackground( _sessao.corGridFundoSelecionado );
		
		super.setSelectionForeground(_sessao.corGridFundoFonteSelecionado);
		super.setForeground(_sessao.corGridFundoFonte);
		super.setGridColor(_sessao.corGridLinha);
		
		super.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		
		super.getTableHeader().setReorderingAllowed(false);
		super.setShowGrid(true);
		super.setIntercellSpacing(new Dimension(0, 1));
		setRowHeight(20);
		// The model is fetched lazily by the first passaConteudo, which casts it to
		// DefaultTableModel, so any model set on this grid must be of that type.
		md = null;
		addKeyListener(l);
		addListener();
		criaMenuImpressao();
		
		
		// mouse listener
		getTableHeader().addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
				if(e.getButton() == MouseEvent.BUTTON3 ||  e.getClickCount() == 2){
					
					// The column under the pointer is stored for the search action; -1 means the
					// click missed every column, and the menu is not shown.
					colunaSelecionada = thisGrid.columnAtPoint(e.getPoint());
					
					if(colunaSelecionada <0){
						return;
					}
					
					menu.setInvoker(e.getComponent());
					menu.setLocation(e.getLocationOnScreen());
					menu.setVisible(true);
				}
				
				
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
			}
			
			@Override
			public void mouseExited(MouseEvent e) {
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
			}
		});
		
		
		addAncestorListener(new AncestorListener() {
			
			@Override
			public void ancestorRemoved(AncestorEvent event) {
			}
			
			@Override
			public void ancestorMoved(AncestorEvent event) {
			}
			
			@Override
			public void ancestorAdded(AncestorEvent event) {
				// Runs once the grid has been placed in a hierarchy, when its viewport and scroll
				// pane parents can be reached.
				aplicaScroll();
			}
		});
		
	}
	

	private String nomeTabelaId   = "";   
	private String tamanhoTabelaId= ""; 
	
	private JPopupMenu menu	= new JPopupMenu();
	
	private JMenuItem menuImprimir = new JMenuItem("Imprimir os registros");
	private JMenuItem menuBuscar = new JMenuItem("Buscar");
	
	private void criaMenuImpressao(){
		
		menuBuscar.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// One search dialog per grid is reused (field busca), and each time it is given
				// the grid and the column picked in the header.
				busca.setGrid(thisGrid);
				busca.setColunaSelecionada(colunaSelecionada);
				busca.setVisible(true);
				thisGrid.requestFocus();
				}
		});
		
		Icon icBuscar = new ImageIcon(getClass().getResource("/belveno/img/bt_search.png"));  
		menuBuscar.setIcon(icBuscar);
		menu.add(menuBuscar);
		
		menuImprimir.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A new modal print dialog is built on every use.
				fGridImprimir imp = new fGridImprimir(null, true);
				imp.setGrid(thisGrid);   
				imp.setVisible(true);
			}
		});
		
		Icon icImprimir = new ImageIcon(getClass().getResource("/belveno/img/bt_imprime.png"));  
		menuImprimir.setIcon(icImprimir);
		menu.add(menuImprimir);
		
	}
	
	

	/**
	 * The one-argument constructor calls this before iniciaGrid, so the settings and header mouse
	 * listener in iniciaGrid go to this replacement header.
	 */
	public void setHeaderSemTitulo() {
		setTableHeader(new JTableHeader() {
        });
	}
	private void pegaTabId() {

	}
	
	
	@Override
	public boolean isCellEditable(final int rowIndex, final int columnIndex) {
		return getEditavel(columnIndex);
	}
	
	/**
	 * Columns past the array, or every column when setEditavel was never called, are read-only;
	 * e.g. setEditavel(false, true) makes only column 1 editable.
	 */
	private Boolean getEditavel(int _index) {
		if(canEdit != null && canEdit.length > _index ){
			return canEdit[_index];
		}
		return false;
		
	}
	
	public void setEditavel(boolean ... edit) {
		canEdit = edit;
	}
	
	
	//recebe uma tabela de Object
	public void passaConteudo(Object[] obj) {
		if (md == null) {
			md = (DefaultTableModel) getModel();
		}
		md.addRow(obj);
	}
	
	//recebe uma tabela de Object
	public void passaConteudo(Object[] obj, int _icon) {
		if (md == null) {
			md = (DefaultTableModel) getModel();
		}
		
		// The loop acts only at i == _icon, so the icon renderer is installed only when the row
		// has that many cells and the column exists.
		for (int i = 0; i < obj.length; i++) {
			if(i == _icon && getColumnModel().getColumnCount() > i){
				ImageIconCellRenderer ed = new ImageIconCellRenderer();
				getColumnModel().getColumn(i).setCellRenderer(ed);
			}
		}
		md.addRow(obj);
	}

	
	
	public void setIndiceOpcoes(Object[] _obj) {
		indiceOpcoes.add(_obj);

	}
	
	public Object getIndiceOpcoes(int _index) {
		// Mixed return types: Integer 0 with no selection, "" when the selected row has no options
		// entry, otherwise the stored element.
		if (getSelectedRow() < 0) {
			return 0;
		}
		if (indiceOpcoes.size() > getSelectedRow()) {
			return indiceOpcoes.get(getSelectedRow())[_index];
		}
		return "";
	}
	
	public Object getIndiceOpcoes(int _row, int _index) {
		// An out-of-range row gives Integer 0, while an _index past the stored array throws.
		if (_row < indiceOpcoes.size()) {
			return indiceOpcoes.get(_row)[_index];
		}
		return 0;
	}
	
	
	
	
	public void setIndice(String _indice) {
		indiceGrid.add(_indice);
		pegaTabId();
	}

	public String getIndice() {
		if (getSelectedRow() < 0) {
			return "0";
		}
		// Assumes setIndice was called once per row in row order; a selected row without an id
		// throws.
		return (String) indiceGrid.get(getSelectedRow());
	}

	public String getIndice(int _index) {

		if (_index < indiceGrid.size()) {
			return (String) indiceGrid.get(_index);
		}
		return "0";
	}

	public void remove() {

		// Only works after rows were added through passaConteudo, which sets md.
		if (getSelectedRow() >= 0) {
			if (getRowCount() > 0) {
				if (md != null) {
					if (indiceGrid.size() > 0) {
						// The vectors are trimmed before the model row, while getSelectedRow still
						// names the same row in all three.
						indiceGrid.remove(getSelectedRow());
					}
					if(indiceOpcoes.size() > 0){
						indiceOpcoes.remove(getSelectedRow());
					}
					md.removeRow(getSelectedRow());
				}
			}
		}

	}

	public void removeTudo() {
		try {
			if (md != null) {
				md.setRowCount(0);
				// Resetting md makes the next passaConteudo fetch the model again, e.g. after a
				// new model was set.
				md = null;
			}
			if (indiceGrid.size() > 0) {
				indiceGrid.clear();
			}
			if(indiceOpcoes.size() > 0){
				indiceOpcoes.clear();
			}
		} catch (Exception e) {
			new _trataErro(e.toString());
		}
	}

	public KeyListener l = new KeyListener() {

		@Override
		public void keyPressed(KeyEvent e) {

			if (e.getKeyCode() == KeyEvent.VK_TAB) {
				e.getComponent().nextFocus();
				return;
			}

			char c = e.getKeyChar();

			// && binds tighter than ||, so the key is ignored when it is neither digit nor letter,
			// or when Alt, Ctrl or Shift is held.
			if (!Character.isDigit(c) && !Character.isLetter(c)
					|| e.isAltDown() || e.isControlDown() || e.isShiftDown()) {
				return;
			}

			buscarRapido(e, 0);

		}

		@Override
		public void keyTyped(KeyEvent e) {
		}

		@Override
		public void keyReleased(KeyEvent e) {
		}
	};

	/**
	 * Compares only the first character, ignoring case, against the selected column; e.g. rows
	 * "Ana", "maria", "Mario" and key m select row 1, and since keyPressed always passes 0 the
	 * same key lands on that row again.
	 */
	private void buscarRapido(KeyEvent e, int _pos) {
		String letra = String.valueOf(e.getKeyChar()).toUpperCase();
		// With no column selected, as when the grid got focus while empty, the first column.
		int coluna = Math.max(getSelectedColumn(), 0);
		for (int i = _pos; i < getRowCount(); i++) {
			Object valor = getValueAt(i, coluna);
			if (valor != null && valor.toString().toUpperCase().startsWith(letra)) {
				setRowSelectionInterval(i, i);
				scrollRectToVisible(getCellRect(i, coluna, true));
				return;
			}
		}
	}

	public void addListener() {

		addFocusListener(new java.awt.event.FocusListener() {
			public void focusLost(java.awt.event.FocusEvent e) {

			}

			public void focusGained(java.awt.event.FocusEvent e) {
				JTable obj = (JTable) e.getComponent();
				if(obj.getRowCount() > 0 ){
					// Adds column 0 to the column selection so buscarRapido has a column to
					// search.
					obj.addColumnSelectionInterval(0, 0);
				}
			}
		});

		addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON3) {
					// A right click selects the row under the pointer; clicks on empty space below
					// the rows are ignored.
					if (getRowCount() == 0 || thisGrid.rowAtPoint(e.getPoint()) < 0) {
						return;
					}
					thisGrid.setRowSelectionInterval(
							thisGrid.rowAtPoint(e.getPoint()),
							thisGrid.rowAtPoint(e.getPoint()));
				}
				
			}

			@Override
			public void mousePressed(MouseEvent e) {
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseClicked(MouseEvent e) {
			}
		});

	}
	 /**
	  * Package-visible; null leaves every column read-only through getEditavel.
	  */
	 boolean[] canEdit = null;
	private fGrid thisGrid = this;
	public DefaultTableModel md;
	/**
	 * Public, one id per row in row order; remove and removeTudo keep it aligned with the model.
	 */
	public Vector<Object> indiceGrid = new Vector<Object>();
	private Vector<Object[]> indiceOpcoes = new Vector<Object[]>();
	verGridBusca busca = new verGridBusca(null, true);
	private int colunaSelecionada = -1;
}
