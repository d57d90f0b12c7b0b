package zenderix;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lance l'analyseur SYGFRAN sur un fichier, selon les préférences (fichier sygpath) :
 * ligne 0 le dossier où il tourne, ligne 1 sa commande, à laquelle on ajoute les chemins
 * absolus des fichiers d'entrée et de sortie.
 */
public class LanceSygserveur {
	private String entree;
	private String sortie;

	public LanceSygserveur(String entree, String sortie) {
		this.entree = entree;
		this.sortie = sortie;
	}

	public void run() throws IOException, InterruptedException {
		List<String> preferences = Files.readAllLines(Paths.get("sygpath"));
		List<String> commande = new ArrayList<String>(Arrays.asList(preferences.get(1).split(" ")));
		commande.add(new File(entree).getAbsolutePath());
		commande.add(new File(sortie).getAbsolutePath());
		new ProcessBuilder(commande).directory(new File(preferences.get(0))).inheritIO().start().waitFor();
	}
}
