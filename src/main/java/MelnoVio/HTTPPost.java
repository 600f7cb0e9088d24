/*
 * Keeps one shared instance that POSTs, with no body, to ConfigValue.OnOffPath and reads the whole
 * reply into a trimmed string. The connection is closed in finally, so it is released even when
 * reading fails.
 */
package MelnoVio;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class HTTPPost {

	private static HTTPPost httpPost;

	public static HTTPPost instanse() {
		if (httpPost == null)
			httpPost = new HTTPPost();
		return httpPost;
	}

	/* asks the on/off server (STATS) and returns the text of its answer */
	public String HttpByPost() throws IOException {
		HttpConnection connection = (HttpConnection) Connector
				.open(ConfigValue.OnOffPath);
		try {
			connection.setRequestMethod(HttpConnection.POST);
			InputStream in = connection.openInputStream();
			StringBuffer answer = new StringBuffer();
			int ch;
			// Each byte is read and cast to one char, so only single-byte text comes back as sent.
			while ((ch = in.read()) != -1)
				answer.append((char) ch);
			in.close();
			return answer.toString().trim();
		} finally {
			connection.close();
		}
	}
}
