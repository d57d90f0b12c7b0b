package zenderix;

import java.awt.Dimension;
import java.awt.Point;

public class Main {

    public static void main(String[] args) throws Exception
    {
        System.setProperty("file.encoding", "UTF-8");

        String entete="ZendeRix, annotateur automatique lexical [ 2011 TER UM2/FDS/Info/M1/Groupe ]";
                
    // Affiche la fenêtre de présentation
        Splash sp=new Splash();
        sp.afficheSplashScreen();
        
    // Détermination des paramètres d'affichage de la fenêtre
        Ecran ecran=new Ecran();
        // Only the y of the origin is used; the window is centred horizontally on the screen once
        // pack has given its width in pixels.
        Point origine=ecran.retourneOrigine();
        Dimension taille=ecran.retourneTaille();
        
        int yo=origine.y;
        int largeur=60;       // en caractères
        int hauteur=30;       // en lignes
        // A first place, before the width in pixels is known: with a screen 1920 pixels wide,
        // 1920/2 - 60/2 = 930.
        int xcentre=taille.width/2-largeur/2; // division entière
        
    // Génère la fenêtre
        Fenetre fenetre=new Fenetre(entete,hauteur,largeur,xcentre,yo);
        fenetre.setLogo("logo.png");
        fenetre.setVisible(true);
        
        // Resizes to the text area's preferred size of 30 rows by 60 columns.
        if (fenetre.isDisplayable()) {fenetre.pack();}
        fenetre.setLocation(taille.width/2-fenetre.getWidth()/2,yo);

    }

}
