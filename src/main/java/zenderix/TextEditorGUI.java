package zenderix;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * Editeur de texte : ouvre le fichier choisi, le laisse modifier et l'enregistre.
 */
public class TextEditorGUI extends ModifierPreferences
{
	private static final long serialVersionUID = 1L;

	public TextEditorGUI() {super(null);}

	public void affiche()
	{
		JFileChooser choixFichier = new JFileChooser(new File("."));
		if (choixFichier.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
		{
			ouvreFichier(choixFichier.getSelectedFile().getPath());
			setVisible(true);
		}
	}
}
