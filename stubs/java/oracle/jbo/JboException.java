/*
 * Stand-in for the Oracle ADF Business Components runtime (no registry serves it): a plain
 * runtime over JDBC with only the members that the cylaren model calls.
 */
package oracle.jbo;

/** An error of the Business Components runtime, wrapping its cause. */
public class JboException extends RuntimeException {
    public JboException(String message) {
        super(message);
    }

    public JboException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
