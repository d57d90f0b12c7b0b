/*
 * Tests annotation. Before each test, a lexicon is built from a one-sentence SYGFRAN file. One
 * group of tests drives the Annoter menu item with scripted dialog answers and checks the log and
 * output files. Another calls EffectuerComparaison and Apparie.app directly against a list of
 * targets.
 */
package zenderix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;
import org.junit.Before;
import org.junit.Test;

public class AnnoterTest {
	private Element lexique;
	/**
	 * Rebuilt for each test. It starts with one entry whose label "chat noir" hangs under "chat".
	 */
	private ArrayList<govA> cibles = new ArrayList<govA>();

	@Before
	public void fabriqueLeLexique() throws Exception {
		Essai.prepare();
		Essai.ecrit("chat.syg", "le [ article défini ] chat [ nom commun ] noir [ adjectif ] . [ ponct ] ");
		// Lexique > Fabriquer on chat.syg writes lexique.xml. The Annoter tests then name that
		// file.
		lexique = Essai.fabrique("chat.syg").getRootElement();
		cibles.add(new govA("chat", "chat noir", 0, 0));
	}

	@Test
	public void annoterEcritLesSujetsTrouvesSousLeurPhraseSansToucherAuxTextes() throws Exception {
		new File("textes").mkdir();
		Essai.ecrit("textes/texte.txt", "Le chat noir dort. Il mange.\n");
		Essai.ecrit("textes/chat.syg", Essai.lit("chat.syg"));
		new File("texte_annote.txt").delete();
		// Dialog answers go in order: the lexicon to the first chooser, then the text and its .syg
		// file together to the second.
		annote("lexique.xml", "textes/texte.txt", "textes/chat.syg");
		// The first sentence is followed by its subject in brackets. "Il mange ." gets no
		// annotation line.
		assertEquals("Le chat noir dort .\n [chat]\nIl mange .\n\n", Essai.lit("texte_annote.txt"));
		// A .syg file passed among the texts must be left byte for byte as it was.
		assertEquals(Essai.lit("chat.syg"), Essai.lit("textes/chat.syg"));
		// An output named after the .syg file is also expected in the working directory. delete
		// returns true only if that file existed.
		assertTrue(new File("chat_annote.txt").delete());
	}

	@Test
	public void unLexiqueAbsentEstSignaleDansLeJournal() throws Exception {
		Essai.ecrit("texte.txt", "Le chat noir dort.\n");
		new File("lexique.xml").delete();
		// A missing lexicon does not throw. The exception text is appended to the log after
		// "Erreur --".
		assertTrue(annote("lexique.xml", "texte.txt").contains("Erreur --java.io.FileNotFoundException"));
	}

	/** Fichier > Annoter : ce lexique, puis ces textes ; rend le journal affiché. */
	private String annote(String lexique, String... textes) {
		Fenetre fenetre = new Fenetre("ZendeRix", 30, 60, 0, 0);
		Essai.repondra(Essai.fichiers(lexique), Essai.fichiers(textes));
		Essai.clique(fenetre, "Annoter");
		// doClick has already run the menu action on this thread, so the log is complete before
		// the window closes.
		fenetre.ferme();
		return fenetre.zone_texte.getText();
	}

	@Test
	public void effectuerComparaisonGardeLaMeilleureEtiquette() {
		// Targets are placed before and after the original, so the expected "chats" shows that the
		// maximum is taken over the whole list, not over its first entry.
		cibles.add(0, new govA("chat", "chien", 0, 1));
		cibles.add(new govA("souris", "chats", 1, 0));
		assertEquals("chats", new EffectuerComparaison("chat", cibles).getMeilleureComparaison().getGova().getValeurGn());
	}

	@Test
	public void unSujetAvecVirgulesDonneUneAnnotationParPartieQuiPasse() {
		Element sortie = new Element("phrases");
		// The subject is split at commas. "chat" and "chat noir" give annotations, in that order,
		// and "chien" gives none. The "chat" annotation carries only the superclass value; "chat
		// noir" also names its label.
		Apparie.app("chat, chien, chat noir", cibles, lexique, sortie, new Element("phrase"));
		List<?> annotations = sortie.getChild("phrase").getChild("annotations").getChildren("annotation");
		assertEquals(2, annotations.size());
		Element chat = (Element) annotations.get(0), chatNoir = (Element) annotations.get(1);
		assertEquals("chat", chat.getAttributeValue("superclasse_valeur"));
		assertNull(chat.getAttributeValue("etiquette_gn"));
		assertEquals("chat noir", chatNoir.getAttributeValue("etiquette_gn"));
	}

	@Test
	public void unSujetSousLeSeuilNEstPasAnnote() {
		Element sortie = new Element("phrases");
		Apparie.app("chien", cibles, lexique, sortie, new Element("phrase"));
		// When no part of the subject passes, no annotations element is created at all.
		assertNull(sortie.getChild("phrase").getChild("annotations"));
	}
}
