/*
 * Declares a JAX-RS application whose resources live under /api/.
 */
package li.rudin.core.jaxrs.impl.filter;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api/")
public class ApplicationApi extends Application {
}
