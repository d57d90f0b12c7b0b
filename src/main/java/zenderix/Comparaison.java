package zenderix;

import uk.ac.shef.wit.simmetrics.similaritymetrics.Levenshtein;

/**
 * 
 * La classe Comparaison modélise 2 chaines de caracteres à comparer:<br>
 * <ul>
 * 	<li>suj: String contient son sujet de la phrase correspondante</li><br>
 * 	<li>gova:govA d'un ensembleGov +etiquette</li><br>
 * 	<li>disatanceLevenschtein: distance de Levenshtein pour suj et gova.gn</li><br>
 * 	<li>distalnceLevenschteinS: distance de Levenshtein pour suj et gova.gov(superclasse)</li><br>
 * </ul>
 *
 */
public class Comparaison  implements Comparable{
	/**
	 * Both scores are Levenshtein similarities from 0 to 1, with 1 for equal strings; "chat"
	 * against "chats" scores 1 - 1/5 = 0.8.
	 */
	private Levenshtein lev = new Levenshtein();
	private String suj;
	private govA gova;
	private float distanceLevenshtein;
	private float distanceLevenshteinS;
	


	/* Constructeurs*/
	public Comparaison(String suj,govA gova){
		this.suj=suj;
		this.gova=gova;
		// Scores are computed once here, and the setters for suj and gova do not recompute them.
		this.distanceLevenshtein  = lev.getSimilarity(suj,gova.getValeurGn());
		this.distanceLevenshteinS = lev.getSimilarity(suj,gova.getValeurSuperclasse());
	}
	
	
	
	/**
	 * toString renvoie les distances calculees sous forme de chaine
	 */
	public String toString()
	{
		return "La distance de Levenshtein entre '" + this.suj + "' et '" + this.gova.getValeurGn() +"' est de " + this.distanceLevenshtein + ".\n"+
			"                                 '" + this.suj + "' et '" + this.gova.getValeurSuperclasse() +"' est de " + this.distanceLevenshteinS + ".\n";
	}

	
	public Levenshtein getLev() {
		return lev;
	}



	public void setLev(Levenshtein lev) {
		this.lev = lev;
	}



	public String getSuj() {
		return suj;
	}



	public void setSuj(String suj) {
		this.suj = suj;
	}



	public govA getGova() {
		return gova;
	}



	public void setGova(govA gova) {
		this.gova = gova;
	}



	public float getDistanceLevenshtein() {
		return distanceLevenshtein;
	}



	public float getDistanceLevenshteinS() {
		return distanceLevenshteinS;
	}



	public void setDistanceLevenshtein(float distanceLevenshtein) {
		this.distanceLevenshtein = distanceLevenshtein;
	}



	public void setDistanceLevenshteinS(float distanceLevenshteinS) {
		this.distanceLevenshteinS = distanceLevenshteinS;
	}



	/**
	 * Cette fonction permet renvoyer la distance de Levenshtein pour 2 chaines 
	 * 
	 * @param suj: sujet en forme de String 
	 * @param gova: ensemble gov + etiquette dont le gn est compare
	 * @return la distance entre suj et le gn de gova
	 */
	public float distanceLevenshtein(String suj, govA gova){
		// Builds a throwaway Comparaison, leaving this instance's fields unchanged.
		Comparaison c=new Comparaison(suj, gova);
		return c.distanceLevenshtein;
	}
	
	public float distanceLevenshteinS(String suj, govA gova){
		Comparaison c=new Comparaison(suj, gova);
		return c.distanceLevenshteinS;
	}
	
	   /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo (Object o)
    {
    	// Orders only by the label score, ascending, with no part for the superclass score;
    	// comparing with a non-Comparaison throws ClassCastException.
    	float dO=((Comparaison)o).getDistanceLevenshtein();
    	float d= this.getDistanceLevenshtein();
        if (dO > d) {
            return -1;
        } else if (dO == d) {
            return 0;
        } else {
            return 1;
        }
    }
}
