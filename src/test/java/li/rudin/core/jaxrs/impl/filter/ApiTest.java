/*
 * Tests send HTTP requests to a server expected at localhost:8080 under /api/hello and compare the
 * full response body, and for JSONP cases the content type, with fixed JSON text.
 */
package li.rudin.core.jaxrs.impl.filter;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import org.junit.Test;

public class ApiTest {

	private static URLConnection get(String query) throws Exception {
		return new URL("http://localhost:8080/api/hello?" + query).openConnection();
	}

	private static String body(URLConnection connection) throws Exception {
		// The \A delimiter matches only at input start, so next() returns the whole stream as one
		// token.
		return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	@Test
	public void scannedResourceAnswersThroughCdi() throws Exception {
		assertEquals("{\"name\":\"a\"}", body(get("name=a")));
	}

	@Test
	public void jsonpWrapsOnlyPlainCallbacks() throws Exception {
		URLConnection connection = get("name=a&callback=cb");
		assertEquals("cb({\"name\":\"a\"});", body(connection));
		assertEquals("text/javascript", connection.getContentType());
		// A callback containing parentheses gets the bare JSON, not a wrapped reply.
		assertEquals("{\"name\":\"a\"}", body(get("name=a&callback=alert(1)")));
		connection = get("callback=cb");
		connection.setDoOutput(true);
		// The name value is 40000 zero characters, sent as the POST body.
		connection.getOutputStream().write(("name=" + new String(new char[40000])).getBytes());
		assertEquals("text/javascript", connection.getContentType());
	}
}
