/*
 * Drives the annotation run from the window: it asks for one XML lexicon, then for one or more
 * source files. For each source it builds a matching XML file, matches that file against the
 * lexicon through Apparie, and writes the result back out as text. Progress and per-file errors go
 * to a temporary log, whose contents are shown in the window when all files are done.
 */
package zenderix;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class AppliAnnot {
	/**
	 * Opens a multi-selection open dialog limited to files, starting in the working directory with
	 * texte.txt preselected; returns the chosen files, or null when the dialog is not approved.
	 */
	static File[] saisieMulti() {
		JFileChooser choixFichier = new JFileChooser();
		choixFichier.setMultiSelectionEnabled(true);
	
		choixFichier.setFileSelectionMode(JFileChooser.FILES_ONLY);

	
		FileNameExtensionFilter filtreFichiersSyg =
			new FileNameExtensionFilter("Fichiers SYGFRAN",	"SYGFRAN", "syg");

		FileNameExtensionFilter filtreFichiersText =
			new FileNameExtensionFilter("Fichiers texte","TEXTE", "txt");




 
		// Each call adds its filter to the choosable list and makes it current, so the text filter
		// is the one active when the dialog opens.
		choixFichier.setFileFilter(filtreFichiersSyg);
		choixFichier.setFileFilter(filtreFichiersText);
		
		choixFichier.setFileView(new FileIconView
				(filtreFichiersSyg, new ImageIcon("SygIco.gif")));

		choixFichier.setFileView(new FileIconView
				(filtreFichiersText, new ImageIcon("TextIco.gif")));
  

		choixFichier.setCurrentDirectory(new File("."));
		choixFichier.setSelectedFile(new File("texte.txt"));

  

		int retour = choixFichier.showOpenDialog(null);

		if (retour == JFileChooser.APPROVE_OPTION) {

			return choixFichier.getSelectedFiles();
		}

		else { 
			return null;
		}
	} //fin de saisie multi

	/**
	 * Single-file dialog for the lexicon; returns its absolute path, or the four-letter text
	 * "null" (not a null reference) when the dialog is not approved, which the constructor checks
	 * for.
	 */
	static String saisieLexique() {
		JFileChooser choixFichier = new JFileChooser();
		choixFichier.setFileSelectionMode(JFileChooser.FILES_ONLY);
		FileNameExtensionFilter filtreFichiersXml =
			new FileNameExtensionFilter("Fichiers XML", "XML", "xml");
		choixFichier.setFileFilter(filtreFichiersXml);
		choixFichier.setFileView(new FileIconView
				(filtreFichiersXml, new ImageIcon("xmlIco.gif")));
		choixFichier.setCurrentDirectory(new File("."));
		choixFichier.setSelectedFile(new File("lexique.xml"));
		int retour = choixFichier.showOpenDialog(null);

		if (retour == JFileChooser.APPROVE_OPTION) { 
			return choixFichier.getSelectedFile().getAbsolutePath();
		}

		else { return "null"; }
	}

	AppliAnnot(Fenetre fenetre,String entete) throws Exception{
		System.setProperty("file.encoding","UTF-8");
		Date date = new Date();
		DateFormat df=DateFormat.getDateInstance(DateFormat.FULL,Locale.FRANCE);
		SimpleDateFormat sdf=new SimpleDateFormat("H:m:s");
		SimpleDateFormat dfp=new SimpleDateFormat("yyyy_M_d_H_m_s_");
		// Unpadded timestamp, used only to prefix the temporary log's name.
		String nom_session=dfp.format(date);
		String lexique=saisieLexique();//chemin du lexique.xml
		// Compared by reference against the same literal that saisieLexique returns on cancel.
		if(lexique=="null"){
			fenetre.efface();
			fenetre.ecrit("*** Annotation annulée ***");
			if(fenetre.isDisplayable()) fenetre.pack();
			
			try {
				finalize();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		else{

			try {

				// The log is removed when the JVM exits; its path is what the window displays at
				// the end of the run.
				File temp=File.createTempFile("AppliAnnot"+nom_session,".tmp");
				temp.deleteOnExit();
				Log logtemp=new Log(temp.getPath());
				logtemp.out.println("*** "+df.format(date)+" "+sdf.format(date)+" ***");

				File[] selection=saisieMulti(); // tableaux des multiples selectionnees fichiers SYG
				if(selection!=null){
					long debut=System.nanoTime();
					ProgressBar bar=new ProgressBar();//barre
					bar.setLogo(fenetre.logo);
					bar.titre(fenetre.titre);
					bar.ajuste(0);
					for(int i=0;i<selection.length;i++){
						// The file is read in the folder it was chosen in; what is made from it
						// goes to the working directory, under its name less its extension.
						String FichierSource=selection[i].getPath();
						// Strips only the last extension: corpus.syg gives corpus, and a.b.txt
						// gives a.b.
						String nom=selection[i].getName().replaceAll("\\.[^.]*$","");
						try {
							logtemp.out.println("*** Annotation du fichier: "+FichierSource+" ***");

							//1-Creation du fichier d'appariement (pour chaque fichier)
							String appariement=nom+".xml";
							String fichierXmlLabadier=StringTools.labaTexte(FichierSource);
							XmlTools.creationAppariementXml(fichierXmlLabadier,appariement);

							//2-Creation d'un annotation.txt
							//2.A:apparier
							Apparie ap= new Apparie(lexique,appariement);//lexique choisi
							// apparier appends Annote.xml to the matching file's name, so
							// corpus.xml yields corpus.xmlAnnote.xml, and returns that path.
							String fXmlApparie=ap.apparier();
							//2.B:creation d'un annote.txt(source+_annote)
							String fichierSourceAnnote=nom+"_annote.txt";
							XmlTools.recreerFichier(fXmlApparie,fichierSourceAnnote);
							logtemp.out.println("*** Texte annoté dans le fichier "+fichierSourceAnnote+" ***");
						} catch (IOException ioe) {
							// A failure on one file is logged, and the loop goes on to the next
							// file.
							logtemp.out.println("Erreur --"+ioe);
						} 
					}
					long fin=System.nanoTime();
					// The bar is set only at 0 before the loop and jumps to 100 after every file
					// is done.
					bar.ajuste(100);
					// Elapsed nanoseconds are divided by one million with integer division, so
					// 2,700,000 ns logs as 2 ms.
					logtemp.out.println("*** Analyse terminee en "+NumberFormat.getInstance().format((fin-debut)/1000000)+" ms. ***");
					bar.ferme();
					fenetre.efface();
					fenetre.ecrit("");
					fenetre.affiche(temp.getPath());
					if(fenetre.isDisplayable()) fenetre.pack();
				}
			} catch (IOException e) {
				// An IOException outside the per-file catch, such as one creating the log, ends
				// the run with only a stack trace.
				e.printStackTrace();
			}	
		}
	}
	
}
