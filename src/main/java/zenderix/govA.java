/*
 * Mutable holder that pairs a superclass value and a gn string with two int indices; the
 * constructor sets all four fields, and each field has its own getter and setter.
 */
package zenderix;

public class govA
{


	private String valeurSuperclasse;
	private String valeurGn;
	/**
	 * The two indices are stored exactly as passed: nothing here checks their range or sign, or
	 * ties them to the two string values.
	 */
	private int indiceSuperclasse;
	private int indiceEtiquette;

	public govA(String valeurSuperclasse, String valeurGn, int indiceSuperclasse , int indiceEtiquette) {
		super();
		this.valeurSuperclasse = valeurSuperclasse;
		this.valeurGn = valeurGn;
		this.indiceSuperclasse = indiceSuperclasse;
		this.indiceEtiquette = indiceEtiquette;
	}


	public String getValeurSuperclasse() {
		return valeurSuperclasse;
	}
	public void setValeurSuperclasse(String valeurSuperclasse) {
		this.valeurSuperclasse = valeurSuperclasse;
	}
	public String getValeurGn() {
		return valeurGn;
	}
	public void setValeurGn(String valeurGn) {
		this.valeurGn = valeurGn;
	}
	public int getIndiceSuperclasse() {
		return indiceSuperclasse;
	}
	public void setIndiceSuperclasse(int indiceSuperclasse) {
		this.indiceSuperclasse = indiceSuperclasse;
	}
	public int getIndiceEtiquette() {
		return indiceEtiquette;
	}
	public void setIndiceEtiquette(int indiceEtiquette) {
		this.indiceEtiquette = indiceEtiquette;
	}

}
