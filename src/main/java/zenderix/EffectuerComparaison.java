package zenderix;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Compare un sujet à chaque cible (gov + etiquette) du lexique et garde la meilleure comparaison.
 */
public class EffectuerComparaison {
	private ArrayList<Comparaison> comparaisons = new ArrayList<Comparaison>();

	public EffectuerComparaison(String sujet, ArrayList<govA> cibles) {
		for (govA cible : cibles) {
			comparaisons.add(new Comparaison(sujet, cible));
		}
	}

	/**
	 * @return la comparaison la plus grande selon Comparaison.compareTo (la première en cas d'égalité)
	 */
	public Comparaison getMeilleureComparaison() {
		return Collections.max(comparaisons);
	}
}
