package zenderix;

/**
 * Fenêtre d'édition du profil de l'utilisateur (fichier profil.txt).
 */
public class ModifierProfil extends ModifierPreferences
{
	private static final long serialVersionUID = 1L;

	public ModifierProfil(Fenetre fenetre) {super(fenetre);}
}
