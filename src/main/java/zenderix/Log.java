package zenderix;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Journal d'une session, écrit en UTF-8 et vidé à chaque ligne : on peut l'afficher encore ouvert.
 */
public class Log {
	public PrintStream out;

	public Log(String chemin) throws FileNotFoundException {
		out = new PrintStream(new FileOutputStream(chemin), true, StandardCharsets.UTF_8);
	}
}
