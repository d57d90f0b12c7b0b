package zenderix;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 * Fenêtre de présentation, sans bordure, affichée au lancement.
 */
public class Splash {
	public void afficheSplashScreen() throws InterruptedException {
		JWindow fenetre = new JWindow();
		// logo.png absent : l'icône est vide et seul le titre s'affiche
		JLabel titre = new JLabel("ZendeRix, annotateur automatique lexical", new ImageIcon("logo.png"), SwingConstants.CENTER);
		titre.setFont(new Font("Serif", Font.BOLD, 24));
		titre.setBorder(BorderFactory.createEmptyBorder(40, 40, 40, 40));
		fenetre.add(titre);
		fenetre.pack();
		fenetre.setLocationRelativeTo(null);
		fenetre.setVisible(true);
		Thread.sleep(2000);
		fenetre.dispose();
	}
}
