/*
 * Static helpers. One shows a chooser that allows several files at once, filtered to SYGFRAN
 * extensions and marked with an icon, and returns the chosen files or null. The other hands an
 * address to the desktop browser.
 */
package zenderix;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Choix des fichiers SYGFRAN à lire, et ouverture d'une adresse dans le navigateur du bureau.
 */
public class Ouvrir {
	static File[] saisieMultiSYG() {
		JFileChooser choixFichier = new JFileChooser();
		choixFichier.setMultiSelectionEnabled(true);
		choixFichier.setFileSelectionMode(JFileChooser.FILES_ONLY);
		FileNameExtensionFilter filtreFichiersSyg =
			new FileNameExtensionFilter("Fichiers SYGFRAN", "SYGFRAN", "syg");
		choixFichier.setFileFilter(filtreFichiersSyg);
		choixFichier.setFileView(new FileIconView
				(filtreFichiersSyg, new ImageIcon("SygIco.gif")));
		// Opens in the working directory, which is where CreerCorpus's .syg outputs are written.
		choixFichier.setCurrentDirectory(new File("."));
		if (choixFichier.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			return choixFichier.getSelectedFiles();
		}
		// Annuler rend null, comme AppliAnnot.saisieMulti
		return null;
	}

	public static void url(String adresse) {
		try {
			// Any failure is only printed and never reaches the caller. That covers a malformed
			// URI, a desktop without browse support, and a browser launch error.
			Desktop.getDesktop().browse(new URI(adresse));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
