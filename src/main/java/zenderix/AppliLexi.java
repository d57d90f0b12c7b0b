/*
 * Builds or enriches lexique.xml in the working directory from one or more chosen source files.
 * For each existing file it prepares, loads, merges, reorganises and exports the lexicon, then
 * shows the run's temporary log in the window. It then offers another round, and a yes starts a
 * new run nested inside this constructor.
 */
package zenderix;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JOptionPane;

import org.jdom.Document;

public class AppliLexi {


	AppliLexi(Fenetre fenetre,String entete)throws InterruptedException{


		System.setProperty("file.encoding","UTF-8");
		Date date = new Date();
		DateFormat df=DateFormat.getDateInstance(DateFormat.FULL,Locale.FRANCE);
		SimpleDateFormat sdf=new SimpleDateFormat("H:m:s");
		SimpleDateFormat dfp=new SimpleDateFormat("yyyy_M_d_H_m_s_");
		String nom_session=dfp.format(date);
		// Fixed relative path, so every round reads and rewrites the same lexicon file.
		String lexiqueXml="lexique.xml";

		try {

			File temp=File.createTempFile("AppliLexi"+nom_session,".tmp");
			temp.deleteOnExit();
			Log logtemp=new Log(temp.getPath());
			logtemp.out.println("*** "+df.format(date)+" "+sdf.format(date)+" ***");

			File [] selection=Ouvrir.saisieMultiSYG();
			if(selection!=null){
				fenetre.efface();
				long debut=System.nanoTime();
				ProgressBar bar=new ProgressBar();//barre
				bar.setLogo(fenetre.logo);
				bar.titre(fenetre.titre);
				bar.ajuste(0);
				for(int i=0;i<selection.length;i++){
					String FichierSource=selection[i].getPath();
					// The file is checked in the folder it was chosen in; missing files are logged
					// and skipped.
					if(new File(FichierSource).exists()){
						logtemp.out.println("*** Creation des items lexicaux depuis le fichier "+FichierSource+" ***");
						Document document=null;
						// The lexicon file is prepared before it is loaded, and the source is
						// loaded into StringTools by chargeArrayList before creerGN and the merge
						// run.
						XmlTools.nouveauFichierXml(lexiqueXml);

						document=XmlTools.chargeDom(lexiqueXml);
						StringTools.chargeArrayList(FichierSource);
						StringTools.creerGN(0,0,"");
						//ecriture des groupes nominaux
						document=StringTools.mergeGrpNominalEtLabadier(lexiqueXml);
						//reorganiser le Lexique
						document=XmlTools.reorganiseXml(lexiqueXml,lexiqueXml);
						/*On affiche un fichier texte du lexique (Fichier Humain)*/
						XmlTools.exporteLexiqueHumain(document,"fichierHumain.txt");
						//nombre de groupe nominaux
						XmlTools.nbrEtiquetteLexique(document);
						// Integer percent after each file: with 3 files the bar moves to 33, 66,
						// then 100.
						bar.ajuste((100*(i+1))/selection.length);
						fenetre.affiche("fichierHumain.txt");
					}
					else{
						logtemp.out.println(FichierSource+" n'existe pas !");
					}
				
				}
				bar.ajuste(100);
				long fin=System.nanoTime();
				logtemp.out.println("*** Analyse terminee en "+NumberFormat.getInstance().format((fin-debut)/1000000)+" ms. ***");
				fenetre.efface();
				fenetre.ecrit("");
				fenetre.affiche(temp.getPath());
				fenetre.ecrit("");
				if(fenetre.isDisplayable()) fenetre.pack();
				// A yes closes this bar and builds a new AppliLexi inside this constructor, so
				// each extra round nests deeper and writes its own temp log.
				int continuer=JOptionPane.showConfirmDialog(fenetre, "Enrichir encore le lexique ?", entete, JOptionPane.YES_NO_OPTION);
				if(continuer == JOptionPane.YES_OPTION){
					bar.ferme();
					new AppliLexi( fenetre,entete);//relancer l'analyse
				}
				else {
					bar.ferme();//tuer la ProgressBar associee
				}
			}
			else{
				fenetre.efface();
				fenetre.ecrit("*** Création du lexique annulée ***");
				if(fenetre.isDisplayable()) fenetre.pack();
				try {
					finalize();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			// An IOException, such as one creating the temp log, ends the whole run, and the
			// remaining files are not processed.
			e.printStackTrace();
		}


	}
}
