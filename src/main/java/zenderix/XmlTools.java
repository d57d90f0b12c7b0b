package zenderix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.ProcessingInstruction;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Holds only static methods; the class is abstract and never instantiated.
 */
public abstract class XmlTools
{
    /**cette partie est une bibliotheque de fonction qui permet la creation de fichiers xml et d'afficher des informations sur ceux ci
     *
     */

    /**fonction qui permet d'afficher le contenu d'un document
     * @param doc le document a afficher
     */
    static void affiche(Document doc)
    {

            try
            {
                // Write errors to System.out are ignored.
                XMLOutputter sortie = new XMLOutputter( Format.getPrettyFormat());
                sortie.output(doc, System.out);
            }

            catch (IOException e)
            {
            }
    }

    /**fonction qui permet d'afficher le contenu d'un noeud
     * @param doc le noeud a afficher
     */
    static void affiche(Element doc)
    {

            try
            {
                 XMLOutputter sortie = new XMLOutputter( Format.getPrettyFormat());
                sortie.output(doc, System.out);
            }

            catch (IOException e)
            {
            }
    }

    /**fonction qui permet d'afficher le contenu des etiquettes d'un noeud (il s'agit des enfants d'un noeud tous de meme type)
     * @param noeud le nom d'etiquette a afficher la suite
     * @param d le doucment
     */
    static void afficheFiltreParTypeNoeud(String noeud, Document d)
    {
        List<?> listEtiquettes = d.getRootElement().getChildren(noeud);
        Iterator<?> i = listEtiquettes.iterator();
        while(i.hasNext())
        {
            Element courant = (Element)i.next();
            // Only the gn attribute is printed, whatever the element name; a missing gn prints
            // "null".
            System.out.println( courant .getAttributeValue("gn"));
        }
    }

    /**fonction qui permet d'afficher les attributs donnes d'un noeud (il s'agit des enfants d'un noeud tous de meme type)
     * @param d le document
     * @param attribut l'attribut a afficher
     */
    static void afficheAttribut(Document d, String attribut)
    {
        // Every direct child of the root is visited, whatever its name.
        List<?> listEtiquettes = d.getRootElement().getChildren();
        Iterator<?> i = listEtiquettes.iterator();
        while(i.hasNext())
        {
            Element courant = (Element)i.next();
            System.out.println( courant .getAttributeValue(attribut));
        }
    }

//*************************************** DOM *********************
    /**cette partie permet la manipulation du fichier xml a l'aide de DOM
     * remarque la majorite des fonction necessite un document dom
     *
     */

    /**fonction qui permet d'initialiser un document avec racine
     * @param racine le noeud a utiliser comme racine
     * @return un document avec racine
     */
    public static Document initDocument(Element racine, String nom)
    {
        // The root must not already belong to another document or element, because JDOM refuses to
        // reparent it.
        Document document = new Document(racine);
        // The stylesheet name is derived from the file name, whose final ".xml" alone is
        // replaced. For example, "lexique.xml" gives href "lexique.xsl".
        String nomXSL = nom.replaceAll("\\.xml$", ".xsl");
        Map<String, String> instructions = new HashMap<String, String>();
        instructions.put("href", nomXSL);
        instructions.put("type", "text/xsl");
        ProcessingInstruction pi = new ProcessingInstruction("xml-stylesheet", instructions);
        // Index 0 puts the stylesheet instruction before the root element, where a browser or XSLT
        // processor looks for it.
        document.getContent().add(0, pi);

        return document;
    }

    /**fonction qui permet de creer un nouveau fichier xml
     * @param fichier le nom du fichier qui contient le fichier xml
     * @return le document dom qui a servi a la creation
     */
    public static Document nouveauFichierXml (String fichier) throws IOException
    {
        // "lexique" is the root name used by every lexicon function in this class.
        return nouveauFichierXml("lexique", fichier);
    }

    /**fonction qui permet de creer un nouveau fichier xml
     * @param fichier le nom du fichier qui contient le fichier xml
     * @param racine le nom du noeud racine
     * @return le document dom qui a servi a la creation
     */
    public static Document nouveauFichierXml (String racine, String fichier) throws IOException
    {
            Element r = new Element(racine);
            Document document = initDocument(r, fichier);
            // The empty document is written to disk at once, which replaces any existing file of
            // that name.
            enregistreDomDansXML(document, fichier);
            return document;

    }

    /**fonction qui permet de charger le DOM pour de futur travaux dessus
     * @param lexiqueXml le nom du fichier xml a charger
     * @return le Document dom represantant le fichier xml
     */
    public static Document chargeDom(String lexiqueXml) throws IOException
    {
            // A missing file and malformed XML are both thrown as an IOException, for the caller
            // to report.
            Document document = null;
            SAXBuilder sxb = new SAXBuilder();
            try
            {
                    document = sxb.build(new File(lexiqueXml));
            }
            catch(JDOMException e){throw new IOException(e);}
            return document;
    }

    /**fonction qui permet d'enregistrer les modification faite sur le DOM dans le fichier xml
     * @param d le document dom a sauvegarder
     * @param fichier le nom du fichier a creer (c'est plutot le nom du fichier qu'a le document dom)
     */
    public static void enregistreDomDansXML(Document d, String fichier) throws IOException
    {
        File f = new File(fichier);
        // An existing file is deleted and recreated, so the previous content is replaced rather
        // than appended to.
        if ( f.exists())       // fichier deja  existant
        {
            f.delete();     // on le detruit
            try
            {
                f.createNewFile();      // on le cree
            }
            catch (IOException e)
            {
                System.out.println("erreur enregistreDomDansXML");
                e.printStackTrace();
            }
        }

        // An IOException while writing is thrown to the caller, once the file is closed.
        FileOutputStream flux = new FileOutputStream(fichier);
        try
        {
             XMLOutputter sortie = new XMLOutputter( Format.getPrettyFormat());
            sortie.output(d, flux);
        }

        finally
        {
            flux.close();
        }

    }


    /**foncion qui permet de completer le DOM represantant le lexique
     * @param doc document dom a completer
     * @param gg le groupe gouvernant/gouverné du mot
     * @param elementCourant le noeud a rajouter
     */
    public static void rajouterNoeudDom(Document doc, gnGov gg, Element elementCourant)
    {
            Element racine = doc.getRootElement();
            List<?> listEtiquettes = racine.getChildren("etiquette");
            boolean find  = false; //c'est pour quitter la boucle plus vite si l'element recherche est trouvee
            Iterator<?> i = listEtiquettes.iterator();
            while(i.hasNext() && !find) //la liste est a parcourir
            {
                Element courant = (Element)i.next();
                // Stored gn values are lowercased when created, so gg.getGn() is lowercased too
                // before the match; the stored frequence must parse as an int or parseInt throws
                // NumberFormatException.
                if (gg.getGn().toLowerCase().equals(courant.getAttributeValue("gn").toLowerCase()))        //on utilise la methode equals et non == pour comparer des chaines
                {
                        find = true;
                        Attribute frequence = new Attribute("frequence", Integer.toString(Integer.parseInt((courant).getAttributeValue("frequence")) + 1));
                        courant.setAttribute(frequence);

                        // An existing gov is never overwritten; it is only filled in when the
                        // matched etiquette has none.
                        if (courant.getAttributeValue("gov") == null)
                        {
                              Attribute aGouvernant = new Attribute("gov",gg.getGov().toLowerCase());
                              courant.setAttribute(aGouvernant);
                        }


                }
            }

            // New etiquettes start with frequence "1" and an empty annotation; each later match
            // for the same gn adds one, so three calls with gn "a" give frequence "3".
            if (!find) // l'element n'existe pas encore
            {
                //on cree donc un sous-arbre comme suit:
                //etiquette
                //      gov
                //      gn
                //      annotation
                //      frequence
                //      noeud
                Element etiquetteTmp  = new Element("etiquette");
                Attribute aGn = new Attribute("gn",gg.getGn().toLowerCase());
                Attribute aAnnotation = new Attribute("annotation","");
                Attribute aFrequence = new Attribute("frequence","1");
                Attribute aGouvernant =  new Attribute("gov",gg.getGov().toLowerCase());

                etiquetteTmp.setAttribute(aGn);
                etiquetteTmp.setAttribute(aGouvernant);
                etiquetteTmp.setAttribute(aAnnotation);
                etiquetteTmp.setAttribute(aFrequence);

                // The node is cloned because a JDOM element that already has a parent cannot be
                // added elsewhere, so the caller's element stays where it is.
                Element noeudTmp =  (Element)elementCourant.clone();
                etiquetteTmp.addContent(noeudTmp);
                racine.addContent(etiquetteTmp);
            }

    }

    public static Document reorganiseXml(String XmlEntree, String XmlSortie) throws IOException
    {
        /**methode qui permet de passer de l'arbre precedent a une structure avec les superclasses:
             <lexique>
                 <superclasse valeur="TEXTE">
                     <etiquette gn="tmp" frequence="1" gov="fdf" annotation="tmpppppp">
                         <noeud>
                             <categorie>SUBJ</categorie>
                             <fonction/>
                             <lemme>moutons</lemme>
                             <traits>
                                 <trait>SUBJ_N</trait>
                             </traits>
                         </noeud>
                     </etiquette>
                     <etiquette gn="tmp" frequence="1" gov="fdf" annotation="ef">
                         <noeud>
                             <categorie>SUBJ</categorie>
                             <fonction/>
                             <lemme>moutons</lemme>
                             <traits>
                                 <trait>SUBJ_N</trait>
                             </traits>
                         </noeud>
                     </etiquette>
                 </superclasse>
             </lexique>


         * chaque etiquette est rangee dans la superclasse de meme valeur que son attribut gov,
         * la superclasse est creee si elle n'existe pas encore
         *
         * sortie peut etre affichee
         */
        Boolean test=false;
        // chargeDom throws an IOException when the input cannot be read or parsed.
        Element racineE = chargeDom(XmlEntree).getRootElement();
        Document docSortie=initDocument(new Element("lexique"),XmlSortie);
        Element racineS = docSortie.getRootElement();
        Iterator<?> iEE = racineE.getChildren("etiquette").iterator();
        Element courantES,courantSS,courantEE;
        Boolean premiereSuperClasse=true;
        while (iEE.hasNext())
        {
            if (test)
                System.out.println("iteration iee");
            courantEE=(Element)iEE.next();
            // The first etiquette needs no lookup, since the output has no superclass yet; this
            // branch gives the same result as the !findS path. Example: input (gn a, gov x), (gn
            // b, gov y), (gn a, gov x) gives superclass x holding a, and superclass y holding b.
            if(premiereSuperClasse)
            {
                premiereSuperClasse=false;
                if (test)
                    System.out.println("creer superclasse "+courantEE.getAttributeValue("gov"));
                Element etiquetteeSuper  = new Element("superclasse");
                etiquetteeSuper.setAttribute(new Attribute ("valeur", courantEE.getAttributeValue("gov")));
                etiquetteeSuper.addContent((Element)courantEE.clone());
                racineS.addContent(etiquetteeSuper);
            }
            else
            {
                if (test)
                    System.out.println("false reload ");
                boolean findS = false, findE=false;
                Iterator<?> iSS = racineS.getChildren("superclasse").iterator();
                while (iSS.hasNext() && !findS)
                {
                    if (test)
                        System.out.println("iteration iss");
                    courantSS=(Element)iSS.next();
                    if (test)
                        System.out.print("*"+courantEE.getAttributeValue("gov")+"*"+courantSS.getAttributeValue("valeur")+"*");
                    // An etiquette joins the superclass whose valeur equals its gov; at most one
                    // superclass matches, because each gov value creates a superclass only once.
                    if (courantEE.getAttributeValue("gov").equals(courantSS.getAttributeValue("valeur")))//on est dans une superclasse existante
                    {
                        if (test)
                            System.out.println("=");

                        findS=true;
                        //on fait donc la verif des etiquettes
                        Iterator<?> iES = courantSS.getChildren("etiquette").iterator();
                        // Within a superclass the first etiquette seen for a gn wins; later input
                        // etiquettes with the same gn are dropped, even if their frequence or
                        // annotation differ.
                        while (iES.hasNext() && !findE)
                        {
                            courantES=(Element)iES.next();
                            if (courantES.getAttributeValue("gn").equals(courantEE.getAttributeValue("gn")))//l'etiquette est deja dans la superclasse
                            {
                                 if (test)
                                     System.out.println("*"+courantES.getAttributeValue("gn")+"* == *"+courantEE.getAttributeValue("gn")+"*");
                                 findE=true;
                            }
                        }
                    //si on n'a pas retrouve l'etiquette dans la superclasse on la rajoute
                        if (!findE)
                            courantSS.addContent((Element)courantEE.clone());//ce clone a lieu car courantEE a deja un parent
                    }
                }
                if (!findS)// on a pas trouve de superclasse existant
                    {
                    if (test)
                        System.out.println("nouvelle superclasse");
                    Element etiquetteeSuper  = new Element("superclasse");
                    etiquetteeSuper.setAttribute(new Attribute ("valeur", courantEE.getAttributeValue("gov")));
                    etiquetteeSuper.addContent((Element)courantEE.clone());
                    racineS.addContent(etiquetteeSuper);
                    }
            }
            if (test)
                affiche(docSortie);
        }
        enregistreDomDansXML(docSortie,XmlSortie);
        return docSortie;
    }
/* les fonction suivante ont pour objectifs de faciliter la comprehension du lexique par un humain*/

    /**fonction qui permet d'exporter le lexique xml "lexiqueXml" en un fichier texte lisible par un humain "fichierHumain" (dans le but de facilite le suivi de la desamgiguisation)
     * @param lexiqueXml le nom du fichier lexique xml à exploiter
     */
    public static void exporteLexiqueHumain(String lexiqueXml)throws IOException
    {
        Document document = chargeDom(lexiqueXml);
        // The output name is fixed, so each call overwrites "fichierHumain.txt" in the working
        // directory.
        exporteLexiqueHumain(document, "fichierHumain.txt");
    }

    /**fonction qui permet d'exporter le lexique xml "lexiqueXml" en un fichier texte lisible par un humain "fichierHumain" (dans le but de facilite le suivi de la desamgiguisation)
     * @param lexiqueXml le nom du fichier lexique xml à exploiter
     * @param fichierHumain le nom du fichier destination
     */
    public static void exporteLexiqueHumain(String lexiqueXml, String fichierHumain)throws IOException
    {
        Document document = chargeDom(lexiqueXml);
        exporteLexiqueHumain(document, fichierHumain);
    }

    /**fonction qui permet d'exporter dans un format plus lisible le document document  "fichierHumain.txt" (dans le but de facilite le suivi de la desamgiguisation)
     * @param document le document à exploiter
     */
    public static void exporteLexiqueHumain(Document document)throws IOException
    {
        exporteLexiqueHumain(document, "fichierHumain.txt");
    }

    /**fonction qui permet de retrouve le nombre d'etiquette dans le lexique
     * @param document  le document Xml à parcourir
     * @return le nombre d'etiquette
     */
    public static int nbrEtiquetteLexique(Document document)
    {
        int nbr =0;
        Element racine = document.getRootElement();
        // Only etiquettes inside superclasse elements are counted. A flat lexicon, as built by
        // rajouterNoeudDom, counts 0.
        Iterator<?> s = racine.getChildren("superclasse").iterator();
        while(s.hasNext())
        {
            Element courantS= (Element)s.next();
            Iterator<?> e =courantS.getChildren("etiquette").iterator();
            while(e.hasNext())
            {
                e.next();
                nbr++;
            }
        }
        return nbr;
    }

    /**fonction qui permet d'exporter dans un format plus lisible le document document  "fichierHumain" (dans le but de facilite le suivi de la desamgiguisation)
     * @param document le document à exploiter
     * @param fichierHumain le nom du fichier destination
     */
    public static void exporteLexiqueHumain(Document document, String fichierHumain)throws IOException
    {
        Element racine = document.getRootElement();
        String aEcrire = "";

        Iterator<?> s = racine.getChildren("superclasse").iterator();
        while(s.hasNext())
        {
            Element courantS= (Element)s.next();
            aEcrire=aEcrire.concat(courantS.getAttributeValue("valeur")+"\n");
            Iterator<?> e =courantS.getChildren("etiquette").iterator();
            while(e.hasNext())
            {
                Element courantE= (Element)e.next();
                // Each etiquette line is "*", a tab, ":gn", a tab, then ":frequence". Example: gn
                // "a" with frequence 3 gives "*\t:a\t:3".
                aEcrire=aEcrire.concat("*\t:"+courantE.getAttributeValue("gn")+"\t:"+courantE.getAttributeValue("frequence")+"\n");
                // Synonyms are listed only when an etiquette has a synonymes child; each one goes
                // on its own line, indented by three tabs.
                if (courantE.getChild("synonymes")!=null)
                {
                    Iterator<?> iSynonyme =courantE.getChild("synonymes").getChildren("synonyme").iterator();
                    while(iSynonyme.hasNext())
                    {
                        Element courantSynonyme=(Element)iSynonyme.next();
                        aEcrire=aEcrire.concat(":\t\t\t"+courantSynonyme.getAttributeValue("gn")+"\t:"+courantSynonyme.getAttributeValue("frequence")+"\n");
                    }
                }

            }
            aEcrire=aEcrire.concat("---------------------------------------------------------\n");
        }
        StringTools.ecrireFichier(aEcrire, fichierHumain);
    }

    public static void majXmlAvecFichierHumain(String lexiqueXml, String fichierHumain)throws IOException
    {
        /**fonction qui lit le fichier humain et met a jour le lexique xml en fonction
         *
         * on lit le fichier humain et on construit un nouveau document
         * c'est a dire que pour chaque superclasse du lexique presente dans le fichier humain on cree une superclasse
         * et dans cette superclasse on rajoute les etiquettes presentes dans le fichier humain
         * puis on remplace l'ancien lexiqueXML par ce document
         *
         */
        Document doc = chargeDom(lexiqueXml);
        String fichierLu=null,valeur=null;
        Boolean findV = false, findE=false;
        Element racinetmp = new Element("lexique");
        Document doctmp = initDocument(racinetmp,lexiqueXml);

        File f = new File(fichierHumain);
        // When the human file is missing, only a message is printed and the lexicon file is left
        // unchanged.
        if (f.exists())
        {
            fichierLu= StringTools.lireFichier(fichierHumain);
            Iterator<?> s = doc.getRootElement().getChildren("superclasse").iterator();
            while(s.hasNext())
            {
                Element courantS= (Element)s.next();
                //on recupere la valeur de la superclasse
                valeur = courantS.getAttributeValue("valeur");
                // A superclass is kept when StringTools finds its valeur in the human file; it is
                // added even if none of its etiquettes are found, and then it is left empty.
                findV=StringTools.rechercheValeurSuperclasseDansString(valeur, fichierLu);
                if (findV)
                {
                    Element etiquetteeSuper  = new Element("superclasse");
                    etiquetteeSuper.setAttribute(new Attribute ("valeur", valeur));
                    racinetmp.addContent(etiquetteeSuper);
                    Iterator<?> e =courantS.getChildren("etiquette").iterator();
                    while(e.hasNext())
                    {

                        Element courantE= (Element)e.next();
                        // An etiquette is kept only if its gn is found in the human file; kept
                        // etiquettes are cloned unchanged, so their frequence, annotation and
                        // noeud stay as they were.
                        findE= StringTools.rechercheGnSuperclasseDansString(courantE.getAttributeValue("gn"), fichierLu);
                        if (findE)
                        {
                            etiquetteeSuper.addContent((Element)courantE.clone());
                        }
                        findE=false;
                    }
                }
                findV=false;
            }
            // The rebuilt document replaces lexiqueXml entirely; anything in the file outside
            // superclasse elements is not carried over.
            enregistreDomDansXML(doctmp,lexiqueXml);
        }
        else
            System.out.println("erreur appel majXmlAvecFichierHumain:  fichier inexistant "+fichierHumain);
    }


    /* les fonction suivante ont pour objectifs de permettre la maniputaion des fichiers Xml issu du Labadier*/

    /**fonction recherche les feuilles d'un noeud(exclusion des DETERM) et les copie dans un noeud
     * @param source   le noeud a parcourir
     * @param destination la destination ou vont etre copiees les feuilles
     */
    public static void recupereFeuilles(Element source, Element destination)
    {
        List<?> listEtiquettes = source.getChildren("Node");
        Iterator<?> i = listEtiquettes.iterator();
        while(i.hasNext())
        {
            Element courant = (Element)i.next();
            // Every Node visited must carry isLeaf, or equals is called on null and throws
            // NullPointerException. Any non-leaf Node is searched recursively.
            if (courant.getAttributeValue("isLeaf").equals("true"))
            {
                //on teste si elle est un DETERM
                if (!"DETERM".equals(courant.getAttributeValue("categorie")))
                {
                    Element nTmp= new Element("Node");
                    if (courant.getAttributeValue("categorie")!=null)
                    {
                        //on recrer un element car sinon:
                        // " of content to some other parent - Sorry, but JDOM requires you to clone() them and cannot reparent a child"
                        Attribute aCategorie = new Attribute("categorie",courant.getAttributeValue("categorie"));
                        nTmp.setAttribute(aCategorie);
                    }
                    else
                    {
                        // A missing categorie, forme, fonction or lemme becomes "." so every
                        // copied leaf has all four attributes. No other attribute of the source
                        // leaf is copied.
                        Attribute aCategorie = new Attribute("categorie",".");
                        nTmp.setAttribute(aCategorie);
                    }
                    if (courant.getAttributeValue("forme")!=null)
                    {
                        Attribute aForme = new Attribute("forme",courant.getAttributeValue("forme"));
                        nTmp.setAttribute(aForme);
                    }
                    else
                    {
                        Attribute aForme = new Attribute("forme",".");
                        nTmp.setAttribute(aForme);
                    }
                    if (courant.getAttributeValue("fonction")!=null)
                    {
                        Attribute aFonction = new Attribute("fonction",courant.getAttributeValue("fonction"));
                        nTmp.setAttribute(aFonction);
                    }
                    else
                    {
                        Attribute aFonction = new Attribute("fonction",".");
                        nTmp.setAttribute(aFonction);
                    }
                    if (courant.getAttributeValue("lemme")!=null)
                    {
                        Attribute aLemme = new Attribute("lemme",courant.getAttributeValue("lemme"));
                        nTmp.setAttribute(aLemme);
                    }
                    else
                    {
                        Attribute aLemme = new Attribute("lemme",".");
                        nTmp.setAttribute(aLemme);
                    }

                    destination.addContent(nTmp);
                }
            }
            else
                recupereFeuilles(courant,destination);
        }

    }



    /**le labadier contient tous le fichier dans un element Node,
     * cette fonction permet de regrouper dans un de ces element tous les element verifiant l'attribut donne en parametre
     * @param source le noeud source, si cette element verifie il est copie et ces fils ne sont pas verifies
     * @param destination le noeud destination, il contiendra les fils verifiant l'attribut
     * @param nomAttribut le nom d'attribut a rechercher
     */
    public static void recupereNoeudFiltre(Element source, Element destination,String nomAttribut)
    {
        List<?> listEtiquettes = source.getChildren("Node");
        Iterator<?> i = listEtiquettes.iterator();
        while(i.hasNext())
        {
            Element courant = (Element)i.next();
            // A matching node is copied whole and its subtree is not searched further, so matches
            // nested inside it are not added again. Results come out flat, in document order.
            if (courant.getAttributeValue(nomAttribut)!=null)//l'attribut est present
                destination.addContent((Element)courant.clone());
            else //on ne peut rien copier il faut descendre dans l'arbre
            {
                // A node without the attribute must carry isLeaf, and the search descends only
                // when isLeaf is exactly "false".
                if (courant.getAttributeValue("isLeaf").equals("false"))
                    recupereNoeudFiltre(courant,destination,nomAttribut);
            }
        }

    }





    /**le labadier contient tous le fichier dans un element Node,
     * cette fonction permet de regrouper dans un de ces element tous les element verifiant le couple (attribut donne en parametre, valeurAttribut)
     * @param source le noeud source, si cette element verifie il est copie et ces fils ne sont pas verifies
     * @param destination le noeud destination, il contiendra les fils verifiant l'attribut
     * @param nomAttribut le nom d'attribut a rechercher
     * @param valeurAttribut la valeur de l'attribut a rechercher
     */
    public static void recupereNoeudFiltre(Element source, Element destination,String nomAttribut,String valeurAttribut )
    {
        List<?> listEtiquettes = source.getChildren("Node");
        Iterator<?> i = listEtiquettes.iterator();
        while(i.hasNext())
        {
            Element courant = (Element)i.next();
            // Same walk as the one-attribute version, but the attribute must also equal
            // valeurAttribut. A node with the attribute but another value is still descended into.
            if (courant.getAttributeValue(nomAttribut)!=null && courant.getAttributeValue(nomAttribut).equals(valeurAttribut))//l'attribut a la valeur recherchee
                destination.addContent((Element)courant.clone());
            else //on ne peut rien copier il faut descendre dans l'arbre
            {
                if (courant.getAttributeValue("isLeaf").equals("false"))
                    recupereNoeudFiltre(courant,destination,nomAttribut,valeurAttribut);
            }
        }

    }


    /**fonction tres similaire a recupereNoeudFiltre mais elle permet de recuperer les lemmes uniquement
     * @param noeud le noeud a analyser
     * @return tous les lemmes contenu par fils le noeud
     */
    public static String recupereLemme(Element noeud)
    {
        return recupereAttribut(noeud, "lemme");
    }

    /**fonction tres similaire a recupereNoeudFiltre mais elle permet de recuperer les formes uniquement
     * @param noeud le noeud a analyser
     * @return toutes les formes contenues par les fils du noeud
     */
    public static String recupereForme(Element noeud)
    {
        return recupereAttribut(noeud, "forme");
    }

    /**fonction tres similaire a recupereNoeudFiltre mais elle permet de recuperer les valeurs d'un attribut uniquement
     * @param noeud le noeud a analyser
     * @param attribut l'attribut a recupere
     * @return toutes les valeurs de l'attribut contenues par les fils du noeud, separees par un espace
     */
    public static String recupereAttribut(Element noeud, String attribut)
    {

        String valeurs ="";
        Boolean premier = true;
        Element tmp= new Element("Node");
        // Because the filter stops at the first matching ancestor, a value on a Node nested inside
        // a matching Node is not collected. Returns "" when nothing matches. Example: forme values
        // "les" and "moutons" give "les moutons".
        recupereNoeudFiltre(noeud, tmp, attribut);
        Iterator<?> i  = tmp.getChildren("Node").iterator();
        while (i.hasNext())
        {
            Element courant = (Element)i.next();
            if (courant.getAttributeValue(attribut) != null)
            {
                if (premier)
                {
                    premier = false;
                    valeurs = valeurs.concat(courant.getAttributeValue(attribut));
                }
                else
                    valeurs = valeurs.concat(" ").concat(courant.getAttributeValue(attribut));
            }
        }
        return valeurs;
    }



    /**fonction qui prend en entree le resultat au format xml labadier et en extrait les phrases avec leur sujet
     * unqiument gerer les cas ULFRA,PH,PHN et PHAMBG
     * @param fichierXmlLabadier le fichier a analyser
     * @param nomSortie nom du fichier de sortie issu de la traduction
     * @return le nom du fichier de sortie
     */
    public static String creationAppariementXml(String fichierXmlLabadier, String nomSortie) throws IOException
    {

        File f = new File(fichierXmlLabadier);
        if ( f.exists())       // fichier existant
        {
            Element racineE = chargeDom(fichierXmlLabadier).getRootElement();
            Document docSortie=initDocument(new Element("phrases"),nomSortie);
            Element racineS = docSortie.getRootElement();
            creationAppariementXml(racineE, racineS);
            // Consecutive phrases with the same valeur are collapsed before saving.
            docSortie=enleveLigneDouble(docSortie,nomSortie);
            enregistreDomDansXML(docSortie, nomSortie);


        }
        else
            System.out.println("fichier inexistant "+ fichierXmlLabadier);
        // nomSortie is returned even when the input file is missing and nothing was written.
        return nomSortie;
    }

 /**fonction qui prend en entree le resultat au format xml labadier et en extrait les phrases avec leur sujet
     * unqiument gerer les cas ULFRA,PH,PHN et PHAMBG
    * elle poursuite la recursion
     * @param racine l'arbre issu du labadier a partir duquel parcourir l'arbre
     * @param racineS noeud ou sont rajoutees les phrases avec leur sujet
     */
    public static void creationAppariementXml(Element racine,Element racineS)
    {
        List<?> listEtiquettes = racine.getChildren("Node");
        Iterator<?> i = listEtiquettes.iterator();

        while (i.hasNext())
        {
            Element courant = (Element)i.next();
            // Only direct Node children that carry a Groupe are examined. Nodes with another
            // Groupe, or with none, are not descended into, except for PHAMBG, which is searched
            // recursively.
            if (courant.getAttributeValue("Groupe") != null)
            {
                String attributeValue = courant.getAttributeValue("Groupe");
                if (attributeValue.equals("ULFRA") || attributeValue.equals("PH") || attributeValue.equals("PHN"))// on a une detection
                {
                    /*
                     * le xml resultant est de la forme :
                     *     <phrase valeur="vaquero de larga estancias">
                     *         <analyse forme="larga estancias"/>
                     *         <sujet lemme="vaquero" forme="vagueiro" >
                     *             <analyse lemme="vaquero" forme="vagueiro" />
                     *         </sujet>
                     *     </phrase>
                     */
                    Element ulfra =  new Element("phrase");
                    Element analyse = new Element("analyse");
                    recupereNoeudFiltre(courant, analyse,"forme");
                    String valeur = recupereAttribut(analyse,"forme");
                    // The phrase's valeur is the space-joined forme values of the group, passed
                    // through StringTools.enleveMotDouble with "des".
                    valeur =  StringTools.enleveMotDouble(valeur,"des"); // on stipule que des est unique et ne separe pas deux GN
                    Element sujet = new Element("sujet");
                    Element sujetAnalyse = new Element("analyse");
                    // The subject is every Node below the phrase whose fonction is "SUJ"; its
                    // lemme and forme are joined with spaces. When nothing matches they become "".
                    recupereNoeudFiltre(courant, sujetAnalyse, "fonction", "SUJ");
                    String sujLemme = recupereAttribut(sujetAnalyse, "lemme");
                    String sujForme = recupereAttribut(sujetAnalyse, "forme");
                    sujet.setAttribute(new Attribute("forme",sujForme));
                    sujet.setAttribute(new Attribute("lemme",sujLemme));
                    sujet.addContent(sujetAnalyse);
                    ulfra.setAttribute(new Attribute("valeur", valeur));
                    ulfra.addContent(analyse);
                    ulfra.addContent(sujet);
                    racineS.addContent(ulfra);
                }
                else if (attributeValue.equals("PHAMBG"))
                {
                    creationAppariementXml(courant, racineS);
                }
            }

        }

        return ;
    }

    /**fonction qui enleve les phrases dont la valeur est identique a celle de la phrase precedente
     * @param doc le document a filtrer
     * @param nomSortie le nom du fichier de sortie
     * @return le document filtre
     */
    public static Document enleveLigneDouble(Document doc, String nomSortie)
    {
        Document docSortie=initDocument(new Element("phrases"),nomSortie);
        Element racineS = docSortie.getRootElement();
        Element racineE = doc.getRootElement();
         Iterator<?> i = racineE.getChildren("phrase").iterator();
         String sujP="", sujC="";
         while(i.hasNext())
         {
             Element courant = (Element)i.next();
             sujC=courant.getAttributeValue("valeur");
             // Only consecutive duplicates are removed. For example, valeurs A, A, B, A give A, B,
             // A.
             if (!sujC.equals(sujP))
             {
                 // The phrase is cloned because it still belongs to the input document.
                 racineS.addContent((Element)courant.clone());
             }
             sujP=sujC;

         }
    return docSortie;
    }

    public static void recreerFichier(String xml,String fichierSortie) throws IOException
{
    String aEcrire="";
    Element racineE =XmlTools.chargeDom(xml).getRootElement();
    Iterator<?> s = racineE.getChildren("phrase").iterator();
    while(s.hasNext())
        {
        Element courantP= (Element)s.next();
         aEcrire=aEcrire.concat(courantP.getAttributeValue("valeur")+"\n");
         if(courantP.getChild("annotations")!=null)//on a trouve une annotataion pour cette phrase
         {
               Iterator<?> ia =courantP.getChild("annotations").getChildren("annotation").iterator();
               while(ia.hasNext())
                {
                   Element courantA= (Element)ia.next();
                   // Each annotation is written as " [superclasse_valeur]", optionally followed by
                   // " [etiquette_gn]  ", and ends with its own newline.
                   aEcrire=aEcrire.concat(" ["+courantA.getAttributeValue("superclasse_valeur")+"]");
                   if(courantA.getAttribute("etiquette_gn")!=null)
                       aEcrire=aEcrire.concat(" ["+courantA.getAttributeValue("etiquette_gn")+"]  ");
                    aEcrire=aEcrire.concat("\n");
                }
        }
    }
    try
    {
        StringTools.ecrireFichier(aEcrire,fichierSortie);
    }
    catch(IOException e){e.printStackTrace();throw e;}

}


    public static Document simplifieLabadierGN(String nomFichierEntree, String nomFichierSortie)throws IOException
 {// on garde juste les feuilles

     Element racineE = chargeDom(nomFichierEntree).getRootElement();
     Document docSortie=  initDocument( new Element("racine"),nomFichierSortie);
     Element racineS= docSortie.getRootElement();
     Iterator<?> i = racineE.getChildren("Node").iterator();
     while(i.hasNext()){

         Element courant = (Element)i.next();
         Element nodesS = new Element("nodes");
         // Each top-level Node yields one nodes element holding every Node below it whose isLeaf
         // is "true". Every Node on the way down must carry isLeaf.
         XmlTools.recupereNoeudFiltre(courant, nodesS, "isLeaf", "true");
         racineS.addContent(nodesS);
     }
XmlTools.enregistreDomDansXML(docSortie, nomFichierSortie);
return docSortie;

 }


}
