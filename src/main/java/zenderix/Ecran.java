package zenderix;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Toolkit;

/**
 * Dimensions de l'écran, pour placer la fenêtre principale.
 */
public class Ecran {
	/** @return le coin haut gauche de la partie utilisable de l'écran */
	public Point retourneOrigine() {
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getLocation();
	}

	/** @return la taille de l'écran */
	public Dimension retourneTaille() {
		return Toolkit.getDefaultToolkit().getScreenSize();
	}
}
