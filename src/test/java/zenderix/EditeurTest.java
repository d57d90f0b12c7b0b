/*
 * Checks that the text-editing windows save exactly the text shown. The preferences file keeps its
 * four lines after an edit, and the general editor saves a line appended to a file it opened.
 */
package zenderix;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class EditeurTest {
	@Before
	public void prepare() throws Exception {
		Essai.prepare();
	}

	@Test
	public void preferencesEnregistreLesQuatreLignesSansEnAjouter() throws Exception {
		ModifierPreferences mp = new ModifierPreferences(null);
		mp.ouvreFichier("sygpath");
		// The third line of the sygpath written by Essai.prepare is "sh url.sh". Swapping it in
		// place must leave four lines, which shows that enregistre adds no newline.
		mp.zone_texte.setText(mp.zone_texte.getText().replace("sh url.sh", "firefox-esr"));
		mp.enregistre();
		List<String> lignes = Files.readAllLines(Paths.get("sygpath"));
		assertEquals(4, lignes.size());
		assertEquals("firefox-esr", lignes.get(2));
		mp.dispose();
	}

	@Test
	public void editerEnregistreLeTexteModifie() throws Exception {
		Essai.ecrit("note.txt", "Le chat dort.\n");
		TextEditorGUI editeur = new TextEditorGUI();
		editeur.ouvreFichier("note.txt");
		assertEquals("Le chat dort.\n", editeur.zone_texte.getText());
		editeur.zone_texte.append("Il mange.\n");
		editeur.enregistre();
		// Expected output is the original text followed by the appended line, with nothing else
		// added.
		assertEquals("Le chat dort.\nIl mange.\n", Essai.lit("note.txt"));
		editeur.dispose();
	}
}
