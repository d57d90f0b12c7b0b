/*
 * Exercises the lexicon chain. Texts go through the SygServeur command named in sygpath to give
 * .syg files, and StringTools loads their lemmas and categories. Lexique > Fabriquer turns these
 * into fichierHumain.txt and lexique.xml, and editing the readable file updates the XML.
 * Noun-group detection, the Etiquettes command and the tree that XmlTools reads are checked too.
 * StringTools keeps static lists from one call to the next, so they are cleared before each test.
 */
package zenderix;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.Before;
import org.junit.Test;

public class LexiqueTest {
	/**
	 * Three sentences: "chat noir" occurs twice and "chat de la voisine" once.
	 */
	static final String CHATS = "le [ article défini ] chat [ nom commun ] noir [ adjectif ] dort [ verbe ] . [ ponct ] "
			+ "le [ article défini ] chat [ nom commun ] noir [ adjectif ] . [ ponct ] "
			+ "le [ article défini ] chat [ nom commun ] de [ préposition ] la [ article défini ] voisine [ nom commun ] . [ ponct ] ";

	@Before
	public void prepare() throws Exception {
		Essai.prepare();
		Essai.videListes();
	}

	@Test
	public void corpusFaitUnFichierSygQueFabriquerRelit() throws Exception {
		Essai.ecrit("corpus.txt", "Le chat dort.\nIl mange.\n");
		CreerCorpus gui = new CreerCorpus();
		// Answers the chooser with corpus.txt. Stripping its last extension gives the name
		// corpus.syg.
		Essai.repondra((Object) Essai.fichiers("corpus.txt"));
		gui.affiche();
		// A single name and no "Erreur --" line means the one analysis succeeded.
		assertEquals("corpus.syg\n", gui.zone_texte.getText());
		gui.dispose();
		StringTools.chargeArrayList("corpus.syg");
		// "Le chat dort." and "Il mange." give seven lowercased lemmas, with both full stops kept
		// as tokens.
		assertEquals(Arrays.asList("le", "chat", "dort", ".", "il", "mange", "."), Essai.liste("maListeLemme"));
		// SygServeur tags words it does not list as "nom commun". So dort and mange count as
		// nouns, and the first six categories read le, chat, dort, ".", il, mange.
		assertEquals(Arrays.asList("article défini", "nom commun", "nom commun", "ponct", "pronom", "nom commun"),
				Essai.liste("maListeCategorie").subList(0, 6));
	}

	@Test
	public void fabriquerCompteChaqueGroupeUneFoisParOccurrenceMemeHorsDuDossier() throws Exception {
		// Sources sit in a subfolder. fichierHumain.txt is still expected in the working
		// directory.
		new File("corpus").mkdir();
		Essai.ecrit("corpus/chats.syg", CHATS);
		Essai.ecrit("corpus/chien.syg", "le [ article défini ] chien [ nom commun ] fidèle [ adjectif ] . [ ponct ] "
				+ "le [ article défini ] chat [ nom commun ] de [ préposition ] la [ article défini ] voisine [ nom commun ] . [ ponct ] ");
		Essai.fabrique("corpus/chats.syg", "corpus/chien.syg");
		// Counts are summed across both files. "chat noir" gets 2 from CHATS. "chat de la voisine"
		// gets 1 from CHATS and 1 from chien.syg, so 2. "chien fidèle" gets 1.
		assertEquals("chat\n*\t:chat noir\t:2\n*\t:chat de la voisine\t:2\n"
				+ "---------------------------------------------------------\n"
				+ "chien\n*\t:chien fidèle\t:1\n"
				+ "---------------------------------------------------------\n\n", Essai.lit("fichierHumain.txt"));
	}

	@Test
	public void modifierRetireDuLexiqueLaLigneSupprimee() throws Exception {
		Essai.ecrit("chats.syg", CHATS);
		Essai.fabrique("chats.syg");
		ModifierLexique ml = new ModifierLexique(null);
		ml.ouvreFichier("fichierHumain.txt");
		// Removes only the "chat noir" line from the readable text. Saving must then drop that
		// label from lexique.xml.
		ml.zone_texte.setText(ml.zone_texte.getText().replace("*\t:chat noir\t:2\n", ""));
		ml.enregistre();
		ml.dispose();
		Element chat = XmlTools.chargeDom("lexique.xml").getRootElement().getChild("superclasse");
		assertEquals("chat", chat.getAttributeValue("valeur"));
		assertEquals(1, chat.getChildren("etiquette").size());
		assertEquals("chat de la voisine", chat.getChild("etiquette").getAttributeValue("gn"));
	}

	@Test
	public void etiquettesLanceLaCommandeSurLAdresseDuLexique() throws Exception {
		// url.sh writes its first argument to url.txt. The test expects Etiquettes to run the
		// third sygpath line with the fourth line as argument.
		Essai.ecrit("url.sh", "echo \"$1\" > url.txt\n");
		// une ligne vide en fin de préférences, comme l'éditeur en laisse
		Essai.ecrit("sygpath", Essai.lit("sygpath") + "\n");
		new File("url.txt").delete();
		Fenetre fenetre = new Fenetre("ZendeRix", 30, 60, 0, 0);
		Essai.clique(fenetre, "Etiquettes");
		// The command runs in its own process, so this polls for up to 100 × 50 ms = 5 s until
		// url.txt appears. The extra 200 ms lets echo finish writing.
		for (int i = 0; i < 100 && !new File("url.txt").exists(); i++) Thread.sleep(50);
		Thread.sleep(200);
		assertEquals("localhost:8888/travail/lexique.xml\n", Essai.lit("url.txt"));
		fenetre.ferme();
	}

	@Test
	public void creerGNTrouveNomAdjectifsNomPrepositionNomEtArticleEntreDeux() throws Exception {
		Essai.ecrit("formes.syg", "pomme [ nom commun ] rouge [ adjectif ] vif [ adjectif ] . [ ponct ] "
				+ "pomme [ nom commun ] de [ préposition ] terre [ nom commun ] . [ ponct ] "
				+ "chat [ nom commun ] de [ préposition ] la [ article défini ] voisine [ nom commun ] . [ ponct ] ");
		StringTools.chargeArrayList("formes.syg");
		StringTools.creerGN(0, 0, "");
		List<String> trouves = new ArrayList<String>();
		for (Object g : Essai.liste("maListeGnGov")) trouves.add(((gnGov) g).getGn() + "/" + ((gnGov) g).getGov());
		// Each group is listed with its governor. "pomme rouge vif" hangs under "pomme rouge", so
		// stacked adjectives build one on another. The article in "chat de la voisine" stays
		// inside the group.
		assertEquals(Arrays.asList("pomme rouge/pomme", "pomme rouge vif/pomme rouge", "pomme de terre/pomme",
				"chat de la voisine/chat"), trouves);
	}

	@Test
	public void lArbreDeLAnalyseurDonnePhrasesSujetsEtFeuilles() throws Exception {
		Essai.ecrit("arbre.txt", "Le chat noir dort. Pierre mange, puis dort.\n");
		// The output name does not end in .syg, so SygServeur writes the XML tree instead.
		new LanceSygserveur("arbre.txt", "arbre.xml").run();
		XmlTools.creationAppariementXml("arbre.xml", "phrases.xml");
		List<?> phrases = XmlTools.chargeDom("phrases.xml").getRootElement().getChildren("phrase");
		assertEquals(2, phrases.size());
		Element premiere = (Element) phrases.get(0), seconde = (Element) phrases.get(1);
		assertEquals("Le chat noir dort .", premiere.getAttributeValue("valeur"));
		// longueurSujet counts "Le" as an article, then finds "chat" as a noun and returns 2, so
		// "noir" stays outside the subject.
		assertEquals("Le chat", premiere.getChild("sujet").getAttributeValue("forme"));
		assertEquals("Pierre mange , puis dort .", seconde.getAttributeValue("valeur"));
		// "Pierre" is neither a pronoun nor preceded by an article, so longueurSujet returns 0 and
		// no SUJ node is written.
		assertEquals("", seconde.getChild("sujet").getAttributeValue("forme"));
		Document feuilles = XmlTools.simplifieLabadierGN("arbre.xml", "feuilles.xml");
		Element noeuds = (Element) feuilles.getRootElement().getChildren("nodes").get(0);
		// The first sentence has five leaves: Le, chat, noir, dort and the full stop.
		assertEquals(5, noeuds.getChildren("Node").size());
		assertEquals("Le chat noir dort .", XmlTools.recupereForme(noeuds));
	}
}
