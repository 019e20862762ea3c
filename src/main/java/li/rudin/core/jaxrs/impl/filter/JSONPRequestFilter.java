/*
 * Wraps /api/ responses in a JSONP call when the request has a callback parameter made only of
 * allowed characters, and otherwise passes the request through untouched. The opening and closing
 * text go to the same output stream the rest of the chain writes into.
 */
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
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

@WebFilter(urlPatterns = { "/api/*" })
public class JSONPRequestFilter implements Filter {

	@Override
	public void destroy() {}

	@Override
	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
		String callback = req.getParameter("callback");
		// only plain JavaScript identifiers are accepted as callback names
		if (callback != null && callback.length() > 0 && callback.matches("[A-Za-z0-9_$.]+")) {
			resp.setContentType("text/javascript");
			// The prefix is written before the chain runs, so callback=cb with body {"x":1} yields
			// cb({"x":1});.
			ServletOutputStream output = resp.getOutputStream();
			output.print(callback);
			output.print("(");
			chain.doFilter(req, new HttpServletResponseWrapper((HttpServletResponse) resp) {
				@Override
				public void addHeader(String name, String value) {
					// Content-Type headers added downstream through addHeader are discarded.
					if (!"Content-Type".equalsIgnoreCase(name)) super.addHeader(name, value);
				}
			});
			output.print(");");
		} else {
			chain.doFilter(req, resp);
		}
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {}
}
