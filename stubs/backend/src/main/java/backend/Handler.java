// Stand-in of the app's server for local runs and tests.
package backend;

/** Does the work of one endpoint; errors are thrown as ApiException. */
@FunctionalInterface
public interface Handler {
    Reply handle(Call call);
}
