/*
 * Drives the Aide and A propos items of a fresh main window. Each must show its file's text, and
 * show a missing-file message once that file is deleted.
 */
package zenderix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FenetreTest {
	private Fenetre fenetre;

	@Before
	public void ouvre() throws Exception {
		// prepare copies aide.txt and aPropos.txt again before each test, so a file deleted by one
		// test is back for the next.
		Essai.prepare();
		fenetre = new Fenetre("ZendeRix", 30, 60, 0, 0);
	}

	@After
	public void ferme() {
		fenetre.ferme();
	}

	@Test
	public void aideAfficheSonFichierOuDitQuIlManque() throws Exception {
		Essai.clique(fenetre, "Aide");
		assertEquals(Essai.lit("aide.txt"), fenetre.zone_texte.getText());
		new File("aide.txt").delete();
		Essai.clique(fenetre, "Aide");
		assertTrue(fenetre.zone_texte.getText().contains("aide.txt n'existe pas !"));
	}

	@Test
	public void aProposAfficheSonFichierOuDitQuIlManque() throws Exception {
		Essai.clique(fenetre, "A propos de ZendeRix");
		assertEquals(Essai.lit("aPropos.txt"), fenetre.zone_texte.getText());
		new File("aPropos.txt").delete();
		Essai.clique(fenetre, "A propos de ZendeRix");
		// The two items word their missing-file messages differently, so each is checked as a
		// substring.
		assertTrue(fenetre.zone_texte.getText().contains("aPropos.txt non trouvé !"));
	}
}
