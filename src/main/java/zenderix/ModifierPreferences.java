/*
 * Shows one text file in an editable area, read as UTF-8, and writes the area's text back to the
 * same path when the Enregistrer button is pressed. ouvreFichier has to run before enregistre,
 * since it sets the path that enregistre writes to. ModifierLexique overrides enregistre and calls
 * super first, so its extra work runs after the file is written.
 */
package zenderix;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Fenêtre d'édition d'un fichier texte (ici les préférences, fichier sygpath) : le texte est
 * enregistré tel qu'il est affiché. ModifierProfil, ModifierLexique et TextEditorGUI s'en servent.
 */
public class ModifierPreferences extends JFrame
{
	private static final long serialVersionUID = 1L;
	protected JTextArea zone_texte = new JTextArea(20, 60);
	/**
	 * Null until ouvreFichier sets it. enregistre writes to whatever path this holds at the time.
	 */
	protected String fichier;       // Le fichier édité

	public ModifierPreferences(Fenetre fenetre)
	{
		JButton enregistrer = new JButton("Enregistrer");
		enregistrer.addActionListener(new ActionListener() {
			// Dispatches through the instance, so a subclass override of enregistre, such as
			// ModifierLexique's, is what a click runs.
			public void actionPerformed(ActionEvent e) {enregistre();}
		});
		zone_texte.setFont(new Font("Serif", Font.PLAIN, 15));
		add(new JScrollPane(zone_texte), BorderLayout.CENTER);
		add(enregistrer, BorderLayout.SOUTH);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// pack comes first so the size is known when the window is centred. With a null fenetre,
		// Swing centres it on the screen.
		pack();
		setLocationRelativeTo(fenetre);
	}

	public void ouvreFichier(String fichier)
	{
		this.fichier = fichier;
		setTitle(fichier);
		try
		{
			// Reading raw bytes and decoding them as UTF-8 keeps the text exactly as stored, line
			// endings included. If the read fails, the area is emptied but fichier stays set, so
			// saving then creates the file.
			zone_texte.setText(new String(Files.readAllBytes(Paths.get(fichier)), StandardCharsets.UTF_8));
		}
		catch (IOException ioe) {zone_texte.setText(""); setTitle(fichier+" n'existe pas !");}
	}

	public void enregistre()
	{
		try
		{
			// Writes the text verbatim and adds no final newline. The default options create the
			// file or truncate it. An I/O failure is only printed.
			Files.write(Paths.get(fichier), zone_texte.getText().getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException ioe) {ioe.printStackTrace();}
	}
}
