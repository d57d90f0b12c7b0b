package uk.ac.shef.wit.simmetrics.similaritymetrics;

/**
 * Remplaçant de la classe Levenshtein de SimMetrics 1.6, qu'aucun dépôt ne sert ici :
 * seul le membre appelé par Comparaison, confié à simmetrics-core 4.1.1 (même mesure).
 */
public class Levenshtein {
	private final org.simmetrics.metrics.Levenshtein mesure = new org.simmetrics.metrics.Levenshtein();

	/** Similarité de 0 à 1 : 1 pour deux chaines égales, 1 - distance / longueur de la plus longue. */
	public float getSimilarity(String chaine1, String chaine2) {
		return mesure.compare(chaine1, chaine2);
	}
}
