package zenderix;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Fabrique un corpus : chaque texte choisi est analysé par SYGFRAN en un fichier NOM.syg du
 * dossier de travail (ce que lit Lexique > Fabriquer), et la fenêtre liste les fichiers créés.
 */
public class CreerCorpus extends JFrame
{
	private static final long serialVersionUID = 1L;
	protected JTextArea zone_texte = new JTextArea(10, 40);

	public CreerCorpus()
	{
		super("Corpus");
		zone_texte.setEditable(false);
		add(new JScrollPane(zone_texte));
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}

	public void affiche()
	{
		File[] selection = AppliAnnot.saisieMulti();
		if (selection == null) return;
		for (int i = 0; i < selection.length; i++)
		{
			String nom = selection[i].getName();
			// NOM.txt donne NOM.syg
			String fichierSyg = nom.replaceAll("\\.[^.]*$", "") + ".syg";
			try
			{
				new LanceSygserveur(selection[i].getPath(), fichierSyg).run();
				zone_texte.append(fichierSyg + "\n");
			}
			catch (Exception e) {zone_texte.append("Erreur --" + e + "\n");}
		}
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}
}
