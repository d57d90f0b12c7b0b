package zenderix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Annotates each phrase of the appariement file by matching its subject against the noun-group
 * labels and superclasses of the lexicon, and writes copies of the phrases into a new file.
 */
public class Apparie {

	private String lexiqueXml;
	private String appariementXml;

	/**
	 * Le constructeur d'apparie a comme entree 2 fichiers (lexique.xml et appariemnt.xml)
	 */
	public Apparie(String lexiqueXml,String appariementXml){
		this.lexiqueXml=lexiqueXml;
		this.appariementXml=appariementXml;
	}

	/**
	 * Fonction apparier va comparer a sujet aux etiquettes GN .<br>
	 * Elle va creer l'arborescence pour l'element Annotations(<br>attribut: etiquette_gn et superclasse_valeur).<br>
	 * 
	 * @return le fichier "appariementXml+Annote.xml" qui est l'annotation de Appariement.xml
	 */
	public String apparier() throws IOException{
		boolean test=false;



		//Definir le fichier
		String fichierAnnote=appariementXml.concat("Annote.xml");
		// Output goes to the input path with "Annote.xml" appended under a fresh "phrases" root,
		// so "texte.xml" gives "texte.xmlAnnote.xml".
		Document docSortie=XmlTools.initDocument(new Element("phrases"),appariementXml);//racine sortie
		Element racSortie= docSortie.getRootElement();

		/*chargement dom: lexiqueXml et appariementXml*/
		Element racineLexique=XmlTools.chargeDom(lexiqueXml).getRootElement();
		Element racineAppariement=XmlTools.chargeDom(appariementXml).getRootElement();

		// 1.parcourir appariement
		Element courantA;// phrase courante


		String sujetAppariement="";

		int indiceSuperclasse=0,indiceEtiquette=0;



		//creation de ListeGov(destination du govA)
		ArrayList<govA> listeGovACibles;

		/*parcours de la liste des phrases du document d'appariement  
		 * 
		 */
		Iterator<?> iAppPhrase=racineAppariement.getChildren("phrase").iterator();
		while (iAppPhrase.hasNext()) {
			courantA=(Element)iAppPhrase.next();//extraction du 1er phrase App
			if(test)
				System.out.println(courantA.getAttributeValue("valeur"));
			// initialisation pour chaque phrase
			listeGovACibles=new ArrayList<govA>();//destination de sujetAppariement(govA=gov+indiceSuperclasse+indiceEtiquette)

			/*1.creation de la listeGov  */
			{
				Element courantLexSup,courantLexEtiq;
				Iterator<?> iLexSup,iLexEtiquette;

				// The candidate list is rebuilt from the lexicon for every phrase and comes out
				// the same each time.
				indiceSuperclasse=0;
				indiceEtiquette=0;
				//parcourir le fils direct: superclasse
				iLexSup=racineLexique.getChildren("superclasse").iterator();
				while (iLexSup.hasNext()) {
					courantLexSup=(Element)iLexSup.next();//extraction du 1er superclasse

					/*---------extraction completer la listeGov------------*/
					String gov=courantLexSup.getAttributeValue("valeur");
					gov=StringTools.simplifieChaine(gov);

					//iterateur sur les fils etiquettes
					iLexEtiquette=courantLexSup.getChildren("etiquette").iterator();

					// Indices count every etiquette child, with or without a gov attribute, so
					// they stay equal to child positions. app walks the lexicon by these positions
					// to find the element again, and skipping the increment would make it land on
					// the wrong label.
					indiceEtiquette=0;
					while (iLexEtiquette.hasNext()) {
						courantLexEtiq=(Element)iLexEtiquette.next(); //extraction du 1er etiquette
						/* Contenu etiquette */
						if(courantLexEtiq.getAttributeValue("gov")!=null){
							String gn=courantLexEtiq.getAttributeValue("gn");
							gn=StringTools.simplifieChaine(gn);
							// Only etiquettes carrying a gov attribute become candidates, and the
							// stored gov is the superclass value rather than the etiquette's own
							// gov.
							govA a=new govA (gov,gn,indiceSuperclasse,indiceEtiquette);
							listeGovACibles.add(a);


						}

						indiceEtiquette++;

					}// end while etiquette
					indiceSuperclasse++;
				} //end while superclasse

			}// fin creation de listeGov


			/*------------------------------------------*/

			Element sujetCourant = courantA.getChild("sujet");

			// ***Etablir les Annotations *Comparison* des sujets de courantA et ListeGov 
			// Def courantSuj(String) contient le moins un sujet!!
			if(sujetCourant.getAttributeValue("forme")!=null){
				// Only phrases whose subject has a forme reach this point; the others are not
				// copied to the output at all.
				sujetAppariement=sujetCourant.getAttributeValue("forme");
				if(sujetAppariement.length()>0){
					if(StringTools.valideMot(sujetAppariement)){
						sujetAppariement=StringTools.simplifieChaine(sujetAppariement);

						/**************************************************************
						 * **************************************************************
						 * ***************Debut des comparaisons***********************
						 * **************************************************************
						 * **************************************************************
						 */
						app(sujetAppariement,listeGovACibles,racineLexique,racSortie,courantA);
					}
					else{
						/* invalide */
						if(test)
							System.out.println("________phrase sujet invalide ! : **"+sujetAppariement+"**\n\t\t\t**"+courantA.getAttributeValue("valeur")+"**");
						// An invalid subject keeps its phrase, copied without annotations.
						Element c= (Element)courantA.clone();
						racSortie.addContent(c);
					}
				}
				/* pas de sujet de la phrase*/
				else {
					if(test)
						System.out.println("________phrase sans sujet ! :"+courantA.getAttributeValue("valeur"));
					// With an empty forme, the whole phrase text is matched instead of a subject.
					String phrase=courantA.getAttributeValue("valeur");
					phrase=StringTools.simplifieChaine(phrase);
					app(phrase,listeGovACibles,racineLexique,racSortie,courantA);
				}

			}

			// The file is rewritten after every phrase, so it holds all the phrases processed so
			// far.
			XmlTools.enregistreDomDansXML(docSortie, fichierAnnote);
		}// end while courantAppSuj)
		return fichierAnnote;
	}
	/*
	 * La fonction app permet de comparer entre le sujet de la phrase et chaque ensemble_gov+etiquette de lexique.xml(donc voir quelque efficacite)
	 * et creer les donnees pour etablir le nouveau document annote (cad ajouter un fils pour phrase pour avoir <phrase><annotations><annotation> </phrase>)
	 */
	public static void app(String sujetAppariement,ArrayList<govA> listeGovACibles,Element racineLexique,Element racSortie,Element courantA){
		//valeur initiale
		float distanceFixe=0.55f;
		// Acceptance thresholds fall as the subject gets longer: 0.55 for one word, then 0.5, 0.45
		// and 0.4, and 0.35 for five words or more.
		float distanceFixe1=0.5f;
		float distanceFixe2=0.45f;
		float distanceFixe3=0.4f;
		float distanceFixe4=0.35f;

		//*************Crealisation de la liste*************//
				/*Fait un preprecessing sur la liste des sujets
				 *et la Comparaison */
		Element courantLexSup=null,courantLexEtiq=null;

		Iterator<?> iLexSup=racineLexique.getChildren("superclasse").iterator();

		// test is fixed to true here, so every best comparison is printed to standard output.
		boolean test=true;
		int gS,gE;
				/*parcours de la liste des sujets
				 * 					
				 * sujetAppariement ->compare -> gova<couple(gov_etiquette)>
				 */

		if(sujetAppariement.contains(",")){

			Element annotation= new Element("annotations");

			// Each comma-separated part is matched on its own, so "le chat, la souris" makes two
			// lookups, and every part that passes adds one annotation child.
			String[] sujs= sujetAppariement.split(",");
			for(int i=0;i<sujs.length;i++){


								/* comparer la chaine_phrase(sujet) et la chaine_lexique(gov) */

				EffectuerComparaison ec = new EffectuerComparaison(sujs[i].toLowerCase(), listeGovACibles);

				if(test)
					System.out.println(ec.getMeilleureComparaison());
				Comparaison MeilleurComparaison=ec.getMeilleureComparaison();


								/*on recupere la distance de Levenshtein et distance en fonction du nombre de mots 
								 */
				float dist= MeilleurComparaison.getDistanceLevenshtein();
				float distS=MeilleurComparaison.getDistanceLevenshteinS();
				boolean passe=false;

				// Scores are similarities where higher means closer, and a part passes if either
				// the label score or the superclass score reaches the threshold for its word
				// count.
				switch (StringTools.nbrMotChaine(sujs[i])) {
				case 1:
					passe=(dist>=distanceFixe)||(distS>=distanceFixe);
					break;
				case 2:
					passe=(dist>=distanceFixe1)||(distS>=distanceFixe1);
					break;   
				case 3:
					passe=(dist>=distanceFixe2)||(distS>=distanceFixe2);
					break;  
				case 4:
					passe=(dist>=distanceFixe3)||(distS>=distanceFixe3);
					break;

				default:
					passe=(dist>=distanceFixe4)||(distS>=distanceFixe4);
					break;
				}

				if(passe){

										// Recuperation de l'indice du plus compatible;
					govA g=MeilleurComparaison.getGova();
					gS=g.getIndiceSuperclasse();
					gE=g.getIndiceEtiquette();



										// creation de annotationFils(les fils de l'element annotation<sortie>)
					Element annotationFils = new Element("annotation");

										//recuperation de la superclasse
					iLexSup=racineLexique.getChildren("superclasse").iterator();

										//"for" recuperer le superclasse de la phrase avec l'indice g.indiceSuperclasse 
					for(int indiceSuperclasse=0;indiceSuperclasse<=gS;indiceSuperclasse++)
						courantLexSup=(Element)iLexSup.next();

					// Advancing gS+1 and then gE+1 times lands on the elements at those positions,
					// which relies on the lexicon matching the order used when the candidate list
					// was built.
					Iterator<?> iLexEtiquette=courantLexSup.getChildren("etiquette").iterator();
									
										//"for" recuperer le etiquette de la phrase avec l'indice g.indiceEtiquette
					for(int indiceEtiquette=0;indiceEtiquette<=gE;indiceEtiquette++)
						courantLexEtiq=(Element)iLexEtiquette.next();


										// Attribuer l'ensemble des attributs aux balises fils selon dist et distS
					if(dist>=distS) {
						// When the label score is at least the superclass score both attributes
						// are written; otherwise only the superclass is written.
						annotationFils.setAttribute(new Attribute("etiquette_gn",courantLexEtiq.getAttributeValue("gn")));
						annotationFils.setAttribute(new Attribute("superclasse_valeur",courantLexEtiq.getAttributeValue("gov")));
					}
					else {
						annotationFils.setAttribute(new Attribute("superclasse_valeur",courantLexEtiq.getAttributeValue("gov")));
					}
										// Ajouter la balise fils (annotationFils un attribut) a annotation (balise pere)
										//racSortie.ajouter sera la balise mere
					annotation.addContent(annotationFils);
				}//End if(comparaison avec seuil)
			}//End for(chaque sujet)

						// On va ajouter une seule balise annotation a la <phrase>
			Element c= (Element)courantA.clone();
			// The phrase copy always gets the annotations element, left empty when no part passed.
			c.addContent(annotation);
			racSortie.addContent(c);
		}//End if(on gere les mots separees par un ',' )

		else{

			// comparer la chaine_phrase(sujet) et la chaine_lexique(gov) 
			EffectuerComparaison ec = new EffectuerComparaison(sujetAppariement.toLowerCase(), listeGovACibles);

			if(test)
				System.out.println(ec.getMeilleureComparaison());
			Comparaison MeilleurComparaison=ec.getMeilleureComparaison();


				// on recupere la distance de Levenshtein et distance en fonction du nombre de mots 

			float dist= MeilleurComparaison.getDistanceLevenshtein();
			float distS=MeilleurComparaison.getDistanceLevenshteinS();

			boolean passe=false;

			switch (StringTools.nbrMotChaine(sujetAppariement)) {
			case 1:
				passe=(dist>=distanceFixe)||(distS>=distanceFixe);
				break;
			case 2:
				passe=(dist>=distanceFixe1)||(distS>=distanceFixe1);
				break;   
			case 3:
				passe=(dist>=distanceFixe2)||(distS>=distanceFixe2);
				break;  
			case 4:
				passe=(dist>=distanceFixe3)||(distS>=distanceFixe3);
				break;

			default:
				passe=(dist>=distanceFixe4)||(distS>=distanceFixe4);
				break;
			}


						/*conditionement de seuil pour prendre en consideration les meuilleurs comparaison ! */
			if(passe){
				/****************************/
								// Recuperer l'ensemble_g .gov et indice superclasse, indice etiquette 
								//pour cree les balises annotations
				govA g=MeilleurComparaison.getGova();
				gS=g.getIndiceSuperclasse();
				gE=g.getIndiceEtiquette();

								// creation de les sous balise  annotations et annotation 
								//(self comme mere: balises fils) before ajout dans racSortie
				Element annotation = new Element("annotations");
				Element annotationFils = new Element("annotation");

								//recuperation de la superclasse
				iLexSup=racineLexique.getChildren("superclasse").iterator();	

								//"for" recuperer le superclasse de la phrase avec l'indice g.indiceSuperclasse 
				courantLexSup=null;
				for(int indiceSuperclasse=0;indiceSuperclasse<=gS;indiceSuperclasse++)
					courantLexSup=(Element)iLexSup.next();

				Iterator<?> iLexEtiquette=courantLexSup.getChildren("etiquette").iterator();
								//"for" recuperer le etiquette de la phrase avec l'indice g.indiceEtiquette
				courantLexEtiq=null ; 
				for(int indiceEtiquette=0;indiceEtiquette<=gE;indiceEtiquette++){
					courantLexEtiq=(Element)iLexEtiquette.next();

				}


								// Attribuer l'ensemble des attributs aux balises fils selon dist et distS
				if(dist>distS) {
					// Here a tie counts against the label, and only a strictly higher label score
					// writes etiquette_gn.
					annotationFils.setAttribute(new Attribute("etiquette_gn",courantLexEtiq.getAttributeValue("gn")));
					annotationFils.setAttribute(new Attribute("superclasse_valeur",courantLexEtiq.getAttributeValue("gov")));
				}
				else {
					annotationFils.setAttribute(new Attribute("superclasse_valeur",courantLexEtiq.getAttributeValue("gov")));
				}

								// Ajouter la balise fils (annotationFils un attribut) a annotation (balise pere)
								//racSortie.ajouter sera la balise mere
				annotation.addContent(annotationFils);

								// racSortie.ajouter sera la balise mere
				Element c= (Element)courantA.clone();
				c.addContent(annotation);
				racSortie.addContent(c);
			}// end if (seuil)
			else{
				if(test)
					System.out.println("___*______passe pas*"+distS);
				// A subject below the threshold still keeps its phrase, copied without
				// annotations.
				Element c= (Element)courantA.clone();
				racSortie.addContent(c);
			}
		}//end else


	}//end void app
}//end class
