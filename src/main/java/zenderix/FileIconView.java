package zenderix;

import java.io.File;

import javax.swing.Icon;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileView;

/**
 * Icône des fichiers qu'accepte un filtre, dans un sélecteur de fichiers ; les autres gardent
 * l'icône par défaut.
 */
public class FileIconView extends FileView {
	private FileNameExtensionFilter filtre;
	private Icon icone;

	public FileIconView(FileNameExtensionFilter filtre, Icon icone) {
		this.filtre = filtre;
		this.icone = icone;
	}

	public Icon getIcon(File f) {
		if (f.isFile() && filtre.accept(f)) return icone;
		return null;
	}
}
