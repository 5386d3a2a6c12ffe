// Stand-in for the song host that the download URLs name (no network here). Selected with
// -Djava.protocol.handler.pkgs=songhost, it answers every https URL with the file at the same
// path under the folder that -Dsonghost.dir names; a missing file is FileNotFoundException.
package songhost.https;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {
	@Override
	protected URLConnection openConnection(URL u) throws IOException {
		// The result is a file: connection, with no HTTP status or headers, so a caller casting it
		// to HttpsURLConnection would get ClassCastException; the URL's host and query are
		// ignored.
		return new File(System.getProperty("songhost.dir"), u.getPath()).toURI().toURL().openConnection();
	}
}
