/*
 * Shows a window with a scrolling text area in its centre and a menu bar that starts every task of
 * the program. Each menu item has a small listener class that keeps a reference back to the
 * window. Most listeners either open another window or editor on a fixed file name, resolved
 * against the working directory, or show a text file in the area. Showing text relies on one order
 * of calls: efface empties the content pane, ecrit("") puts a fresh area back and points
 * zone_texte at it, then affiche fills that area and pack resizes the window. The field texte is
 * shared by every ecrit call and is reset only by initComposant.
 */
package zenderix;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class Fenetre extends JFrame 
{
	private static final long serialVersionUID = 1L;
	/**
	 * volet and zone_texte are replaced by each ecrit call, so they refer to the last area added,
	 * which is the one affiche fills and e_Imprimer prints.
	 */
	protected JScrollPane volet;            // La barre de défilement associée...
    protected JTextArea zone_texte;         // ... à cette zone de texte
    
    /**
     * Grows with each ecrit call and is not cleared by efface, so text written earlier reappears
     * in the next area that ecrit builds.
     */
    protected String texte;                 // Le texte affiché dans la zone de texte
    protected String titre;                 // Titre de la fenêtre
    protected String logo;                  // Lien vers le fichier image du logo
    
    
    /**
     * The field initializer runs after super(titre) and before the constructor body, so cp is
     * already set when initComposant and efface use it.
     */
    protected Container cp=getContentPane();  // ContentPane de la fenêtre
    /**
     * h and l are used twice: as the rows and columns of the text area and as the pixel size given
     * to setSize. A later pack replaces that size with the area's preferred size.
     */
    protected int h;                // Hauteur de la fenêtre
    protected int l;                // Largeur de la fenêtre
    protected int x;                // Position X de la fenêtre
    protected int y;                // Position Y de la fenêtre
    
    /**
     * Opens a new TextEditorGUI window each time the item is chosen and leaves this window's
     * content as it is.
     */
    class e_Editer implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_Editer(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e)
	{ 
            TextEditorGUI editgui=new TextEditorGUI();
            editgui.affiche();
                
	}
    }
    
    /**
     * Shows creerCorpus.txt in the area and only then opens the CreerCorpus window. When the file
     * is absent, the second window is not opened and a message replaces the text.
     */
    class e_Creer implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_Creer(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e)
	{ 
            String FichierSource="creerCorpus.txt";
            // efface then ecrit("") leave one fresh area for affiche to fill. In the else branch,
            // a second ecrit call builds another area that holds the message.
            fenetre.efface();
            fenetre.ecrit("");

            try
            {
                if (new File(FichierSource).exists())
                {    
                    fenetre.affiche(FichierSource);
                    CreerCorpus gui=new CreerCorpus();
                    gui.affiche();
                }
                else 
                {
                    fenetre.ecrit(FichierSource+" n'existe pas !");
                }
            } catch (Exception e1) {e1.printStackTrace();}
            // pack on a frame that is not displayable, such as one disposed by ferme, would make
            // it displayable again; the check avoids that.
            if (fenetre.isDisplayable()) {fenetre.pack();}
	}
    }
    
    /**
     * Shows fabriquerLexique.txt as e_Creer does, but creates AppliLexi whether or not the file
     * was found, passing it this window and its title.
     */
    class e_Fabriquer implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_Fabriquer(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e)
	{ 
            String FichierSource="fabriquerLexique.txt";
            fenetre.efface();
            fenetre.ecrit("");

            try
            {
                if (new File(FichierSource).exists())
                {    
                    fenetre.affiche(FichierSource);
                }
                else 
                {
                    fenetre.ecrit(FichierSource+" n'existe pas !");
                }
            } catch (Exception e1) {e1.printStackTrace();}
            if (fenetre.isDisplayable()) {fenetre.pack();}
            try
            {
                // Only InterruptedException is caught here; any unchecked exception from the
                // constructor leaves actionPerformed.
                new AppliLexi(fenetre,fenetre.titre);
            } catch (InterruptedException e1) {e1.printStackTrace();}
	}
    }
    /**
     * Calls ouvreFichier with fichierHumain.txt before making the ModifierLexique editor visible.
     */
    class e_Modifier implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_Modifier(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e)
	{ 
            ModifierLexique ml=new ModifierLexique(fenetre);
            ml.ouvreFichier("fichierHumain.txt");
            ml.setVisible(true);
            
	}
    }
    
    /**
     * Builds a command from the preferences file sygpath and hands it to LanceAppli. The command
     * is the third line, a space, then the fourth line: a file whose third line is P and fourth is
     * U gives "P U".
     */
    class e_Saisir implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_Saisir(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e)
	{ 
            String urlLexique="";
            String commande;
            
            // Indexes 0 to 3 hold the first four lines of sygpath; slots not read stay null.
            String preferences[]=new String[4];
            int numLigne=0;
            try
            {
                BufferedReader buff;
                buff=new BufferedReader(new FileReader("sygpath"));
                String line;
                // Only the first four lines are read; a line past them, blank or not, is ignored.
                while (numLigne<preferences.length && (line=buff.readLine()) !=null)
                    {
                    preferences[numLigne]=line;
                    numLigne++;
                }
                buff.close();
                // The fourth line is the lexicon address. With three lines or fewer, a default
                // address is used and an error is shown in the window.
                if (preferences[3]!=null)
                {urlLexique=preferences[3];}
                else
                {
                    urlLexique="localhost:8888/zenderix/lexique.xml";
                    // efface first, or the area shown so far hides the one that ecrit adds
                    fenetre.efface();
                    fenetre.ecrit("Erreur: vérifiez vos préférences via le menu Edition (fichier sygpath) !");
                    if (fenetre.isDisplayable()) {fenetre.pack();}
        
                }
            }
            catch (IOException e2){System.out.println("Erreur:");e2.printStackTrace();
                // Reached when sygpath cannot be opened or read. urlLexique then stays empty, and
                // any lines read before the failure stay in preferences.
                fenetre.efface();
                fenetre.ecrit("Erreur: vérifiez vos préférences via le menu Edition (fichier sygpath) !");
                if (fenetre.isDisplayable()) {fenetre.pack();}}
            

            // With fewer than three lines read, preferences[2] is null and toString throws
            // NullPointerException. The catch below prints it, and no command is run.
            try
            {commande=preferences[2].toString()+" "+urlLexique;
             System.out.println(commande);
             LanceAppli la=new LanceAppli(commande);
             // run is called directly from the listener, on the event thread, so the window does
             // not respond until it returns.
             la.run();
            }
            catch (Exception err) {err.printStackTrace();}
          }
        }
       
    

    /**
     * JTextArea.print shows a print dialog and then prints the last area built; a PrinterException
     * is only logged.
     */
    class e_Imprimer implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_Imprimer(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e)
	{ 
            try
            {
                fenetre.zone_texte.print();
            } catch (PrinterException e1) {e1.printStackTrace();}
	}
    }
    /**
     * Opens AppliAnnot with this window and its title. On any exception the error goes to standard
     * error and to standard output, then a garbage collection and finalization are requested.
     */
    class e_Annoter implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_Annoter(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e)
	{ 
            try
            {
              new AppliAnnot(fenetre,fenetre.titre);
            } catch(Exception e1) {e1.printStackTrace();System.out.println("Erreur: "+e1);System.gc();System.runFinalization();}

	}
    }
    

    /**
     * Ends the program at once with status 0, without disposing this window or any other.
     */
    class e_Quitter implements ActionListener
    { 
	public void actionPerformed(ActionEvent e) {System.exit(0);}
    }
    /**
     * Opens the preferences editor on sygpath, the same file e_Saisir reads its command from.
     */
    class e_Preferences implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_Preferences(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e)
	{ 
            ModifierPreferences mp=new ModifierPreferences(fenetre);
            mp.ouvreFichier("sygpath");
            mp.setVisible(true);
            
	}
    }   
    
    /**
     * Opens the profile editor on profil.txt, in the same way as e_Preferences.
     */
    class e_Profil implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_Profil(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e)
	{ 
            ModifierProfil mprofil=new ModifierProfil(fenetre);
            mprofil.ouvreFichier("profil.txt");
            mprofil.setVisible(true);
            
	}
    }  
    /**
     * Shows aide.txt in the area, or a message when the file is missing, then resizes the window.
     */
    class e_Aide implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_Aide(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e)
	{ 
            String FichierSource="aide.txt";
            fenetre.efface();
            fenetre.ecrit("");

            try
            {
                if (new File(FichierSource).exists())
                {    
                    fenetre.affiche(FichierSource);
                }
                else 
                {
                    fenetre.ecrit(FichierSource+" n'existe pas !");
                }
            } catch (Exception e1) {e1.printStackTrace();}
            if (fenetre.isDisplayable()) {fenetre.pack();}
 
	}
    }
    /**
     * Hands a fixed update address to Ouvrir.url; nothing is written in this window.
     */
    class e_MAJ implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_MAJ(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e) {Ouvrir.url("http://updates.example/zenderix/maj");}
    }
    /**
     * Same steps as e_Aide, on aPropos.txt and with another message, but with no final pack:
     * affiche still packs when the file is found, while the missing-file message keeps the current
     * size.
     */
    class e_APropos implements ActionListener
    { 
	Fenetre fenetre;		     
	public e_APropos(Fenetre f) {fenetre=f;}

	public void actionPerformed(ActionEvent e)
	{
            // Affiche dans la fenêtre le contenu du fichier "à propos"
            String FichierSource="aPropos.txt";
            fenetre.efface();
            fenetre.ecrit("");

            try
            {
                if (new File(FichierSource).exists())
                {    
                    fenetre.affiche(FichierSource);
                }
                else 
                {
                    fenetre.ecrit(FichierSource+" non trouvé !");
                }
            } catch (Exception e1) {e1.printStackTrace();}
        }
        }
    

// Construction de la fenêtre
    public Fenetre(String titre,int hauteur, int largeur, int xposition, int yposition)
    {
       super(titre);
       // The five fields are assigned before initComposant because it reads x, y, h and l.
       this.titre=titre;
       h=hauteur;
       l=largeur;
       x=xposition;
       y=yposition;
       initComposant();
       // The menu bar is built after initComposant, and every listener except e_Quitter receives
       // this window.
       JMenuBar menu=new JMenuBar();setJMenuBar(menu);
             
     // Fabrication du menu 'Fichier'
       JMenu m_Fichier=new JMenu("Fichier");
       menu.add(m_Fichier);
          JMenuItem m_Editer=new JMenuItem("Editer");m_Fichier.add(m_Editer);
             m_Editer.addActionListener(new e_Editer(this));
          JMenuItem m_Creer=new JMenuItem("Corpus");m_Fichier.add(m_Creer);
             m_Creer.addActionListener(new e_Creer(this));
          JMenuItem m_Annoter=new JMenuItem("Annoter");m_Fichier.add(m_Annoter);
             m_Annoter.addActionListener(new e_Annoter(this));
          JMenuItem m_Imprimer=new JMenuItem("Imprimer");
             m_Fichier.add(m_Imprimer); m_Imprimer.addActionListener(new e_Imprimer(this));
          JMenuItem m_Quitter=new JMenuItem("Quitter");
             m_Fichier.add(m_Quitter);m_Quitter.addActionListener(new e_Quitter());
             
    // Fabrication du menu 'Lexique'
      JMenu m_Lexique=new JMenu("Lexique");
      menu.add(m_Lexique);
         JMenuItem m_Fabriquer=new JMenuItem("Fabriquer");
            m_Lexique.add(m_Fabriquer);m_Fabriquer.addActionListener(new e_Fabriquer(this));          
         JMenuItem m_Modifier=new JMenuItem("Modifier");
            m_Lexique.add(m_Modifier); m_Modifier.addActionListener(new e_Modifier(this));
         JMenuItem m_Saisir=new JMenuItem("Etiquettes");
            m_Lexique.add(m_Saisir);m_Saisir.addActionListener(new e_Saisir(this));
    // Fabrication du menu 'Edition'
      JMenu m_Edition=new JMenu("Edition");
      menu.add(m_Edition);
         JMenuItem m_Preferences=new JMenuItem("Preferences");
            m_Edition.add(m_Preferences);m_Preferences.addActionListener(new e_Preferences(this));      
         JMenuItem m_Profil=new JMenuItem("Profil");
             m_Edition.add(m_Profil);m_Profil.addActionListener(new e_Profil(this));
             
    // Fabrication du menu '?'
      JMenu m_Question=new JMenu("?");
      menu.add(m_Question);
         JMenuItem m_Aide=new JMenuItem("Aide");
            m_Question.add(m_Aide);
            m_Aide.addActionListener(new e_Aide(this));
         JMenuItem m_MAJ=new JMenuItem("Mise a jour");
            m_Question.add(m_MAJ);
            m_MAJ.addActionListener(new e_MAJ(this));
         JMenuItem m_APropos=new JMenuItem("A propos de ZendeRix");
            m_Question.add(m_APropos);
            m_APropos.addActionListener(new e_APropos(this));
    }

    /**
     * dispose releases the window without ending the program, unlike e_Quitter.
     */
    public void ferme()
    {this.dispose();}

    /**
     * Toolkit.getImage loads the image lazily, so a wrong path raises no error here.
     */
    public void setLogo(String logo)
    {
        this.logo=logo;
        Image image=Toolkit.getDefaultToolkit().getImage(logo);
        this.setIconImage(image);
    }

    /**
     * Appends t and a newline to texte, then builds a new area holding all of texte and adds it at
     * BorderLayout.CENTER without removing the previous one. Example: from an empty texte,
     * ecrit("") then ecrit("a") leaves texte as "\na\n".
     */
    public void ecrit(String t)
    {
        this.texte+=t+'\n'; // Pour y ajouter un texte
        // Set on every call, so once ecrit has run, closing the window ends the program instead of
        // only disposing it as initComposant arranged.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // opérations à la fermeture
        zone_texte=new JTextArea(this.texte,this.h,this.l);
        // Only the font is set on the new area; the read-only and autoscroll settings made in
        // initComposant are not repeated here.
        zone_texte.setFont(new Font("Serif",Font.BOLD, 15));
        volet=new JScrollPane(zone_texte,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        add(volet, BorderLayout.CENTER);
    }
    /**
     * Called once from the constructor; the first area is read-only and texte starts empty.
     */
    public void initComposant()
    {
        setLocation(this.x,this.y);
        this.texte="";
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        zone_texte=new JTextArea(h,l);
        volet=new JScrollPane(zone_texte,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        add(volet, BorderLayout.CENTER);
        setAlwaysOnTop(false);
        setResizable(true); // autorise le redimensionnement de la fenêtre
        // This later call replaces EXIT_ON_CLOSE, so DISPOSE_ON_CLOSE holds until ecrit is called.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setSize(this.l,this.h);
        zone_texte.setEditable(false); // true: autorise la saisie au clavier
        this.zone_texte.setAutoscrolls(false); // pas de défilement automatique
        this.zone_texte.setFocusable(true); // true: peut recevoir le focus clavier
    }

    /**
     * Removes every component of the content pane, the scroll pane included. zone_texte still
     * points to the removed area until ecrit replaces it, so calling affiche right after efface
     * alone would fill an area that is not shown.
     */
    public void efface()
    {this.cp.removeAll();}

    /**
     * Reads the file line by line while the reader reports ready, ends each line with \n and
     * replaces the text of zone_texte, then shows and packs the window. Example: "a\r\nb" becomes
     * "a\nb\n", and an empty file clears the area.
     */
    public void affiche(String cheminfichier)
    // Affiche dans une fenêtre de texte le contenu d'un fichier
    {
        StringBuilder stringBuilder=new StringBuilder();
        // A missing or unreadable file falls into the catch, which writes an error into the area
        // but calls neither setVisible nor pack.
        try
        {
            BufferedReader reader=new BufferedReader(new FileReader(cheminfichier));
            while(reader.ready())
                {
                    stringBuilder.append(reader.readLine()+"\n");
                }
            reader.close();
            zone_texte.setText(stringBuilder.toString());

            this.setVisible(true);

        if (this.isDisplayable()) {this.pack();}
        }
        catch (IOException ioe) {zone_texte.setText("Erreur: ouverture du fichier impossible !");}
    }
}
