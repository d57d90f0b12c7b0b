/*
 * A small window that appears when it is constructed, with a percentage bar from 0 to 100 that the
 * caller moves with ajuste and closes with ferme.
 */
package zenderix;

import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

/**
 * Petite fenêtre qui montre l'avancement d'une analyse, de 0 à 100.
 */
public class ProgressBar extends JFrame {
	private static final long serialVersionUID = 1L;
	private JProgressBar barre = new JProgressBar(0, 100);

	public ProgressBar() {
		barre.setStringPainted(true);
		add(barre);
		setSize(300, 70);
		setLocationRelativeTo(null);
		setVisible(true);
	}

	public void setLogo(String logo) {
		setIconImage(Toolkit.getDefaultToolkit().getImage(logo));
	}

	public void titre(String titre) {
		setTitle(titre);
	}

	/**
	 * JProgressBar's model clamps values outside 0..100. The percentage text follows the value.
	 */
	public void ajuste(int valeur) {
		barre.setValue(valeur);
	}

	public void ferme() {
		dispose();
	}
}
