package zenderix;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.jdom.Document;
import org.jdom.Element;

public class StringTools {
	/**
	 * Loaded once, when the class is first used, from sujetInutile.txt relative to the working
	 * directory. If that file cannot be opened, the list holds "erreur lecture", "" and " ".
	 */
	private static ArrayList<String> listeSujetInutile = chargeSujetInutile("sujetInutile.txt");

	private static ArrayList<String> maListeLemme= new ArrayList<String>();
	private static ArrayList<String> maListeCategorie= new ArrayList<String>();
	private static ArrayList<gnGov> maListeGnGov = new ArrayList<gnGov>();

	/**
	 * Lit les <code>Strings</code> dans le fichier correspondant dont le chemin est passé en paramettre.
	 *
	 * @param fichierEntree Le chemin complet où est sauvegardé le fichier.
	 * @return La chaine de caractère contenu dans le fichier (en paramètre)
	 * @throws IOException
	 */
	public static String lireFichier(String fichierEntree) throws IOException {
		// If opening fails the caller gets "erreur lecture". If a later read fails it gets the
		// lines read so far. Every line, the last included, ends with "\n".
		String monFichierLu = "erreur lecture";
		try {
			BufferedReader buff = new BufferedReader(new InputStreamReader(new FileInputStream(fichierEntree), "UTF-8"));
			try {
				String maLigne;
				monFichierLu = "";
				while ((maLigne = buff.readLine()) != null) {
					monFichierLu = monFichierLu.concat(maLigne).concat("\n");
				}
			}
			finally {
				buff.close();
			}
		}
		catch (IOException ioe) {
			System.out.println("Erreur --" + ioe.toString());
		}
		return monFichierLu;
	}//end LireFichier


	/**
	 * Works like lireFichier, but the text is trimmed after each line, so lines "a " and "b " give
	 * "ab". It throws the IOException if the file cannot be opened or read.
	 */
	public static String lireFichierSyg(String fichierEntree) throws IOException {
		String monFichierLu = "erreur lecture";
		try {
			BufferedReader buff = new BufferedReader(new InputStreamReader(new FileInputStream(fichierEntree), "UTF-8"));
			try {
				String maLigne;
				monFichierLu = "";
				while ((maLigne = buff.readLine()) != null) {
					// le trim supprime le saut de ligne final : les lignes sont accolées
					monFichierLu = monFichierLu.concat(maLigne).concat("\n").trim();
				}
			}
			finally {
				buff.close();
			}
		}
		catch (IOException ioe) {
			System.out.println("Erreur --" + ioe.toString());
			throw ioe;
		}
		return monFichierLu;
	}//end lireFichierSyg

	/**
	 * Ecrire du texte dans le fichier correspondant dont le chemin est passé en paramètre.
	 *
	 * @param chaine La chaine de caractère à écrire dans le fichier.
	 * @param nomFichier Le chemin complet où est sauvegardé le fichier.
	 * @throws IOException
	 */

	public static void ecrireFichier(String chaine, String nomFichier)  throws IOException {
		BufferedWriter bufferedWriter = null;
		File f = new File(nomFichier);
		if (f.exists()){
			f.delete();
			f.createNewFile();
		}
		try {
			// Errors while opening or writing are printed, then thrown. A line separator is written
			// after the text.
			bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(nomFichier), "UTF-8"));
			bufferedWriter.write(chaine);
			bufferedWriter.newLine();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			throw ex;
		} catch (IOException ex) {
			ex.printStackTrace();
			throw ex;
		} finally {
			try {
				if (bufferedWriter!=null) {
					bufferedWriter.flush();
					bufferedWriter.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}


	/**
	 * Retourne <code>true</code> si la valeur de l'entité est présente dans la superclasse mais que la superclasse n'est pas une propriété.
	 *
	 * @param valeur La valeur à rechercher dans la chaine de caractères entrées
	 * @param texte La chaine de caractères à analyser
	 * @return <code>true</code> si la valeur de l'entité est présente dans la superclasse
	 */
	public static Boolean rechercheValeurSuperclasseDansString(String valeur,String texte){
		Boolean find= false;
		String[] lignes = texte.split("\n");
		for (int i=0 ; i<lignes.length && find==false ; i++){
			// Lines holding "*" are skipped. The other lines must equal valeur exactly, with no
			// trimming.
			if (!lignes[i].contains("*")) {
				if (lignes[i].equals(valeur)){
					find=true;
				}
			}
		}
		return find;
	}

	/**
	 * Retourne <code>true</code> si la valeur d'un grn gouverné par une préposition ou un gn est présent dans la superclasse mais que la superclasse n'est pas une propriété.
	 *
	 * @param gn Le group nominal à rechercher dans la chaine de caractères entrées
	 * @param texte La chaine de caractères à analyser
	 * @return <code>true</code> si la valeur de l'entité est présente dans la superclasse
	 */
	public static Boolean rechercheGnSuperclasseDansString(String gn,String texte){
		Boolean find= false;
		String[] lignes = texte.split("\n");
		for (int i = 0; i < lignes.length && find == false; i++) {
			if (lignes[i].contains("*")) {
				// Expects a line shaped like "x*\t:chat noir\t:y", which yields "chat noir". If
				// the last "\t:" comes before the end of "*\t:", substring throws
				// StringIndexOutOfBoundsException.
				int debut = lignes[i].indexOf("*\t:") + "*\t:".length();
				int fin = lignes[i].lastIndexOf("\t:");
				String ltmp = lignes[i].substring(debut, fin);
				if (ltmp.equals(gn)) {
					find = true;
				}
			}
		}
		return find;
	}


	/**
	 * Charger la liste de lemme et la liste de categorie à partir du fichier passé en paramètre
	 *
	 * @param fichierEntree Le chemin complet où est sauvegardé le fichier.
	 * @throws IOException
	 */
	public static void chargeArrayList(String fichierEntree)  throws IOException {
		try{
			String monFichierLu = lireFichierSyg(fichierEntree);
			monFichierLu = monFichierLu.toLowerCase() ;
			// The three replacements turn "chat [ nom commun ] " into "chat&nom commun$", that is
			// lemma, "&", category, "$". The text is lowercased first, so only lowercase category
			// names can match later in creerGN.
			monFichierLu = monFichierLu.replaceAll( " \\[","\\[");
			monFichierLu = monFichierLu.replaceAll("\\[ ","\\&");
			monFichierLu = monFichierLu.replaceAll(" \\] ","\\$");
			// The delimiter string is a backslash plus a dollar, so StringTokenizer splits on
			// either character. Each token must hold an "&", or reading element 1 throws
			// ArrayIndexOutOfBoundsException, which neither catch clause handles.
			StringTokenizer st = new StringTokenizer(monFichierLu,"\\$");
			while (st.hasMoreTokens()){
				String lemmeCategorie[]=st.nextToken().split("&");
				// Every token adds one lemma and one category, so the two static lists stay
				// index-aligned. They are never cleared, so a second call appends to the first
				// load.
				maListeLemme.add(lemmeCategorie[0]);
				maListeCategorie.add(lemmeCategorie[1]);
			}
		}catch (NumberFormatException n){
			System.err.println("IOException : " +n.getMessage());
		} catch (IOException e) {
			System.err.println("IOException : " +e.getMessage());
		}
	}
	/**
	 * Afficher dans la console la liste de lemme et la liste de categorie
	 *
	 */
	public static void afficheArrayList(){
		System.out.println("appel afficheArrayList");
		System.out.println("\n-------------------------------------------------   maListeLemme");
		afficheArrayList(maListeLemme,"maListeLemme");
		System.out.println("\n-------------------------------------------------   maListeCategorie");
		afficheArrayList(maListeCategorie,"maListeCategorie");
	}
	/**
	 * Afficher dans la console une liste de lemme ou de categorie
	 *
	 */
	public static void afficheArrayList(ArrayList<String> al,String arrayListName){
		System.out.println("affiche "+arrayListName+" "+al);
	}
	/**
	 * Affichage des GN et du Gov associé à partir de arraylist maListeGnGov
	 */
	public static void afficheGnGov(){
		System.out.println("afficheGnGov");
		for (int i=0; i < maListeGnGov.size(); i++){
			System.out.println(maListeGnGov.get(i).getGn()+"/"+maListeGnGov.get(i).getGov());
		}
	}
	/**
	 * La méthode reçoit une chaine de caractères, un indice debut et un indice fin et retourne une sous chaine entre debut et fin.<br>
	 * La méthode est mutualisée pour une chaine contennant des mots séparés par des espaces.
	 *
	 * @param String chaine, int debut, int fin
	 * @return String La souschaine obtenu de chaine comprise entre debut (compris) et fin (compris)
	 * 							pour une chaine comportant des blocs de mots séparés par des espaces
	 */

	public static String recupereSousChaine(String chaine,int debut, int fin){
		// Positions count words from 1, and both ends are included: "a b c d" with debut 2 and fin
		// 3 gives "b c". A run of spaces counts as one separator. A fin past the last word leaves
		// a trailing space. Bad bounds return an error text, not an exception.
		int pos=0;
		String ssChaine="";
		String stmp="";
		if ( (debut > fin) || (debut <= 0)) {
			return "!! erreur recupereSousChaine a>b ou a<=0 ou b<=0";
		}else{
			StringTokenizer st = new StringTokenizer(chaine," ");
			while (st.hasMoreTokens()){
				pos++;
				stmp=st.nextToken();
				if (pos >= debut && pos < fin){
					ssChaine = ssChaine.concat(stmp).concat(" ");
				}else if (pos >= debut && pos == fin ){
					// dernier mot : pas d'espace final
					ssChaine = ssChaine.concat(stmp);
				}
			}
		}
		return ssChaine;
	}

	/**
	 * Construire la liste de gn et gov. Ajouter le gn dans maListeGnGov ainsi que le gov associé La liste de gn et gov sera utilisée pour la construction de Document docXml
	 *
	 * @param indiceRecherche  determiner ou commencer la recherche dans maListeCategorie
	 * @param formeDejaTrouve determiner si une forme du GN est fait depuis le precedent indice
	 *                  si =0 rien n'a été fait precedemment
	 *                  si=1 nom commun+ preposition + nom commun (gov le 1er) depuis 1 indice precedent
	 *                  si=2 nom commun + adjectif (gov le 1er) depuis 1 indice precedent
	 * @param tag concatene les lemmes pour avoir un groupe nominal
	 * @throws IOException
	 */
	public static void creerGN(int indiceRecherche, int formeDejaTrouve, String tag) throws IOException {
		// Case 0 scans the whole category list and ignores indiceRecherche and tag. Cases 1 and 2
		// only extend tag with the adjectives that follow. Example: "pomme rouge vif" tagged nom
		// commun, adjectif, adjectif gives "pomme rouge" (gov "pomme"), then "pomme rouge vif"
		// (gov "pomme rouge").
		try {
			int lgr = maListeCategorie.size();
			String categorie =  "";
			String categorie1= "";
			String categorie2= "";
			String categorie3= "";
			switch (formeDejaTrouve) {
				case 0:
					// rien encore depuis le 1er.
					// la liste des gn repart de zero : les listes de lemmes gardent tous les fichiers
					// deja lus, chaque gn y est donc compte une fois par occurrence
					maListeGnGov.clear();
					for (int i = 0; i < lgr; i++) {
						categorie = maListeCategorie.get(i);
						// si ligne en cours est un nom commun, muni de son indice pour recuperer le lemme associé ds la liste maListeLemme
						if (categorie.equals("nom commun") || categorie.equals("nom propre")
								|| categorie.equals("nom commun féminin") || categorie.equals("nom commun masculin singulier")
								|| categorie.equals("nom commun féminin singulier") || categorie.equals("nom commun masculin")
								){
							if (i + 1 < lgr) {
								categorie1 = maListeCategorie.get(i + 1);
								// ...verifie si ligne suivant est preposition
								if (categorie1.equals("préposition")) {
									if (i + 2 < lgr) {
										categorie2 = maListeCategorie.get(i + 2);
										// ATTENTION ajouter plus condition (adjectif) pour commencer par le 1er à droite
										if (categorie2.equals("nom commun") || categorie2.equals("nom propre")
												|| categorie2.equals("nom commun féminin") ||
												categorie2.equals("nom commun masculin singulier")
												|| categorie2.equals("nom commun féminin singulier")
												|| categorie2.equals("nom commun masculin")
												) {
											// forme= nom commun + preposition + nom commun
											String nvEntreeGN = maListeLemme.get(i) + " "
													+ maListeLemme.get(i + 1) + " " + maListeLemme.get(i + 2);
											// Ajout de la nouvelle entrée dans la liste maListeGnGov
											maListeGnGov.add(new gnGov(nvEntreeGN, maListeLemme.get(i)));
											creerGN(i + 3, 1, nvEntreeGN);
										}
										// "&&" binds tighter than "||", hence the extra
										// parentheses. When categorie2 is "préposition", both this
										// test and the next one can add an entry for the same
										// noun.
										if ((categorie2.equals("préposition") || categorie2.equals("article indéfini")) && i + 3 < lgr) {
											categorie3 = maListeCategorie.get(i + 3);
											if (categorie3.equals("nom commun") || categorie3.equals("nom propre")
													|| categorie3.equals("nom commun féminin") ||
													categorie3.equals("nom commun masculin singulier")
													|| categorie3.equals("nom commun féminin singulier")
													|| categorie3.equals("nom commun masculin")
													) {
												// This form leaves the indefinite article at i+2 out
												// of the GN, whereas the definite-article form below
												// keeps the word at i+2.
												String nvEntreeGN = maListeLemme.get(i) + " " +
														maListeLemme.get(i + 1) + " " + maListeLemme.get(i + 3);
												// Ajout de la nouvelle entrée dans la liste maListeGnGov
												maListeGnGov.add(new gnGov(nvEntreeGN, maListeLemme.get(i)));
												creerGN(i + 4, 1, nvEntreeGN);
											}
										}
										if ((categorie2.equals("préposition") || categorie2.equals("article défini")) && i + 3 < lgr) {
											categorie3 = maListeCategorie.get(i + 3);
											if (categorie3.equals("nom commun") || categorie3.equals("nom propre")
													|| categorie3.equals("nom commun féminin") ||
													categorie3.equals("nom commun masculin singulier")
													|| categorie3.equals("nom commun féminin singulier")
													|| categorie3.equals("nom commun masculin")
													) {
												String nvEntreeGN = maListeLemme.get(i) + " " +
														maListeLemme.get(i + 1) + " " + maListeLemme.get(i + 2) + " " +
														maListeLemme.get(i + 3);
												// Ajout de la nouvelle entrée dans la liste maListeGnGov
												maListeGnGov.add(new gnGov(nvEntreeGN, maListeLemme.get(i)));
												creerGN(i + 4, 1, nvEntreeGN);
											}
										}
									}
								} else if (categorie1.equals("adjectif") || categorie1.equals("adjectif féminin") ||
										categorie1.equals("adjectif masculin") || categorie1.equals("adjectif féminin singulier")
										|| categorie1.equals("adjectif masculin singulier") ||
										categorie1.equals("adjectif masculin féminin") ||
										categorie1.equals("adjectif masculin féminin singulier") ||
										categorie1.equals("adjectif démonstratif féminin singulier")
										) {
									String nvEntreeGN = maListeLemme.get(i) + " " + maListeLemme.get(i + 1);
									// Ajout de la nouvelle entrée dans la liste maListeGnGov
									maListeGnGov.add(new gnGov(nvEntreeGN, maListeLemme.get(i)));
									creerGN(i + 2, 2, nvEntreeGN);
								}
							}
						}
					}
					break;

				case 1:
				case 2:
					// fin de la liste atteinte : rien à prolonger
					if (indiceRecherche >= lgr) {
						break;
					}
					categorie = maListeCategorie.get(indiceRecherche);
					if (!categorie.equals("adjectif") && !categorie.equals("adjectif féminin") &&
							!categorie.equals("adjectif masculin") && !categorie.equals("adjectif féminin singulier")
							&& !categorie.equals("adjectif masculin singulier") && !categorie.equals("adjectif masculin féminin") &&
							!categorie.equals("adjectif masculin féminin singulier") &&
							!categorie.equals("adjectif démonstratif féminin singulier")) {
						// pas d'adjectif : arret de la recherche
					} else {
						// ATTENTION
						// Verifier s'il faut accorder les adjectifs de nom commun01 + adjectif
						String nvEntreeGN = tag + " " + maListeLemme.get(indiceRecherche);
						// Ajout de la nouvelle entrée dans la liste maListeGnGov
						maListeGnGov.add(new gnGov(nvEntreeGN, tag));
						// Each recursive call starts further along the list, so the recursion ends
						// at the end of the list.
						creerGN(indiceRecherche + 1, 2, nvEntreeGN);
					}
			}
		} catch (NumberFormatException n) {
			System.err.println("IOException : " + n.getMessage());
		}
	}

	/**
	 * Merge le groupe nominal et le lexique xml en ajoutant les propriétés
	 *
	 * @param lexiqueXmlp le lexique xml à compléter
	 * @throws IOException
	 * @throws InterruptedException
	 */

	public static Document mergeGrpNominalEtLabadier (String lexiqueXmlp ) throws IOException, InterruptedException {
		Document docXml = null;
		try {
			String aEcrire = "";
			// Each GN ends with ".\n" so the analyser treats it as a separate sentence.
			for (int i = 0; i < maListeGnGov.size(); i++){
				aEcrire= aEcrire.concat(maListeGnGov.get(i).getGn()).concat(".\n");
			}
			// fichierGN.txt, resultatLabadier.xml and simplifiedLabadier.xml are fixed names in
			// the working directory and are overwritten on each call.
			ecrireFichier(aEcrire,"fichierGN.txt");
			System.out.println("*** Appel SygServer sur le fichier: fichierGN.txt ***");
			String fichierXmlLabadier = "resultatLabadier.xml";
			new LanceSygserveur("fichierGN.txt", fichierXmlLabadier).run();
			Document dtmp = XmlTools.simplifieLabadierGN(fichierXmlLabadier,"simplifiedLabadier.xml");
			docXml = XmlTools.chargeDom(lexiqueXmlp);
			// parcours des noeuds dtmp et verifier si gn dans maListeGnGov
			Iterator<?> iNodes = dtmp.getRootElement().getChildren("nodes").iterator();
			while (iNodes.hasNext()){
				Element nodesCourant = (Element) iNodes.next();
				String gntmp="";
				boolean premier =true;
				boolean stop=false;
				Iterator<?> iNode = nodesCourant.getChildren("Node").iterator();
				// The GN is rebuilt from the "forme" attributes, joined by single spaces, up to
				// the first "ponct" node. It must then equal a stored GN exactly, and the first
				// equal entry adds a node.
				while(iNode.hasNext() && !stop){
					Element nodeCourant = (Element) iNode.next();
					if (nodeCourant.getAttributeValue("categorie") != null) {
						if (nodeCourant.getAttributeValue("categorie").toLowerCase().equals("ponct")) {
							stop = true;
						} else if (!premier) {
							if (nodeCourant.getAttributeValue("forme") != null) {
								gntmp = gntmp.concat(" ").concat(nodeCourant.getAttributeValue("forme"));
							}
						} else {
							if (nodeCourant.getAttributeValue("forme") != null) {
								gntmp = gntmp.concat(nodeCourant.getAttributeValue("forme"));
							}
							premier = false;
						}
					}
				}
				boolean find=false;
				for (int i=0; i < maListeGnGov.size() && !find; i++){
					if (gntmp.equals(maListeGnGov.get(i).getGn())){
						find=true;
						XmlTools.rajouterNoeudDom(docXml, maListeGnGov.get(i), nodesCourant);
					}
				}
			}
			XmlTools.enregistreDomDansXML(docXml,lexiqueXmlp);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return docXml;
	}
	public static String labaTexte( String nomFichier) throws IOException, InterruptedException {
		String nvXmlLabadier = "erreur labaTexte";
		try{
			System.out.println("*** Appel SygServer sur le fichier:"+nomFichier+"***\n"+"  patience svp...");
			// The output name is the input file's name with a suffix appended, in the working
			// directory: "textes/texte.txt" gives "texte.txtlabadier.xml".
			nvXmlLabadier= new File(nomFichier).getName()+"labadier.xml";

			System.out.println("*** Appel SygServer sur le fichier: fichierGN.txt ***"+"\n  patience...");
			new LanceSygserveur(nomFichier, nvXmlLabadier).run();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return nvXmlLabadier;
	}

	/**
	 * Retourne <code>true</code> si le mot est valide (n'appartient pas à la liste des mots les moins probables)
	 * @param sujet mot à valider
	 * @return valide <code>true</code> si le mot est valide
	 */
	public static Boolean valideMot(String sujet) {
		int size = listeSujetInutile.size();
		Boolean find = false;
		Boolean valide = false;
		for (int i = 0; (i < size) && (find == false); i++) {
			// Only the word is lowercased, so a list entry holding uppercase letters never
			// matches.
			if (listeSujetInutile.get(i).equals(sujet.toLowerCase())) {find = true;}
		}
		if (find == true) valide = false;
		else valide = true;
		return valide;
	}

	public static ArrayList<String> chargeSujetInutile(String nomFichier) {
		// creer une arraylist et y ajout les donnees contenues dans nomFichier
		ArrayList<String> lsi= new ArrayList<String>();
		String texte="";
		String[] lignes;
		try {
			texte = lireFichier(nomFichier);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// split drops trailing empty strings, so the final "\n" adds no entry.
		lignes = texte.split("\n");
		for (int i=0; i < lignes.length; i++){
			lsi.add(lignes[i]);
		}
		// These entries make valideMot reject empty and single-space words. As a result,
		// simplifieChaine drops the empty pieces that split(" ") leaves between consecutive
		// spaces, as in "le  chat".
		lsi.add("");
		lsi.add(" ");
		return lsi;
	}

	/**
	 * Retourne une chaine sans mot apparaissant dans la liste de mots apparaissant peu par rapport aux autres.<br>
	 * La liste de mot qui apparaissent avec une occurence très faible  par rapport à d'autres mots est dans le fichier
	 * sujetInutile.txt.
	 *
	 * @param sujet chaine de mots à simplifier
	 * @return la chaine sans ces très basses occurence de mots.
	 */
	public static String simplifieChaine(String sujet) {
		String simple = "";
		String[] mots = sujet.split(" ");
		boolean premier = false;
		for (int i=0; i < mots.length; i++){
			if ((StringTools.valideMot(mots[i])) == true){
				if (premier == false){
					premier = true;
					simple = simple.concat(mots[i]);
				}else{
					simple = simple.concat(" ").concat(mots[i]);
				}
			}
		}
		return simple;
	}


	/**
	 * Compte le nombre de mots dans une chaine si les mots sont séparés par des virgules ou des  <space>
	 * @param chaine
	 * @return nbrMots
	 */
	public static int nbrMotChaine(String chaine) {
		int nbrMots = 0;
		chaine = chaine.replaceAll(" , ", ",");
		chaine = chaine.replaceAll(", ", ",");
		chaine = chaine.replaceAll(" ,", ",");
		chaine = chaine.replaceAll(",,", ",");
		// Spaces around commas are removed first, so "a , b c" becomes "a,b c" and counts 1 + 2 =
		// 3. An empty string counts 0.
		if (chaine.contains(",")) {
			String[] sschaine = chaine.split(",");
			for (int i = 0; i < sschaine.length; i++) {
				if (sschaine[i].contains(" ")) {
					String[] mots = sschaine[i].split(" ");
					nbrMots = nbrMots + mots.length;
				} else nbrMots++;
			}
		} else {
			if (chaine.contains(" ")) {
				String[] mots = chaine.split(" ");
				nbrMots = nbrMots + mots.length;
			} else if (chaine.length() > 0) nbrMots = 1;
		}
		return nbrMots;
	}


	public static String enleveMotDouble(String chaine, String aEnleve) {

		String res = "";
		// aEnleve is used both as a regular expression and as replacement text. "le le chat" gives
		// "le chat", but "le le le x" gives "le le x" because matches do not overlap.
		String aEnleve2 = aEnleve + " " + aEnleve + " ";
		res = chaine.replaceAll(aEnleve2, aEnleve+" ");
		return res;
	}
}
