package zenderix;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.jdom.Document;

/**
 * Aides des tests : ils tournent dans un dossier à eux (target/essai), préparé comme travail/,
 * avec un sygpath qui lance le remplaçant de SYGFRAN.
 */
class Essai {
	static final File RACINE = new File(System.getProperty("racine", "../.."));

	static void prepare() throws IOException {
		for (String f : new String[] {"aide.txt", "aPropos.txt", "sujetInutile.txt"}) {
			Files.copy(new File(RACINE, "travail/" + f).toPath(), Paths.get(f), StandardCopyOption.REPLACE_EXISTING);
		}
		ecrit("sygpath", new File(RACINE, "stubs/sygfran").getAbsolutePath() + "\n"
				+ System.getProperty("java.home") + "/bin/java SygServeur.java\n"
				+ "sh url.sh\nlocalhost:8888/travail/lexique.xml\n");
	}

	static String lit(String fichier) throws IOException {
		return new String(Files.readAllBytes(Paths.get(fichier)), StandardCharsets.UTF_8);
	}

	static void ecrit(String fichier, String texte) throws IOException {
		Files.write(Paths.get(fichier), texte.getBytes(StandardCharsets.UTF_8));
	}

	/** Une liste statique de StringTools (maListeLemme, maListeCategorie, maListeGnGov). */
	@SuppressWarnings("unchecked")
	static <T> ArrayList<T> liste(String nom) throws Exception {
		Field champ = StringTools.class.getDeclaredField(nom);
		champ.setAccessible(true);
		return (ArrayList<T>) champ.get(null);
	}

	/** Vide les listes que StringTools garde d'un appel à l'autre. */
	static void videListes() throws Exception {
		liste("maListeLemme").clear();
		liste("maListeCategorie").clear();
	}

	/** Les étapes de Lexique > Fabriquer (AppliLexi) sur chaque fichier SYGFRAN choisi, à la suite. */
	static Document fabrique(String... fichiersSyg) throws Exception {
		videListes();
		Document document = null;
		for (String fichierSyg : fichiersSyg) {
			XmlTools.nouveauFichierXml("lexique.xml");
			StringTools.chargeArrayList(fichierSyg);
			StringTools.creerGN(0, 0, "");
			StringTools.mergeGrpNominalEtLabadier("lexique.xml");
			document = XmlTools.reorganiseXml("lexique.xml", "lexique.xml");
			XmlTools.exporteLexiqueHumain(document, "fichierHumain.txt");
		}
		return document;
	}

	/** Clique sur l'article de menu de ce nom dans la fenêtre principale. */
	static void clique(Fenetre fenetre, String article) {
		JMenuBar menu = fenetre.getJMenuBar();
		for (int i = 0; i < menu.getMenuCount(); i++)
			for (int j = 0; j < menu.getMenu(i).getItemCount(); j++)
				if (menu.getMenu(i).getItem(j).getText().equals(article)) menu.getMenu(i).getItem(j).doClick();
	}

	/** Choisira ces fichiers dans le prochain sélecteur de fichiers ouvert, comme l'utilisateur. */
	static void choisira(final File... fichiers) {
		new Thread() {
			public void run() {
				for (int essai = 0; essai < 200; essai++) {
					for (Window w : Window.getWindows()) {
						if (w.isShowing() && w instanceof JDialog
								&& ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser) {
							final JFileChooser choix = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {choix.setSelectedFiles(fichiers); choix.approveSelection();}
							});
							return;
						}
					}
					try {Thread.sleep(50);} catch (InterruptedException e) {return;}
				}
			}
		}.start();
	}
}
