/*
 * A read-only text field that holds a chosen file or directory path. A double click opens a
 * JFileChooser, an approved choice is shown as text and reported to an optional ActionListener,
 * and Backspace or Delete clears it. The chooser instance fc and the caminhoArquivo string
 * together hold the selection, and getSelectedFile and getPath prefer the chooser's file, falling
 * back to the stored path. paintComponent draws an icon at the right edge and widens the right
 * margin so text does not run under it, and getBytes reads the chosen file fully into memory.
 */
package belveno;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class fFile extends javax.swing.JTextField{
	/**
	 * True while a non-empty path is held; cleared by limpar and at the start of every dialog,
	 * then restored by its outcome.
	 */
	private Boolean selecionouArquivo = false;
	private ActionListener action;
	private static final String TEXT_BUTTON_AP = "Ok";
	private static final String TITLE_DIALOG = "Selecione...";

	public static final int SOMENTE_DIR = JFileChooser.DIRECTORIES_ONLY;
	public static final int SOMENTE_ARQ = JFileChooser.FILES_ONLY;
	public static final int SOMENTE_ARQ_DIR = JFileChooser.FILES_AND_DIRECTORIES;

	private String caminhoArquivo = "";
	private String extensao = "";
	/**
	 * Passed to setFileSelectionMode before each dialog and meant to hold one of the SOMENTE_*
	 * constants; the no-argument constructor leaves it 0, which equals JFileChooser.FILES_ONLY.
	 */
	private int display;
	
	private _extensionFileFilter filtro;
	
	private JFileChooser fc = new JFileChooser();

	
	public fFile(){
		setBackground( 	_sessao.corComponenteFundo );
		setEditable(false);
		addListener();
		addKeyListener(l);
		addMouseListener(m);
	}


	public void setCaminhoArquivo(String caminhoArquivo) {
		this.caminhoArquivo = caminhoArquivo;
		setText(caminhoArquivo);
		// Keeping the chooser in step with the text lets getSelectedFile and getPath return this
		// path without opening a dialog.
		fc.setSelectedFile(new File(caminhoArquivo));
		if(!caminhoArquivo.equals("")){
			selecionouArquivo = true;
		}
	}
	
	public void setDisplay(int display) {
		this.display = display;
	}

	public fFile(String caminhoArquivo, int display){
		fc.setSelectedFile(new File(caminhoArquivo));
		this.caminhoArquivo = caminhoArquivo;
		setText(caminhoArquivo);
		if(!caminhoArquivo.equals("")){
			selecionouArquivo = true;
		}
		this.display = display;
		setEditable(false);
		setBackground( 	_sessao.corComponenteFundo );
		addListener();
		addKeyListener(l);
		addMouseListener(m);
	}
	
	protected void paintComponent(Graphics g){
		super.paintComponent(g);
		try{
		    String img = "/albatros/resources/img/fFileComp.png";
		    URL url = getClass().getResource(img);
		    BufferedImage image = ImageIO.read(url);
		    Border border = UIManager.getBorder ("TextField.border");
		    JTextField defaultField =  new JTextField();
		    
		    // Places the icon just inside the standard text-field border; e.g. width 200, right
		    // inset 3 and a 16-pixel image give x = 181.
		    int x = (getWidth() - border.getBorderInsets(defaultField).right) - image.getWidth();
		    // With the numbers above the right margin becomes 19, the image plus the inset, so
		    // typed text stops before the icon.
		    setMargin(new Insets(2,2,2,getWidth() - x));
		    
		    int y = (getHeight()-image.getHeight())/2;
		    g.drawImage(image,x,y,this);
		}catch(Exception ignore){
		}
	}

	public KeyListener l = new KeyListener() {
		@Override
		public void keyPressed(KeyEvent e) {
			if(e.getKeyCode() == KeyEvent.VK_ENTER){
				e.getComponent().nextFocus();
			}
			// The field is not editable, so these keys clear the whole path rather than single
			// characters.
			if( e.getKeyCode() == KeyEvent.VK_BACK_SPACE || e.getKeyCode() == KeyEvent.VK_DELETE){
				limpar();
			}
		}

		@Override
		public void keyReleased(KeyEvent e) {
		}

		@Override
		public void keyTyped(KeyEvent e) {
			if( e.getKeyCode() == KeyEvent.VK_BACK_SPACE || e.getKeyCode() == KeyEvent.VK_DELETE){
				limpar();
			}
		}
	};
	
	public MouseListener m = new MouseListener() {
		@Override
		public void mouseClicked(MouseEvent e) {
			if(e.getClickCount() == 2){
				abreExplore();
			}
		}
		@Override
		public void mousePressed(MouseEvent e) {
		}
		@Override
		public void mouseReleased(MouseEvent e) {
		}
		@Override
		public void mouseEntered(MouseEvent e) {
		}
		@Override
		public void mouseExited(MouseEvent e) {
		}
	};

	public void addListener() {

		addFocusListener(new java.awt.event.FocusListener() {
			public void focusLost(java.awt.event.FocusEvent e) {
				 new acaoFocoCampo().passaFoco("out", e);
			}
			public void focusGained(java.awt.event.FocusEvent e) {
				new acaoFocoCampo().passaFoco("in", e);
			}
		});

	}
	private void abreExplore() {
		 selecionouArquivo = false;
		 File dir = new File(caminhoArquivo);
		 // The stored path only seeds the dialog's starting location when it exists on disk.
		 if(dir.exists()){
		 	fc.setCurrentDirectory(dir);
		 }
		 fc.setApproveButtonText(TEXT_BUTTON_AP);
		 fc.setDialogTitle(TITLE_DIALOG);
		 fc.setFileSelectionMode(display);
		 if(filtro!=null){
			 fc.addChoosableFileFilter(filtro);
		 }
	    
		 int res = fc.showOpenDialog(null);

	    switch(res){
	    	case JFileChooser.APPROVE_OPTION://quer dizer que selecionou um arquivo e clicou no botao ok
	    		// The file name is lower-cased before the test but extensao is not, so a
	    		// lower-case extension such as ".pdf" also accepts "A.PDF"; a mismatch discards
	    		// the whole selection.
	    		if(!this.extensao.equals("") && !fc.getSelectedFile().getName().toLowerCase().endsWith(this.extensao) ){
	    			selecionouArquivo = false;
	    			limpar();
	    		}else{
	    			selecionouArquivo = true;
	    			appOption();
	    		}
	    	break;    	
	    	// Closing the dialog keeps the earlier path, so the flag just reflects whether one was
	    	// already stored.
	    	case JFileChooser.CANCEL_OPTION://quer dizer que clicou pra fechar a tela
	    		if(caminhoArquivo.equals("")){
	    			selecionouArquivo = false;
	    		}else{
	    			selecionouArquivo = true;
	    		}
	    	break;
	    }

	}

	private void limpar() {
		selecionouArquivo = false;
		caminhoArquivo = "";
		setText("");
		// Clearing the chooser as well makes getSelectedFile return null and getPath return "",
		// since caminhoArquivo is empty too.
		fc.setSelectedFile(null);
	}


	public void setAction(ActionListener action) {
		this.action = action;
	}
	
	

	/**
	 * Copies the chooser's file in 1024-byte chunks; with no selection or an unreadable file the
	 * error goes to _trataErro and null is returned.
	 */
	public byte[] getBytes(){

		try {
			InputStream input = new FileInputStream(fc.getSelectedFile());

			ByteArrayOutputStream output = new ByteArrayOutputStream();

			byte[] rb = new byte[ 1024 ];

			int ch = 0;
			while( ( ch = input.read(rb) ) != -1 )
			{
				output.write(rb, 0, ch);
			}
			byte[] b = output.toByteArray();
			input.close();
			output.close();
			return b;
		} catch (Exception e) {
			new _trataErro(e.toString());
		}
		return null;
	}

	public File getSelectedFile(){
		
		File ret = fc.getSelectedFile();
		if(ret == null){
			if(!caminhoArquivo.equals("")){
				ret= new File(caminhoArquivo);
			}
		}
		return ret;
		
	}

	public String getPath(){
		
		 String ret = "";
		if(fc.getSelectedFile() == null){
			if(!caminhoArquivo.equals("")){
				ret=caminhoArquivo;
			}
		}else{
			ret=fc.getSelectedFile().getPath();
		}
		return ret;
	}

	public void appOption(){

		// Text and stored path both take the chooser's path, so later reads from either source
		// agree.
		setText(fc.getSelectedFile().getPath());
		caminhoArquivo = fc.getSelectedFile().getPath();
		if(action != null){
			// The listener receives null instead of an event, so it must not use its argument.
			action.actionPerformed(null);
		}

	}


	public Boolean getSelecionouArquivo() {
		return selecionouArquivo;
	}


	public void setFiltro(_extensionFileFilter filtro) {
		this.filtro = filtro;
	}

	public void setExtensao(String extensao) {
		this.extensao = extensao;
	}

}
