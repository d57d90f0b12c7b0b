package zenderix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;
import org.junit.Before;
import org.junit.Test;

public class AnnoterTest {
	private Element lexique;
	private ArrayList<govA> cibles = new ArrayList<govA>();

	@Before
	public void fabriqueLeLexique() throws Exception {
		Essai.prepare();
		Essai.ecrit("chat.syg", "le [ article défini ] chat [ nom commun ] noir [ adjectif ] . [ ponct ] ");
		lexique = Essai.fabrique("chat.syg").getRootElement();
		cibles.add(new govA("chat", "chat noir", 0, 0));
	}

	@Test
	public void annoterEcritLesSujetsTrouvesSousLeurPhrase() throws Exception {
		Essai.ecrit("texte.txt", "Le chat noir dort. Il mange.\n");
		String s1 = StringTools.labaTexte("texte.txt");
		XmlTools.creationAppariementXml(s1, "texte.xml");
		String fXmlApparie = new Apparie("lexique.xml", "texte.xml").apparier();
		XmlTools.recreerFichier(fXmlApparie, "texte_annote.txt");
		assertEquals("Le chat noir dort .\n [chat]\nIl mange .\n\n", Essai.lit("texte_annote.txt"));
	}

	@Test
	public void effectuerComparaisonGardeLaMeilleureEtiquette() {
		cibles.add(0, new govA("chat", "chien", 0, 1));
		cibles.add(new govA("souris", "chats", 1, 0));
		assertEquals("chats", new EffectuerComparaison("chat", cibles).getMeilleureComparaison().getGova().getValeurGn());
	}

	@Test
	public void unSujetAvecVirgulesDonneUneAnnotationParPartieQuiPasse() {
		Element sortie = new Element("phrases");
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
		assertNull(sortie.getChild("phrase").getChild("annotations"));
	}
}
