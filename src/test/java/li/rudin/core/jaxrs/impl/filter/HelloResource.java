package li.rudin.core.jaxrs.impl.filter;

import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

// the example's resource: found by the scan, created by CDI
@Path("/hello")
public class HelloResource {
	@Inject
	HttpServletRequest request;

	@GET
	@Produces("application/json")
	public String hello() {
		return "{\"name\":\"" + request.getParameter("name") + "\"}";
	}
}
