package zenderix;

import java.awt.Component;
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
import javax.swing.JOptionPane;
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

	/** Lexique > Fabriquer (AppliLexi) sur ces fichiers SYGFRAN choisis ensemble, puis Non à « Enrichir encore ». */
	static Document fabrique(String... fichiersSyg) throws Exception {
		videListes();
		Fenetre fenetre = new Fenetre("ZendeRix", 30, 60, 0, 0);
		repondra(fichiers(fichiersSyg), JOptionPane.NO_OPTION);
		new AppliLexi(fenetre, fenetre.titre);
		fenetre.ferme();
		return XmlTools.chargeDom("lexique.xml");
	}

	/** Ces fichiers du dossier des tests, comme le sélecteur les rend. */
	static File[] fichiers(String... noms) {
		File[] fichiers = new File[noms.length];
		for (int i = 0; i < noms.length; i++) fichiers[i] = new File(noms[i]).getAbsoluteFile();
		return fichiers;
	}

	/** Clique sur l'article de menu de ce nom dans la fenêtre principale. */
	static void clique(Fenetre fenetre, String article) {
		JMenuBar menu = fenetre.getJMenuBar();
		for (int i = 0; i < menu.getMenuCount(); i++)
			for (int j = 0; j < menu.getMenu(i).getItemCount(); j++)
				if (menu.getMenu(i).getItem(j).getText().equals(article)) menu.getMenu(i).getItem(j).doClick();
	}

	/**
	 * Répondra aux prochaines boîtes de dialogue, une réponse chacune, comme l'utilisateur : des
	 * fichiers (File[]) à un sélecteur de fichiers, un choix (JOptionPane.NO_OPTION...) à une question.
	 */
	static void repondra(final Object... reponses) {
		new Thread() {
			public void run() {
				Window faite = null;
				for (int n = 0, essai = 0; n < reponses.length && essai < 600; essai++) {
					for (Window w : Window.getWindows()) {
						if (w != faite && w.isShowing() && w instanceof JDialog) {
							// le temps que show() entre dans sa boucle modale : une réponse plus
							// prompte la ferme avant, et show() ne rend plus la main
							try {Thread.sleep(500);} catch (InterruptedException e) {return;}
							final Component boite = ((JDialog) w).getContentPane().getComponent(0);
							final Object reponse = reponses[n++];
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									if (boite instanceof JFileChooser) {
										((JFileChooser) boite).setSelectedFiles((File[]) reponse);
										((JFileChooser) boite).approveSelection();
									} else ((JOptionPane) boite).setValue(reponse);
								}
							});
							faite = w;
							break;
						}
					}
					try {Thread.sleep(50);} catch (InterruptedException e) {return;}
				}
			}
		}.start();
	}
}
