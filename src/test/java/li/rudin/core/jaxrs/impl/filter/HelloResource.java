/*
 * Answers GET and POST at /hello with JSON echoing the request's name parameter.
 */
package li.rudin.core.jaxrs.impl.filter;

import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("/hello")
public class HelloResource {
	@Inject
	HttpServletRequest request;

	@GET
	@POST
	@Produces("application/json")
	public String hello() {
		// A missing name gives the text null inside the quotes.
		return "{\"name\":\"" + request.getParameter("name") + "\"}";
	}
}
