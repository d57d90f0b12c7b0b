package zenderix;

import java.io.IOException;

/**
 * Fenêtre d'édition du lexique lisible (fichierHumain.txt) : l'enregistrer met aussi lexique.xml
 * à jour, une ligne supprimée du texte quitte le lexique.
 */
public class ModifierLexique extends ModifierPreferences
{
	private static final long serialVersionUID = 1L;

	public ModifierLexique(Fenetre fenetre) {super(fenetre);}

	public void enregistre()
	{
		super.enregistre();
		try
		{
			XmlTools.majXmlAvecFichierHumain("lexique.xml", fichier);
		}
		catch (IOException ioe) {ioe.printStackTrace();}
	}
}
