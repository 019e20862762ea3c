package li.rudin.core.jaxrs.impl.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;

@WebFilter(urlPatterns = { "/api/*" })
public class JSONPRequestFilter implements Filter {

	@Override
	public void destroy() {}

	@Override
	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
		String callback = req.getParameter("callback");
		// only plain JavaScript identifiers are accepted as callback names
		if (callback != null && callback.length() > 0 && callback.matches("[A-Za-z0-9_$.]+")) {
			ServletOutputStream output = resp.getOutputStream();
			output.print(callback);
			output.print("(");
			chain.doFilter(req, resp);
			output.print(");");
			resp.setContentType("text/javascript");
		} else {
			chain.doFilter(req, resp);
		}
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {}
}
