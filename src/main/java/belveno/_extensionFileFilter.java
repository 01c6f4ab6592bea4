package belveno;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Chooser filter for fFile.setFiltro. Folders always pass, so the user can browse; files pass when
 * the lower-cased name ends with one of the extensions, written in lower case with the dot, as
 * ".pdf" (the same form as fFile.setExtensao).
 */
public class _extensionFileFilter extends FileFilter {

    private String descricao;
    private String[] extensoes;

    public _extensionFileFilter(String descricao, String... extensoes) {
        this.descricao = descricao;
        this.extensoes = extensoes;
    }

    @Override
    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        for (String extensao : extensoes) {
            if (f.getName().toLowerCase().endsWith(extensao)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        return descricao;
    }
}
