package li.rudin.core.jaxrs.impl.filter;

import javax.servlet.annotation.WebInitParam;
import javax.servlet.annotation.WebServlet;

import org.jboss.resteasy.plugins.server.servlet.HttpServletDispatcher;

@WebServlet(loadOnStartup = 1, urlPatterns = { "/api/*" }, initParams = {
        @WebInitParam(name = "resteasy.servlet.mapping.prefix", value = "/api"),
        @WebInitParam(name = "resteasy.scan", value = "true"),
        @WebInitParam(name = "resteasy.injector.factory", value = "org.jboss.resteasy.cdi.CdiInjectorFactory") })
public class AutoRestServlet extends HttpServletDispatcher {
	private static final long serialVersionUID = 6134663086871981804L;
}
