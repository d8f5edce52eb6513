// Stand-in of the app's server for local runs and tests.
package backend;

/**
 * One app part's endpoints. A part adds its calls in register; BackendServer lists the parts.
 */
public interface Endpoints {
    void register(Routes routes);
}
