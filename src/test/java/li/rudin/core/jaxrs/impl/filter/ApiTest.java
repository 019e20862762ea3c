package li.rudin.core.jaxrs.impl.filter;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import org.junit.Test;

public class ApiTest {

	private static URLConnection get(String query) throws Exception {
		return new URL("http://localhost:8080/api/hello?name=a" + query).openConnection();
	}

	private static String body(URLConnection connection) throws Exception {
		return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	@Test
	public void scannedResourceAnswersThroughCdi() throws Exception {
		URLConnection connection = get("");
		assertEquals("{\"name\":\"a\"}", body(connection));
		assertEquals("application/json", connection.getContentType());
	}

	@Test
	public void jsonpWrapsOnlyPlainCallbacks() throws Exception {
		URLConnection connection = get("&callback=cb");
		assertEquals("cb({\"name\":\"a\"});", body(connection));
		assertEquals("text/javascript", connection.getContentType());
		assertEquals("{\"name\":\"a\"}", body(get("&callback=")));
		assertEquals("{\"name\":\"a\"}", body(get("&callback=alert(1)")));
	}
}
