/*
 * Remplaçant de l'analyseur syntaxique SYGFRAN (SygServer), programme extérieur qu'aucun dépôt
 * ne sert : une analyse rudimentaire du texte, faite ici même, assez pour que ZendeRix tourne.
 *
 * Usage : java SygServeur.java ENTREE SORTIE
 *   SORTIE en .syg : "lemme [ catégorie ] " pour chaque mot, sur une seule ligne ;
 *   autre SORTIE : l'arbre XML que lit XmlTools, une phrase par <Node Groupe="PH">, son sujet
 *   (articles de tête et le nom qui les suit, ou pronom de tête) dans <Node fonction="SUJ">.
 * Les phrases finissent à . ! ? ou en fin de ligne ; l'article élidé (l') est un mot à part.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SygServeur {
	static final List<String> ARTICLES_DEFINIS = Arrays.asList("le", "la", "les", "l'");
	static final List<String> ARTICLES_INDEFINIS = Arrays.asList("un", "une", "des");
	static final List<String> PREPOSITIONS = Arrays.asList("de", "du", "à", "au", "aux", "en", "dans",
			"sur", "sous", "par", "pour", "avec", "sans", "chez", "vers");
	static final List<String> PRONOMS = Arrays.asList("il", "elle", "ils", "elles", "on", "je", "tu",
			"nous", "vous", "ce");
	// un mot (lettres, chiffres, tirets) suivi ou non d'une apostrophe d'élision, ou un signe seul
	static final Pattern MOT = Pattern.compile("[\\p{L}\\p{N}-]+['’]?|\\S");

	public static void main(String[] args) throws Exception {
		String texte = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
		StringBuilder sortie = new StringBuilder();
		boolean syg = args[1].endsWith(".syg");
		if (!syg) sortie.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<analyse>\n");
		for (List<String> phrase : phrases(texte)) {
			if (syg) {
				for (String mot : phrase)
					sortie.append(mot.toLowerCase()).append(" [ ").append(categorie(mot)).append(" ] ");
			} else {
				sortie.append(arbre(phrase));
			}
		}
		if (!syg) sortie.append("</analyse>\n");
		Files.write(Paths.get(args[1]), sortie.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** Les phrases du texte, chacune la liste de ses mots, ponctuation comprise. */
	static List<List<String>> phrases(String texte) {
		List<List<String>> phrases = new ArrayList<List<String>>();
		for (String ligne : texte.split("\r?\n")) {
			List<String> phrase = new ArrayList<String>();
			Matcher m = MOT.matcher(ligne);
			while (m.find()) {
				String mot = m.group();
				phrase.add(mot);
				if (mot.equals(".") || mot.equals("!") || mot.equals("?")) {
					ajoute(phrases, phrase);
					phrase = new ArrayList<String>();
				}
			}
			ajoute(phrases, phrase);
		}
		return phrases;
	}

	/** Garde une phrase qui tient au moins un mot autre que la ponctuation. */
	static void ajoute(List<List<String>> phrases, List<String> phrase) {
		for (String mot : phrase) {
			if (!categorie(mot).equals("ponct")) {
				phrases.add(phrase);
				return;
			}
		}
	}

	static String categorie(String mot) {
		String m = mot.toLowerCase().replace('’', '\'');
		if (ARTICLES_DEFINIS.contains(m)) return "article défini";
		if (ARTICLES_INDEFINIS.contains(m)) return "article indéfini";
		if (PREPOSITIONS.contains(m)) return "préposition";
		if (PRONOMS.contains(m)) return "pronom";
		if (!Character.isLetterOrDigit(m.charAt(0))) return "ponct";
		return "nom commun";
	}

	/** Longueur du sujet en tête de phrase : articles et le nom qui les suit, ou un pronom ; 0 sinon. */
	static int longueurSujet(List<String> phrase) {
		if (categorie(phrase.get(0)).equals("pronom")) return 1;
		int i = 0;
		while (i < phrase.size() && categorie(phrase.get(i)).startsWith("article")) i++;
		if (i > 0 && i < phrase.size() && categorie(phrase.get(i)).equals("nom commun")) return i + 1;
		return 0;
	}

	static String arbre(List<String> phrase) {
		StringBuilder xml = new StringBuilder("  <Node Groupe=\"PH\" isLeaf=\"false\">\n");
		int sujet = longueurSujet(phrase);
		if (sujet > 0) xml.append("    <Node fonction=\"SUJ\" isLeaf=\"false\">\n");
		for (int i = 0; i < phrase.size(); i++) {
			if (sujet > 0 && i == sujet) xml.append("    </Node>\n");
			String mot = phrase.get(i);
			xml.append("    <Node isLeaf=\"true\" forme=\"").append(echappe(mot))
				.append("\" lemme=\"").append(echappe(mot.toLowerCase()))
				.append("\" categorie=\"").append(categorie(mot)).append("\"/>\n");
		}
		if (sujet == phrase.size()) xml.append("    </Node>\n");
		return xml.append("  </Node>\n").toString();
	}

	static String echappe(String valeur) {
		return valeur.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
			.replace("\"", "&quot;").replace("'", "&apos;");
	}
}
