package zenderix;

import java.io.IOException;

/**
 * Lance une application extérieure (mots séparés par des espaces) sans attendre sa fin.
 */
public class LanceAppli {
	private String commande;

	public LanceAppli(String commande) {
		this.commande = commande;
	}

	public void run() throws IOException {
		new ProcessBuilder(commande.split(" ")).inheritIO().start();
	}
}
